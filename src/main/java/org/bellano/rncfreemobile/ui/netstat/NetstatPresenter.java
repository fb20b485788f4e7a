/*
 * Loads statistics for the screen and keeps them current. Each action subscribes on the I/O
 * scheduler, delivers on the UI scheduler and adds its subscription to the CompositeDisposable
 * held by the base presenter. getFullListNetsat is the one path to the view: a cell change and a
 * finished delete both end by calling it. Its result reaches refreshListDebug only while a view is
 * attached, and errors are logged without reaching the view.
 */
package org.bellano.rncfreemobile.ui.netstat;

import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.ui.base.BasePresenter;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public class NetstatPresenter<V extends NetstatMvpView> extends BasePresenter<V>
    implements NetstatMvpPresenter<V> {

    private static final String TAG = "NetstatPresenter";

    @Inject
    NetstatPresenter(DataManager dataManager,
                     RadioManager radioManager,
                     SchedulerProvider schedulerProvider,
                     CompositeDisposable compositeDisposable) {

        super(dataManager, radioManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared() {
    }

    @Override
    public void registerOnCellChange() {
        // Each cell change event reloads the full list; an error ends this stream, so later
        // changes stop triggering reloads.
        getCompositeDisposable().add(getRadioManager().registerOnCellChange()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(cell -> {
                    if(isViewAttached()) {
                        getFullListNetsat();
                    }
                }, throwable -> Log.d(TAG, "Une erreur s'est produite: " + throwable.toString())));
    }

    @Override
    public void getFullListNetsat() {
        getCompositeDisposable().add(getDataManager()
                .findAllNetstatObservable()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(listDebug -> {
                    if (isViewAttached()) {
                        getMvpView().refreshListDebug(listDebug);
                    }
                }, throwable -> {
                    Log.d(TAG, "Une erreur s'est produite: " + throwable.toString());
                }));
    }

    @Override
    public void cleanStats() {
        // The delete's result value is ignored; any success reloads the now-empty list so the
        // charts clear.
        getCompositeDisposable().add(getDataManager()
                .deleteNetstat()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aBoolean -> {
                    if(isViewAttached()) {
                        getFullListNetsat();
                    }
                }, throwable -> {Log.d(TAG, "Une erreur s'est produite: " + throwable.toString());}));
    }
}
