/*
 * Builds DataExportPresenter instances. get() reads four providers to call the constructor, then
 * sets the two field-injected members, the app version and the application context, through
 * DataExportPresenter_MembersInjector. Each get() call creates a new presenter. create only stores
 * the providers; newInstance runs the constructor alone, without field injection.
 */
package org.bellano.rncfreemobile.ui.data.export;

import android.content.Context;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public final class DataExportPresenter_Factory<V extends DataExportMvpView>
    implements Factory<DataExportPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RadioManager> radioManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Supplies the presenter's appVersion field, which is set after construction.
   */
  private final Provider<String> appVersionProvider;

  /**
   * Supplies the presenter's mContext field, which is also set after construction.
   */
  private final Provider<Context> mContextProvider;

  public DataExportPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<RadioManager> radioManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<String> appVersionProvider,
      Provider<Context> mContextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.radioManagerProvider = radioManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.appVersionProvider = appVersionProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public DataExportPresenter<V> get() {
    // The constructor runs first and the fields are set afterwards, so appVersion and mContext are
    // still null while the constructor runs.
    DataExportPresenter<V> instance = newInstance(dataManagerProvider.get(), radioManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    DataExportPresenter_MembersInjector.injectAppVersion(instance, appVersionProvider.get());
    DataExportPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is resolved until get() is called.
   */
  public static <V extends DataExportMvpView> DataExportPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<RadioManager> radioManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<String> appVersionProvider,
      Provider<Context> mContextProvider) {
    return new DataExportPresenter_Factory<V>(
        dataManagerProvider,
        radioManagerProvider,
        schedulerProvider,
        compositeDisposableProvider,
        appVersionProvider,
        mContextProvider);
  }

  /**
   * Leaves appVersion and mContext unset, so a caller that uses this directly must set both before
   * any export runs.
   */
  public static <V extends DataExportMvpView> DataExportPresenter<V> newInstance(
      DataManager dataManager,
      RadioManager mRadioManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new DataExportPresenter<V>(dataManager, mRadioManager, schedulerProvider, compositeDisposable);
  }
}
