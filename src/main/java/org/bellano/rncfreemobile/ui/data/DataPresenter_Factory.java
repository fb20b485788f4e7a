/*
 * Builds DataPresenter instances for Dagger: get() calls the constructor with the data manager,
 * radio manager, scheduler and disposable values, then sets the two field-injected members through
 * DataPresenter_MembersInjector. Each get() asks every provider again and returns a new presenter.
 */
package org.bellano.rncfreemobile.ui.data;

import android.content.Context;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public final class DataPresenter_Factory<V extends DataMvpView> implements Factory<DataPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RadioManager> radioManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<String> appVersionProvider;

  private final Provider<Context> mContextProvider;

  public DataPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<RadioManager> radioManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<String> appVersionProvider, Provider<Context> mContextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.radioManagerProvider = radioManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.appVersionProvider = appVersionProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public DataPresenter<V> get() {
    // Field injection has to follow construction; until the two calls below, appVersion and
    // mContext are null.
    DataPresenter<V> instance = newInstance(dataManagerProvider.get(), radioManagerProvider.get(),
        schedulerProvider.get(), compositeDisposableProvider.get());
    DataPresenter_MembersInjector.injectAppVersion(instance, appVersionProvider.get());
    DataPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is asked of them until get() runs.
   */
  public static <V extends DataMvpView> DataPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<RadioManager> radioManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<String> appVersionProvider, Provider<Context> mContextProvider) {
    return new DataPresenter_Factory<V>(dataManagerProvider, radioManagerProvider, schedulerProvider, compositeDisposableProvider, appVersionProvider, mContextProvider);
  }

  /**
   * Leaves appVersion and mContext null; only get() also sets them.
   */
  public static <V extends DataMvpView> DataPresenter<V> newInstance(DataManager dataManager,
      RadioManager radioManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new DataPresenter<V>(dataManager, radioManager, schedulerProvider, compositeDisposable);
  }
}
