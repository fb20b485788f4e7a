/*
 * Gives a custom view its own injection component and shows its messages as short Toasts from the
 * view's context.
 */
package org.bellano.rncfreemobile.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.StringRes;

import org.bellano.rncfreemobile.RncmobileApp;
import org.bellano.rncfreemobile.di.component.DaggerViewComponent;
import org.bellano.rncfreemobile.di.component.ViewComponent;
import org.bellano.rncfreemobile.di.module.ViewModule;

/**
 * A compound view that holds its own presenter: T is the type of the view it wraps. Subclasses
 * call setUp() from their constructors and inject through getViewComponent().
 */
public abstract class BaseView<T extends View> extends FrameLayout implements MvpView {

    private ViewComponent mViewComponent;

    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewComponent getViewComponent() {
        // Built on the first call and cached after that; the ViewModule gets this view, and the
        // application context must be RncmobileApp for the cast to succeed. Calling it from a
        // subclass constructor works because getContext() is already set by the super constructor.
        if (mViewComponent == null) {
            mViewComponent = DaggerViewComponent.builder()
                    .viewModule(new ViewModule(this))
                    .applicationComponent(((RncmobileApp) getContext().getApplicationContext()).getComponent())
                    .build();
        }
        return mViewComponent;
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(@StringRes int resId) {
        // Resolved with the view's context, then shown by the same Toast path.
        showMessage(getContext().getString(resId));
    }

    protected abstract void setUp();
}
