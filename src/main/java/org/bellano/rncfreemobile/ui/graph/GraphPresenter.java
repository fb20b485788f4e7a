/*
 * Passes radio signal changes to the graph view, forwarding each non-null cell while a view is
 * attached.
 */
package org.bellano.rncfreemobile.ui.graph;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.ui.base.BasePresenter;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public class GraphPresenter<V extends GraphMvpView> extends BasePresenter<V>
        implements GraphMvpPresenter<V> {

    @Inject
    GraphPresenter(DataManager dataManager,
                  RadioManager radioManager,
                  SchedulerProvider schedulerProvider,
                  CompositeDisposable compositeDisposable) {
        super(dataManager, radioManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared() {
        // The stream is subscribed on the io scheduler and observed on the ui scheduler, so
        // addGraphEntry runs on the thread that can touch widgets. The subscription is kept in the
        // composite disposable, and each call adds one more.
        getCompositeDisposable().add(getRadioManager()
                .registerOnSignalChange()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(cellSignalInfo -> {
                    if (isViewAttached()) {
                        if(cellSignalInfo!=null) {
                            getMvpView().addGraphEntry(cellSignalInfo);
                        }
                    }
                })
        );
    }
}
