/*
 * Dagger Factory that turns a DebugPresenter obtained from presenterProvider into the
 * DebugMvpPresenter binding, by passing it through ActivityModule.provideDebugPresenter.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.bellano.rncfreemobile.ui.debug.DebugMvpPresenter;
import org.bellano.rncfreemobile.ui.debug.DebugMvpView;
import org.bellano.rncfreemobile.ui.debug.DebugPresenter;

public final class ActivityModule_ProvideDebugPresenterFactory implements Factory<DebugMvpPresenter<DebugMvpView>> {
  private final ActivityModule module;

  /**
   * Called once per get(); this class holds no presenter itself, so reuse of a single
   * DebugPresenter depends on the provider or on the code holding the factory.
   */
  private final Provider<DebugPresenter<DebugMvpView>> presenterProvider;

  public ActivityModule_ProvideDebugPresenterFactory(
      ActivityModule module,
      Provider<DebugPresenter<DebugMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DebugMvpPresenter<DebugMvpView> get() {
    // Fetches the concrete presenter first, then lets the module method return it under the
    // interface type.
    return provideDebugPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideDebugPresenterFactory create(
      ActivityModule module,
      Provider<DebugPresenter<DebugMvpView>> presenterProvider) {
    // Same result as the constructor, with the same two arguments.
    return new ActivityModule_ProvideDebugPresenterFactory(module, presenterProvider);
  }

  public static DebugMvpPresenter<DebugMvpView> provideDebugPresenter(
      ActivityModule instance, DebugPresenter<DebugMvpView> presenter) {
    // Static entry point that needs no factory instance; a null returned by the module method is
    // rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugPresenter(presenter));
  }
}
