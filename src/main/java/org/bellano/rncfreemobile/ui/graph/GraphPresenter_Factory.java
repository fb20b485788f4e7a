/*
 * Builds graph presenters from four providers. get asks every provider for a value on each call
 * and passes the values to newInstance, so each call gives a new presenter. create wraps the
 * providers in a factory, while newInstance builds a presenter directly from ready values. V is
 * only a type parameter and is not checked at run time.
 */
package org.bellano.rncfreemobile.ui.graph;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public final class GraphPresenter_Factory<V extends GraphMvpView>
    implements Factory<GraphPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RadioManager> radioManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public GraphPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<RadioManager> radioManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.radioManagerProvider = radioManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public GraphPresenter<V> get() {
    // The argument order must match the presenter constructor: data manager, radio manager,
    // scheduler provider, composite disposable.
    return newInstance(
        dataManagerProvider.get(), radioManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends GraphMvpView> GraphPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<RadioManager> radioManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new GraphPresenter_Factory<V>(dataManagerProvider, radioManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends GraphMvpView> GraphPresenter<V> newInstance(
      DataManager dataManager, RadioManager radioManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    // Calls the package-private injectable constructor, so this class must stay in the same
    // package.
    return new GraphPresenter<V>(dataManager, radioManager, schedulerProvider, compositeDisposable);
  }
}
