/*
 * Builds DrivePresenter instances, implementing Dagger's Factory interface. Each get call asks
 * every provider for a value, constructs a new presenter with the four constructor dependencies,
 * and then fills the cell recorder manager field through the members injector. The static create
 * method only stores the providers, while newInstance builds a presenter directly from ready
 * values.
 */
package org.bellano.rncfreemobile.ui.drive;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.managers.CellRecorderManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public final class DrivePresenter_Factory<V extends DriveMvpView> implements Factory<DrivePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RadioManager> radioManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<CellRecorderManager> cellRecorderManagerProvider;

  public DrivePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<RadioManager> radioManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CellRecorderManager> cellRecorderManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.radioManagerProvider = radioManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.cellRecorderManagerProvider = cellRecorderManagerProvider;
  }

  @Override
  public DrivePresenter<V> get() {
    // Constructor arguments come first; the field set on the next line is not yet available inside
    // the constructor.
    DrivePresenter<V> instance = newInstance(dataManagerProvider.get(), radioManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Field injection has to follow construction, because it writes into the instance that was
    // just built.
    DrivePresenter_MembersInjector.injectCellRecorderManager(instance, cellRecorderManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; no dependency is fetched until get is called.
   */
  public static <V extends DriveMvpView> DrivePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<RadioManager> radioManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CellRecorderManager> cellRecorderManagerProvider) {
    return new DrivePresenter_Factory<V>(dataManagerProvider, radioManagerProvider, schedulerProvider, compositeDisposableProvider, cellRecorderManagerProvider);
  }

  /**
   * Direct construction without field injection, so cellRecorderManager stays null unless the
   * caller sets it.
   */
  public static <V extends DriveMvpView> DrivePresenter<V> newInstance(DataManager dataManager,
      RadioManager radioManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new DrivePresenter<V>(dataManager, radioManager, schedulerProvider, compositeDisposable);
  }
}
