package org.bellano.rncfreemobile.ui.base;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * Base interface that any class that wants to act as a View in the MVP (Model View Presenter)
 * pattern must implement.
 */
public interface MvpView {

    void showMessage(String message);

    void showMessage(@StringRes int resId);

    Context getContext();
}
