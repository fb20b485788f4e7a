/*
 * Dagger factory that builds HuntingPresenter from four providers. get() asks each provider for a
 * value on every call and passes the values, in constructor order, to newInstance, so each call
 * yields a new presenter. Whether the dependencies are shared depends on how the providers
 * themselves are scoped. create only wraps the providers. newInstance calls the package-private
 * constructor directly, which works because the factory is in the same package.
 */
package org.bellano.rncfreemobile.ui.hunting;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public final class HuntingPresenter_Factory<V extends HuntingMvpView> implements Factory<HuntingPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RadioManager> radioManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public HuntingPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<RadioManager> radioManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.radioManagerProvider = radioManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HuntingPresenter<V> get() {
    // The argument order must match the constructor: data manager, radio manager, scheduler
    // provider, then the disposable container.
    return newInstance(dataManagerProvider.get(), radioManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * The caller fixes the view type V; the stored providers do not depend on it.
   */
  public static <V extends HuntingMvpView> HuntingPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<RadioManager> radioManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HuntingPresenter_Factory<V>(dataManagerProvider, radioManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends HuntingMvpView> HuntingPresenter<V> newInstance(DataManager dataManager,
      RadioManager radioManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new HuntingPresenter<V>(dataManager, radioManager, schedulerProvider, compositeDisposable);
  }
}
