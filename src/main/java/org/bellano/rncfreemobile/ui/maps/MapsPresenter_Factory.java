/*
 * Builds MapsPresenter objects from four providers: data manager, radio manager, scheduler
 * provider and composite disposable. get() pulls one value from each provider and passes them to
 * newInstance, which calls the constructor in that fixed order. create and the constructor only
 * store the providers, so nothing is fetched until get() runs. The type parameter V is just
 * carried through to the presenter.
 */
package org.bellano.rncfreemobile.ui.maps;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public final class MapsPresenter_Factory<V extends MapsMvpView> implements Factory<MapsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RadioManager> radioManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MapsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<RadioManager> radioManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.radioManagerProvider = radioManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MapsPresenter<V> get() {
    // Each call builds a new presenter; whether its dependencies are new depends on the providers.
    return newInstance(dataManagerProvider.get(), radioManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends MapsMvpView> MapsPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<RadioManager> radioManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MapsPresenter_Factory<V>(dataManagerProvider, radioManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Lets callers build a presenter from ready values without going through providers.
   */
  public static <V extends MapsMvpView> MapsPresenter<V> newInstance(DataManager dataManager,
      RadioManager radioManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new MapsPresenter<V>(dataManager, radioManager, schedulerProvider, compositeDisposable);
  }
}
