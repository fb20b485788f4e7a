/*
 * Dagger module bound to one View. It derives a Context from that view and supplies a new
 * CompositeDisposable, a JavaScriptInterface built over the DataManager, an AppSchedulerProvider
 * and the map webview presenter. The ViewModule_* factories call these methods, and only the
 * presenter binding is scoped @PerView.
 */
package org.bellano.rncfreemobile.di.module;

import android.content.Context;
import android.view.View;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.di.PerView;
import org.bellano.rncfreemobile.di.ViewContext;
import org.bellano.rncfreemobile.utils.JavaScriptInterface;
import org.bellano.rncfreemobile.utils.rx.AppSchedulerProvider;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;
import org.bellano.rncfreemobile.views.MyMapWebview.MyMapWebviewMvpPresenter;
import org.bellano.rncfreemobile.views.MyMapWebview.MyMapWebviewMvpView;
import org.bellano.rncfreemobile.views.MyMapWebview.MyMapWebviewPresenter;

@Module
public class ViewModule {

    /**
     * Set once by the constructor and read by provideContext, so a null view makes that call
     * throw.
     */
    private View mView;

    public ViewModule(View view) {
        mView = view;
    }

    @Provides
    @ViewContext
    Context provideContext() {
        return mView.getContext();
    }

    @Provides
    CompositeDisposable provideCompositeDisposable() {return new CompositeDisposable();}

    @Provides
    JavaScriptInterface provideJavaInterface(DataManager datamanager) {return new JavaScriptInterface(datamanager);}

    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    @Provides
    @PerView
    MyMapWebviewMvpPresenter<MyMapWebviewMvpView> provideMyWebviewPresenter(
            MyMapWebviewPresenter<MyMapWebviewMvpView> presenter) {
        return presenter;
    }

}
