/*
 * Dagger factory for SpeedtestMvpPresenter. get() resolves a SpeedtestPresenter from
 * presenterProvider and routes it through provideSpeedtestPresenter on the module.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.bellano.rncfreemobile.ui.speedtest.SpeedtestMvpPresenter;
import org.bellano.rncfreemobile.ui.speedtest.SpeedtestMvpView;
import org.bellano.rncfreemobile.ui.speedtest.SpeedtestPresenter;

/**
 * Exposes SpeedtestPresenter as SpeedtestMvpPresenter through ActivityModule.provideSpeedtestPresenter.
 */
public final class ActivityModule_ProvideSpeedtestPresenterFactory implements Factory<SpeedtestMvpPresenter<SpeedtestMvpView>> {
  private final ActivityModule module;

  /**
   * The scope of this provider decides whether get() returns one shared SpeedtestPresenter or a
   * new one; nothing is cached here.
   */
  private final Provider<SpeedtestPresenter<SpeedtestMvpView>> presenterProvider;

  /**
   * The constructor stores references only, so building the factory creates no presenter.
   */
  public ActivityModule_ProvideSpeedtestPresenterFactory(ActivityModule module,
      Provider<SpeedtestPresenter<SpeedtestMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SpeedtestMvpPresenter<SpeedtestMvpView> get() {
    return provideSpeedtestPresenter(module, presenterProvider.get());
  }

  /**
   * Static alias for the constructor, taking the same two inputs.
   */
  public static ActivityModule_ProvideSpeedtestPresenterFactory create(ActivityModule module,
      Provider<SpeedtestPresenter<SpeedtestMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSpeedtestPresenterFactory(module, presenterProvider);
  }

  /**
   * Static path callable without a factory; it throws NullPointerException when the module yields
   * null.
   */
  public static SpeedtestMvpPresenter<SpeedtestMvpView> provideSpeedtestPresenter(ActivityModule instance,
      SpeedtestPresenter<SpeedtestMvpView> presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideSpeedtestPresenter(presenter));
  }
}
