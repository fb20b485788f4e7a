/*
 * Builds MonitorPresenter instances for dependency injection. get creates a new presenter through
 * newInstance with the four constructor dependencies. It then writes the two field dependencies,
 * the application Context and the CellRecorderManager, through MonitorPresenter_MembersInjector.
 * Constructor values are therefore in place before field values, and the presenter is complete
 * only when get returns.
 */
package org.bellano.rncfreemobile.ui.monitor;

import android.content.Context;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.managers.CellRecorderManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public final class MonitorPresenter_Factory<V extends MonitorMvpView> implements Factory<MonitorPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RadioManager> radioManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<CellRecorderManager> cellRecorderManagerProvider;

  public MonitorPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<RadioManager> radioManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Context> mContextProvider,
      Provider<CellRecorderManager> cellRecorderManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.radioManagerProvider = radioManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.mContextProvider = mContextProvider;
    this.cellRecorderManagerProvider = cellRecorderManagerProvider;
  }

  /**
   * Each call asks each of the six providers once and returns a new presenter; whether objects
   * such as the CompositeDisposable are shared between presenters depends on the providers.
   */
  @Override
  public MonitorPresenter<V> get() {
    MonitorPresenter<V> instance = newInstance(
        dataManagerProvider.get(), 
        radioManagerProvider.get(), 
        schedulerProvider.get(), 
        compositeDisposableProvider.get());
    MonitorPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    MonitorPresenter_MembersInjector.injectCellRecorderManager(
        instance, cellRecorderManagerProvider.get());
    return instance;
  }

  /**
   * V is only a compile-time choice, so the same providers serve any view type.
   */
  public static <V extends MonitorMvpView> MonitorPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<RadioManager> radioManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Context> mContextProvider,
      Provider<CellRecorderManager> cellRecorderManagerProvider) {
    return new MonitorPresenter_Factory<V>(
        dataManagerProvider, 
        radioManagerProvider, 
        schedulerProvider, 
        compositeDisposableProvider, 
        mContextProvider, 
        cellRecorderManagerProvider);
  }

  /**
   * Runs only the constructor, so the returned presenter still lacks mContext and
   * cellRecorderManager; a caller must inject those before onViewPrepared, whose callbacks read
   * mContext.
   */
  public static <V extends MonitorMvpView> MonitorPresenter<V> newInstance(
      DataManager dataManager,
      RadioManager radioManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new MonitorPresenter<V>(
        dataManager, radioManager, schedulerProvider, compositeDisposable);
  }
}
