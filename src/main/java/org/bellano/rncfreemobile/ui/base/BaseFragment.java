/*
 * Keeps a reference to its host while attached and forwards component lookups and messages to it.
 * Without a BaseActivity host, or before onAttach and after onDetach, the reference is null:
 * getActivityComponent then returns null and showMessage does nothing.
 */
package org.bellano.rncfreemobile.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import org.bellano.rncfreemobile.di.component.ActivityComponent;

/**
 * Fragments inject themselves through their host's ActivityComponent; setUp(view) runs once the
 * view exists.
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    private BaseActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host of another type leaves mActivity null rather than failing a cast.
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUp(view);
    }

    @Override
    public void onDetach() {
        // Cleared before the host is released, so the fragment holds no activity past detach;
        // messages sent later are dropped.
        mActivity = null;
        super.onDetach();
    }

    @Nullable
    public ActivityComponent getActivityComponent() {
        if (mActivity != null) {
            return mActivity.getActivityComponent();
        }
        return null;
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    @Override
    public void showMessage(String message) {
        if (mActivity != null) {
            mActivity.showMessage(message);
        }
    }

    @Override
    public void showMessage(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.showMessage(resId);
        }
    }

    protected abstract void setUp(View view);
}
