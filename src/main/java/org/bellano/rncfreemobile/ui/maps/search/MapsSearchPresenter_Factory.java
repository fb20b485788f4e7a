/*
 * Builds MapsSearchPresenter instances for Dagger from four providers. Each get() pulls a data
 * manager, radio manager, scheduler provider and disposable container from its provider and passes
 * them, in that order, to newInstance, which calls the package-private constructor. The view type
 * parameter V is erased at runtime, so one factory serves any MapsSearchMvpView subtype.
 */
package org.bellano.rncfreemobile.ui.maps.search;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public final class MapsSearchPresenter_Factory<V extends MapsSearchMvpView> implements Factory<MapsSearchPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RadioManager> radioManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MapsSearchPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<RadioManager> radioManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.radioManagerProvider = radioManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Builds a new presenter on every call; whether the four dependencies are shared between
   * presenters is decided by their providers, not here.
   */
  @Override
  public MapsSearchPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), radioManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends MapsSearchMvpView> MapsSearchPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<RadioManager> radioManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MapsSearchPresenter_Factory<V>(dataManagerProvider, radioManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Usable without a factory instance when the four dependencies are already at hand.
   */
  public static <V extends MapsSearchMvpView> MapsSearchPresenter<V> newInstance(
      DataManager dataManager, RadioManager radioManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new MapsSearchPresenter<V>(dataManager, radioManager, schedulerProvider, compositeDisposable);
  }
}
