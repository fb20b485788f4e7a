/*
 * Dagger Factory that produces the graph presenter by taking a GraphPresenter from
 * presenterProvider and routing it through ActivityModule.provideGraphPresenter to expose it as
 * GraphMvpPresenter.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.bellano.rncfreemobile.ui.graph.GraphMvpPresenter;
import org.bellano.rncfreemobile.ui.graph.GraphMvpView;
import org.bellano.rncfreemobile.ui.graph.GraphPresenter;

public final class ActivityModule_ProvideGraphPresenterFactory implements Factory<GraphMvpPresenter<GraphMvpView>> {
  private final ActivityModule module;

  /**
   * Asked again on each get(); the factory caches nothing, so one shared GraphPresenter can only
   * come from the provider or the caller.
   */
  private final Provider<GraphPresenter<GraphMvpView>> presenterProvider;

  public ActivityModule_ProvideGraphPresenterFactory(
      ActivityModule module,
      Provider<GraphPresenter<GraphMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GraphMvpPresenter<GraphMvpView> get() {
    // Gets the concrete presenter, then applies the module method, which returns that same object
    // under the interface type.
    return provideGraphPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideGraphPresenterFactory create(
      ActivityModule module,
      Provider<GraphPresenter<GraphMvpView>> presenterProvider) {
    // Same as the constructor, taking the same arguments.
    return new ActivityModule_ProvideGraphPresenterFactory(module, presenterProvider);
  }

  public static GraphMvpPresenter<GraphMvpView> provideGraphPresenter(
      ActivityModule instance, GraphPresenter<GraphMvpView> presenter) {
    // Works without a factory instance; a null from the module method leads to
    // NullPointerException rather than a null injection.
    return Preconditions.checkNotNullFromProvides(instance.provideGraphPresenter(presenter));
  }
}
