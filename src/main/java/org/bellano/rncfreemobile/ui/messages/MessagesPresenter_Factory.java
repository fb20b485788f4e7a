/*
 * Creates MessagesPresenter instances for Dagger. get() first builds the presenter through
 * newInstance with the four constructor dependencies, then sets its context and version fields
 * through MessagesPresenter_MembersInjector, and returns it only after both are set. The order
 * matters: the constructor takes neither value, so a presenter from newInstance alone has null
 * context and version until injected.
 */
package org.bellano.rncfreemobile.ui.messages;

import android.content.Context;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public final class MessagesPresenter_Factory<V extends MessagesMvpView> implements Factory<MessagesPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RadioManager> radioManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Supplies the application Context used to read the device id.
   */
  private final Provider<Context> mContextProvider;

  /**
   * Supplies the version string that sent messages carry.
   */
  private final Provider<String> appVersionProvider;

  public MessagesPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<RadioManager> radioManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Context> mContextProvider, Provider<String> appVersionProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.radioManagerProvider = radioManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.mContextProvider = mContextProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public MessagesPresenter<V> get() {
    // Constructor injection first, field injection second; calling the static setters needs no
    // separate injector object.
    MessagesPresenter<V> instance = newInstance(dataManagerProvider.get(), radioManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    MessagesPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    MessagesPresenter_MembersInjector.injectAppVersion(instance, appVersionProvider.get());
    return instance;
  }

  public static <V extends MessagesMvpView> MessagesPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<RadioManager> radioManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Context> mContextProvider, Provider<String> appVersionProvider) {
    return new MessagesPresenter_Factory<V>(dataManagerProvider, radioManagerProvider, schedulerProvider, compositeDisposableProvider, mContextProvider, appVersionProvider);
  }

  /**
   * Returns a presenter whose context and version fields are still unset; they must be injected
   * before it sends or fetches messages.
   */
  public static <V extends MessagesMvpView> MessagesPresenter<V> newInstance(
      DataManager dataManager, RadioManager radioManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new MessagesPresenter<V>(dataManager, radioManager, schedulerProvider, compositeDisposable);
  }
}
