/*
 * Subscribes the map screen to two radio streams once the view is prepared. Each stream is read on
 * the io scheduler and delivered on the UI scheduler, and a debug trigger is passed on to the
 * radio manager. Both subscriptions go into the composite disposable from BasePresenter, so
 * clearing it ends them. Events are dropped while no view is attached, and also when the cell is
 * null or its LCID is not positive.
 */
package org.bellano.rncfreemobile.ui.maps;

import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.ui.base.BasePresenter;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

/**
 * Forwards cell and signal events from the radio manager to the map screen on the UI scheduler.
 */
public class MapsPresenter<V extends MapsMvpView> extends BasePresenter<V>
        implements MapsMvpPresenter<V> {
    private static final String TAG = "MapsPresenter";

    @Inject
    MapsPresenter(DataManager dataManager, RadioManager radioManager,
                  SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, radioManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared() {
        // Signal updates refresh the shown cell and the info box but leave the cell icon alone.
        // Errors are only logged, and under RxJava an error also ends that subscription.
        getCompositeDisposable().add(getRadioManager().registerOnSignalChange()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(cell -> {
                    // Skipping a null cell or an LCID of 0 or below keeps the map on the last
                    // valid cell rather than clearing it.
                    if (isViewAttached() && cell != null && cell.getLcid() > 0) {
                        getMvpView().updateCell(cell);
                        getMvpView().updateInfoBox();
                    }
                }, throwable -> Log.d(TAG, "OnSignalChange: " + throwable.toString())));

        // Cell changes also redraw the cell icon, between the cell update and the info box
        // refresh.
        getCompositeDisposable().add(getRadioManager().registerOnCellChange()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(cell -> {
                    if (isViewAttached() && cell != null && cell.getLcid() > 0) {
                        getMvpView().updateCell(cell);
                        getMvpView().updateIconCell(cell);
                        getMvpView().updateInfoBox();
                    }
                }, throwable -> Log.d(TAG, "OnCellChange: " + throwable.toString())));
    }

    @Override
    public void debugCellChange() {
        getRadioManager().debugCellChange();
    }
}
