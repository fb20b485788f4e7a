/*
 * Builds DebugPresenter instances for the injection graph. get pulls one value from each of the
 * five providers and constructs the presenter through newInstance with the four constructor
 * dependencies. It then sets the application context field through DebugPresenter_MembersInjector.
 * The type parameter V only passes through to the presenter it returns.
 */
package org.bellano.rncfreemobile.ui.debug;

import android.content.Context;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public final class DebugPresenter_Factory<V extends DebugMvpView> implements Factory<DebugPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RadioManager> radioManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Supplies the field-injected context rather than a constructor argument, which is why it is
   * applied only after construction.
   */
  private final Provider<Context> mContextProvider;

  public DebugPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<RadioManager> radioManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Context> mContextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.radioManagerProvider = radioManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public DebugPresenter<V> get() {
    // Every call asks each provider again and constructs a new presenter, whose context stays null
    // until the next line runs.
    DebugPresenter<V> instance = newInstance(dataManagerProvider.get(), radioManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    DebugPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the providers in the same order as the constructor.
   */
  public static <V extends DebugMvpView> DebugPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<RadioManager> radioManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Context> mContextProvider) {
    return new DebugPresenter_Factory<V>(dataManagerProvider, radioManagerProvider, schedulerProvider, compositeDisposableProvider, mContextProvider);
  }

  /**
   * Takes only the four constructor dependencies, so a presenter made here alone has no context
   * until injectMContext is applied.
   */
  public static <V extends DebugMvpView> DebugPresenter<V> newInstance(DataManager dataManager,
      RadioManager radioManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new DebugPresenter<V>(dataManager, radioManager, schedulerProvider, compositeDisposable);
  }
}
