/*
 * Builds LogsAttribPresenter instances for injection. It keeps one provider for each constructor
 * argument, and get() takes a value from every provider for each new presenter. Each call
 * therefore returns a new presenter, and whether the dependencies are shared depends on what the
 * providers return. create only wraps the providers, while newInstance builds a presenter from
 * ready values. V is carried through to the result and does not change what gets built.
 */
package org.bellano.rncfreemobile.ui.logs.attrib;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public final class LogsAttribPresenter_Factory<V extends LogsAttribMvpView> implements Factory<LogsAttribPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RadioManager> radioManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LogsAttribPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<RadioManager> radioManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.radioManagerProvider = radioManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LogsAttribPresenter<V> get() {
    // Arguments are taken in the same order as the presenter constructor's parameters.
    return newInstance(dataManagerProvider.get(), radioManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends LogsAttribMvpView> LogsAttribPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<RadioManager> radioManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LogsAttribPresenter_Factory<V>(dataManagerProvider, radioManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends LogsAttribMvpView> LogsAttribPresenter<V> newInstance(
      DataManager dataManager, RadioManager radioManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // The presenter constructor is package-private, so this only works from within the same
    // package.
    return new LogsAttribPresenter<V>(dataManager, radioManager, schedulerProvider, compositeDisposable);
  }
}
