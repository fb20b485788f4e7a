/*
 * Shows presenter messages as short Toasts and hands subclasses and their fragments the
 * ActivityComponent; getActivityComponent returns null until onCreate has run.
 */
package org.bellano.rncfreemobile.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import org.bellano.rncfreemobile.RncmobileApp;
import org.bellano.rncfreemobile.di.component.ActivityComponent;
import org.bellano.rncfreemobile.di.component.DaggerActivityComponent;
import org.bellano.rncfreemobile.di.module.ActivityModule;

/**
 * Builds the activity graph in onCreate, so subclasses can inject themselves right after
 * super.onCreate().
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    private ActivityComponent mActivityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application must be RncmobileApp: its component is the parent of this activity's
        // graph, and the cast fails otherwise.
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((RncmobileApp) getApplication()).getComponent())
                .build();
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    @Override
    public Context getContext() {
        // The activity itself is the Context that MvpView callers get.
        return this;
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(@StringRes int resId) {
        // Resolves the resource to text and goes through the same Toast path.
        showMessage(getString(resId));
    }

    protected abstract void setUp();
}
