/*
 * Dagger factory for MapsMvpPresenter. get() pulls a MapsPresenter from presenterProvider and
 * routes it through provideMapsPresenter on the module.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.bellano.rncfreemobile.ui.maps.MapsMvpPresenter;
import org.bellano.rncfreemobile.ui.maps.MapsMvpView;
import org.bellano.rncfreemobile.ui.maps.MapsPresenter;

/**
 * Exposes MapsPresenter as MapsMvpPresenter through ActivityModule.provideMapsPresenter.
 */
public final class ActivityModule_ProvideMapsPresenterFactory implements Factory<MapsMvpPresenter<MapsMvpView>> {
  private final ActivityModule module;

  /**
   * The scope of this provider, not this factory, decides whether repeated get() calls share one
   * MapsPresenter.
   */
  private final Provider<MapsPresenter<MapsMvpView>> presenterProvider;

  /**
   * The constructor does no work beyond storing its inputs, so building the factory creates no
   * presenter.
   */
  public ActivityModule_ProvideMapsPresenterFactory(ActivityModule module,
      Provider<MapsPresenter<MapsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MapsMvpPresenter<MapsMvpView> get() {
    return provideMapsPresenter(module, presenterProvider.get());
  }

  /**
   * Static alias for the constructor, taking the module and presenter provider.
   */
  public static ActivityModule_ProvideMapsPresenterFactory create(ActivityModule module,
      Provider<MapsPresenter<MapsMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMapsPresenterFactory(module, presenterProvider);
  }

  /**
   * Static path also usable without a factory; it throws NullPointerException if the module yields
   * null.
   */
  public static MapsMvpPresenter<MapsMvpView> provideMapsPresenter(ActivityModule instance,
      MapsPresenter<MapsMvpView> presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapsPresenter(presenter));
  }
}
