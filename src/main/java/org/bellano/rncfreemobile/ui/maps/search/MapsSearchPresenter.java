/*
 * Presenter for the search screen that passes its four dependencies to BasePresenter and adds no
 * behaviour of its own beyond the interface hook.
 */
package org.bellano.rncfreemobile.ui.maps.search;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.ui.base.BasePresenter;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public class MapsSearchPresenter<V extends MapsSearchMvpView> extends BasePresenter<V>
        implements MapsSearchMvpPresenter<V> {
    /**
     * Dagger builds it through this constructor; the data manager, radio manager, schedulers and
     * disposable container go unchanged to the base class.
     */
    @Inject
    MapsSearchPresenter(DataManager dataManager, RadioManager radioManager, SchedulerProvider schedulerProvider,
                  CompositeDisposable compositeDisposable) {
        super(dataManager, radioManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared() {

    }

}
