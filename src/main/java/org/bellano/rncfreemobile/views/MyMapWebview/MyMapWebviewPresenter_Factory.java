/*
 * Builds MyMapWebviewPresenter instances for Dagger in two stages: get() takes a DataManager,
 * RadioManager, SchedulerProvider and CompositeDisposable from their providers and passes them to
 * the constructor through newInstance. It then sets the mapsRequestSupports field with the static
 * helper in MyMapWebviewPresenter_MembersInjector. Each get() call asks every provider again, so
 * whether presenters share dependencies depends on how those providers are scoped.
 */
package org.bellano.rncfreemobile.views.MyMapWebview;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.network.model.MapsRequest;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

/**
 * Injects this presenter with information needed to do its job
 * */
public final class MyMapWebviewPresenter_Factory<V extends MyMapWebviewMvpView> implements Factory<MyMapWebviewPresenter<V>> {
    /**
     * Providers are stored unresolved; nothing is fetched from them until get() runs.
     */
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<RadioManager> radioManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<MapsRequest.MapRequestSupports> mapsRequestSupportsProvider;

    public MyMapWebviewPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                         Provider<RadioManager> radioManagerProvider,
                                         Provider<SchedulerProvider> schedulerProvider,
                                         Provider<CompositeDisposable> compositeDisposableProvider,
                                         Provider<MapsRequest.MapRequestSupports> mapsRequestSupportsProvider) {

        this.dataManagerProvider = dataManagerProvider;
        this.radioManagerProvider = radioManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.mapsRequestSupportsProvider = mapsRequestSupportsProvider;
    }

    @Override
    public MyMapWebviewPresenter<V> get() {
        // Constructor arguments are resolved first, so mapsRequestSupports is not yet injected
        // while the presenter constructor runs and cannot be used there.
        MyMapWebviewPresenter<V> instance = newInstance(
                dataManagerProvider.get(),
                radioManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
        // Reuses the members injector's static assignment so field injection stays identical
        // whether the presenter comes from this factory or is injected separately.
        MyMapWebviewPresenter_MembersInjector.injectMapsRequestSupports(instance, mapsRequestSupportsProvider.get());
        return instance;
    }

    /**
     * Static entry point that only wraps the five providers; no dependency is created until get()
     * is called.
     */
    public static <V extends MyMapWebviewMvpView> MyMapWebviewPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<RadioManager> radioManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<MapsRequest.MapRequestSupports> mapsRequestSupportsProvider) {
        return new MyMapWebviewPresenter_Factory<>(
                dataManagerProvider,
                radioManagerProvider,
                schedulerProvider,
                compositeDisposableProvider,
                mapsRequestSupportsProvider);
    }

    /**
     * Covers constructor injection only, so a caller using it directly must still set
     * mapsRequestSupports itself.
     */
    public static <V extends MyMapWebviewMvpView> MyMapWebviewPresenter<V> newInstance(
            DataManager dataManager,
            RadioManager radioManager,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        return new MyMapWebviewPresenter<>(
                dataManager,
                radioManager,
                schedulerProvider,
                compositeDisposable);
    }
}
