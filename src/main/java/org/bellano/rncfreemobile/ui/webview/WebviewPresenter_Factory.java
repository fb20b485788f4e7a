/*
 * Builds WebviewPresenter instances for dependency injection from four providers: the data
 * manager, the radio manager, the scheduler provider and the disposable container. create and the
 * constructor only keep the providers, and nothing is resolved until get. Each get call pulls one
 * value from every provider and passes them to newInstance, so whether calls share a presenter
 * depends on the providers and on any scoping above them, not on this class.
 */
package org.bellano.rncfreemobile.ui.webview;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public final class WebviewPresenter_Factory<V extends WebviewMvpView> implements Factory<WebviewPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RadioManager> radioManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public WebviewPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<RadioManager> radioManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.radioManagerProvider = radioManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public WebviewPresenter<V> get() {
    // Argument order must match the WebviewPresenter constructor: data manager, radio manager,
    // scheduler, disposables.
    return newInstance(dataManagerProvider.get(), radioManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends WebviewMvpView> WebviewPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<RadioManager> radioManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new WebviewPresenter_Factory<V>(dataManagerProvider, radioManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends WebviewMvpView> WebviewPresenter<V> newInstance(DataManager dataManager,
      RadioManager radioManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Possible here because the constructor is package-private and this class shares its package.
    return new WebviewPresenter<V>(dataManager, radioManager, schedulerProvider, compositeDisposable);
  }
}
