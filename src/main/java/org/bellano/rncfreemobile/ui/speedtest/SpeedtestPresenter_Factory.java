/*
 * Builds SpeedtestPresenter instances for injection. get pulls the four constructor dependencies
 * from their providers, constructs the presenter through newInstance, and then sets the
 * application context through the members injector's static method. That order is required because
 * mContext is a field, not a constructor argument, so a presenter made with newInstance alone has
 * no context. Each get call builds a new presenter and queries every provider again.
 */
package org.bellano.rncfreemobile.ui.speedtest;

import android.content.Context;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public final class SpeedtestPresenter_Factory<V extends SpeedtestMvpView>
    implements Factory<SpeedtestPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RadioManager> radioManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Context> mContextProvider;

  public SpeedtestPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<RadioManager> radioManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Context> mContextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.radioManagerProvider = radioManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public SpeedtestPresenter<V> get() {
    SpeedtestPresenter<V> instance =
    newInstance(
        dataManagerProvider.get(), radioManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // This step gives getServiceState its context.
    SpeedtestPresenter_MembersInjector.<V>injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static <V extends SpeedtestMvpView> SpeedtestPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<RadioManager> radioManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Context> mContextProvider) {
    // The type parameter only fixes the presenter's view type; it does not change what is built.
    return new SpeedtestPresenter_Factory<V>(
        dataManagerProvider, radioManagerProvider, schedulerProvider, compositeDisposableProvider, mContextProvider);
  }

  /** Proxies {@link SpeedtestPresenter#SpeedtestPresenter(DataManager, RadioManager, SchedulerProvider, CompositeDisposable)}. */
  public static <V extends SpeedtestMvpView> SpeedtestPresenter<V> newInstance(DataManager dataManager, RadioManager radioManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new SpeedtestPresenter<V>(dataManager, radioManager, schedulerProvider, compositeDisposable);
  }
}
