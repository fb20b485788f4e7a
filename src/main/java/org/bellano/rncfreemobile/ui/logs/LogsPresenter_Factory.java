/*
 * Builds a LogsPresenter in two steps. The constructor receives the DataManager, RadioManager,
 * SchedulerProvider and CompositeDisposable, and then the CellRecorderManager is written into the
 * presenter's field through LogsPresenter_MembersInjector. get() draws one value from each of the
 * five Providers per call, so every call makes a new presenter. Its dependencies are whatever
 * those Providers return. newInstance performs only the constructor step and leaves the recorder
 * field unset.
 */
package org.bellano.rncfreemobile.ui.logs;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.managers.CellRecorderManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public final class LogsPresenter_Factory<V extends LogsMvpView>
        implements Factory<LogsPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<RadioManager> radioManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    private final Provider<CellRecorderManager> cellRecorderManagerProvider;

    public LogsPresenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<RadioManager> radioManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<CellRecorderManager> cellRecorderManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.radioManagerProvider = radioManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.cellRecorderManagerProvider = cellRecorderManagerProvider;
    }

    /**
     * Injection has to follow construction because the field can only be set on an existing
     * instance. Without it, cellRecorderManager stays null and onViewPrepared would throw when it
     * registers for recorder events.
     */
    @Override
    public LogsPresenter<V> get() {
        LogsPresenter<V> instance =
                newInstance(
                        dataManagerProvider.get(),
                        radioManagerProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get());
        LogsPresenter_MembersInjector.injectCellRecorderManager(instance, cellRecorderManagerProvider.get());
        return instance;
    }

    /**
     * Arguments are passed in constructor order: data, radio, scheduler, disposable, recorder.
     */
    public static <V extends LogsMvpView> LogsPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<RadioManager> mRadioManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<CellRecorderManager> cellRecorderManagerProvider) {
        return new LogsPresenter_Factory<>(
                dataManagerProvider,
                mRadioManagerProvider,
                schedulerProvider,
                compositeDisposableProvider,
                cellRecorderManagerProvider);
    }

    /**
     * Callers that use this directly must inject the recorder manager themselves, as get does.
     */
    public static <V extends LogsMvpView> LogsPresenter<V> newInstance(
            DataManager dataManager,
            RadioManager radioManager,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        return new LogsPresenter<V>(
                dataManager, radioManager, schedulerProvider, compositeDisposable);
    }
}
