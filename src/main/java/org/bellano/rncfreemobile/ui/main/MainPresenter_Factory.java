/*
 * Builds MainPresenter instances in two stages: constructor injection of the four BasePresenter
 * dependencies, then assignment of the three fields through MainPresenter_MembersInjector's static
 * setters. Seven providers are held, and get() draws one value from each per call, in the order
 * the fields are declared. The create and newInstance helpers let callers make the factory or a
 * bare presenter without going through get().
 */
package org.bellano.rncfreemobile.ui.main;

import android.content.Context;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.managers.CellRecorderManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public final class MainPresenter_Factory<V extends MainMvpView> implements Factory<MainPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RadioManager> radioManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Feeds the presenter's context field; it has the same type as activityContextProvider, so
   * swapping the two arguments still compiles but gives the presenter the wrong contexts.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Context> activityContextProvider;

  private final Provider<CellRecorderManager> cellRecorderManagerProvider;

  public MainPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<RadioManager> radioManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<Context> contextProvider,
      Provider<Context> activityContextProvider,
      Provider<CellRecorderManager> cellRecorderManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.radioManagerProvider = radioManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.contextProvider = contextProvider;
    this.activityContextProvider = activityContextProvider;
    this.cellRecorderManagerProvider = cellRecorderManagerProvider;
  }

  @Override
  public MainPresenter<V> get() {
    // The three fields are still null here; the calls below fill them before the presenter is
    // returned, so nothing should use the instance until get() completes.
    MainPresenter<V> instance = newInstance(dataManagerProvider.get(), radioManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    MainPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MainPresenter_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    MainPresenter_MembersInjector.injectCellRecorderManager(instance, cellRecorderManagerProvider.get());
    return instance;
  }

  public static <V extends MainMvpView> MainPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<RadioManager> radioManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<Context> contextProvider,
      Provider<Context> activityContextProvider,
      Provider<CellRecorderManager> cellRecorderManagerProvider) {
    return new MainPresenter_Factory<>(dataManagerProvider, radioManagerProvider, schedulerProvider, compositeDisposableProvider, contextProvider, activityContextProvider, cellRecorderManagerProvider);
  }

  /**
   * Returns a presenter with only its constructor dependencies; the caller must then set context,
   * activityContext and cellRecorderManager, or the methods using them fail.
   */
  public static <V extends MainMvpView> MainPresenter<V> newInstance(DataManager dataManager,
      RadioManager radioManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new MainPresenter<>(dataManager, radioManager, schedulerProvider, compositeDisposable);
  }
}
