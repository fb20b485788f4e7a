/*
 * Presenter for the web view screen that passes each call to the DataManager from BasePresenter.
 * It reads the stored pseudo and the keep-screen-on preference, and writes the last map latitude,
 * longitude and zoom as three separate settings. onViewPrepared does nothing here, although the
 * activity calls it before loading the page.
 */
package org.bellano.rncfreemobile.ui.webview;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.ui.base.BasePresenter;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public class WebviewPresenter<V extends WebviewMvpView> extends BasePresenter<V> implements WebviewMvpPresenter<V>{

    @Inject
    WebviewPresenter(DataManager dataManager,
                     RadioManager radioManager,
                     SchedulerProvider schedulerProvider,
                     CompositeDisposable compositeDisposable) {
        // All four dependencies go to BasePresenter, which makes the data manager available
        // through getDataManager().
        super(dataManager,radioManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared() {

    }

    @Override
    public String prefPseudo() {
        return getDataManager().getPseudo();
    }

    @Override
    public Boolean prefIsScreen() {
        return getDataManager().isScreen();
    }

    @Override
    public void setLastLonLat(double lat, double lon, double zoom) {
        getDataManager().setLastLat(lat);
        getDataManager().setLastLon(lon);
        getDataManager().setLastZoom(zoom);
    }

}
