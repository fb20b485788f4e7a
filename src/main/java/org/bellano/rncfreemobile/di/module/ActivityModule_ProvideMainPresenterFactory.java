/*
 * Dagger factory for the MainMvpPresenter binding. Each get() fetches a MainPresenter from the
 * provider, then lets the module method return it under the interface type.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.bellano.rncfreemobile.ui.main.MainMvpPresenter;
import org.bellano.rncfreemobile.ui.main.MainMvpView;
import org.bellano.rncfreemobile.ui.main.MainPresenter;

/**
 * Exposes MainPresenter as MainMvpPresenter through ActivityModule.provideMainPresenter.
 */
public final class ActivityModule_ProvideMainPresenterFactory implements Factory<MainMvpPresenter<MainMvpView>> {
  private final ActivityModule module;

  /**
   * Whether the presenter is fresh or shared across get() calls depends on the scope behind this
   * provider, not on this factory.
   */
  private final Provider<MainPresenter<MainMvpView>> presenterProvider;

  /**
   * The constructor stores references only; neither the provider nor the module is called here.
   */
  public ActivityModule_ProvideMainPresenterFactory(ActivityModule module,
      Provider<MainPresenter<MainMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainMvpPresenter<MainMvpView> get() {
    return provideMainPresenter(module, presenterProvider.get());
  }

  /**
   * Static alias for the constructor, with the same two inputs.
   */
  public static ActivityModule_ProvideMainPresenterFactory create(ActivityModule module,
      Provider<MainPresenter<MainMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMainPresenterFactory(module, presenterProvider);
  }

  /**
   * Static form callable without a factory instance; a null from the module throws
   * NullPointerException.
   */
  public static MainMvpPresenter<MainMvpView> provideMainPresenter(ActivityModule instance,
      MainPresenter<MainMvpView> presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainPresenter(presenter));
  }
}
