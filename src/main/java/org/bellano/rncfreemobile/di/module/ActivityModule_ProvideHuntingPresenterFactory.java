/*
 * Dagger Factory for the hunting screen: every get() pulls a HuntingPresenter from
 * presenterProvider and returns it through ActivityModule.provideHuntingPresenter as
 * HuntingMvpPresenter.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.bellano.rncfreemobile.ui.hunting.HuntingMvpPresenter;
import org.bellano.rncfreemobile.ui.hunting.HuntingMvpView;
import org.bellano.rncfreemobile.ui.hunting.HuntingPresenter;

public final class ActivityModule_ProvideHuntingPresenterFactory implements Factory<HuntingMvpPresenter<HuntingMvpView>> {
  private final ActivityModule module;

  /**
   * Called on every get(); no presenter is kept in this class, so two get() calls return the same
   * HuntingPresenter only if the provider or the holding code arranges it.
   */
  private final Provider<HuntingPresenter<HuntingMvpView>> presenterProvider;

  public ActivityModule_ProvideHuntingPresenterFactory(
      ActivityModule module,
      Provider<HuntingPresenter<HuntingMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HuntingMvpPresenter<HuntingMvpView> get() {
    // The dependency is resolved before the module method runs, since that method takes the
    // presenter as input.
    return provideHuntingPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideHuntingPresenterFactory create(
      ActivityModule module,
      Provider<HuntingPresenter<HuntingMvpView>> presenterProvider) {
    // Equivalent to invoking the constructor directly.
    return new ActivityModule_ProvideHuntingPresenterFactory(module, presenterProvider);
  }

  public static HuntingMvpPresenter<HuntingMvpView> provideHuntingPresenter(
      ActivityModule instance, HuntingPresenter<HuntingMvpView> presenter) {
    // Static form usable without a factory; a null returned by the module method is turned into
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHuntingPresenter(presenter));
  }
}
