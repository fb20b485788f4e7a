/*
 * Builds NetstatPresenter instances for dependency injection. The four providers are kept as
 * given, and each get() call asks every provider for a value and passes them to newInstance. A
 * fresh presenter is therefore made per call unless the caller keeps one. create wraps providers
 * into a factory, while newInstance constructs directly from ready values.
 */
package org.bellano.rncfreemobile.ui.netstat;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

@SuppressWarnings("ALL")
public final class NetstatPresenter_Factory<V extends NetstatMvpView> implements Factory<NetstatPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RadioManager> radioManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NetstatPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<RadioManager> radioManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.radioManagerProvider = radioManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NetstatPresenter<V> get() {
    // Provider values are fetched in constructor argument order: data manager, radio manager,
    // schedulers, then the disposable container.
    return newInstance(dataManagerProvider.get(), radioManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends NetstatMvpView> NetstatPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<RadioManager> radioManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NetstatPresenter_Factory<V>(dataManagerProvider, radioManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends NetstatMvpView> NetstatPresenter<V> newInstance(
      DataManager dataManager, RadioManager radioManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new NetstatPresenter<V>(dataManager, radioManager, schedulerProvider, compositeDisposable);
  }
}
