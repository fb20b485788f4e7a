/*
 * Dagger factory for the MapsSearchMvpPresenter binding. get() pulls the concrete
 * MapsSearchPresenter from presenterProvider and passes it to the module, which returns it under
 * the interface type.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.bellano.rncfreemobile.ui.maps.search.MapsSearchMvpPresenter;
import org.bellano.rncfreemobile.ui.maps.search.MapsSearchMvpView;
import org.bellano.rncfreemobile.ui.maps.search.MapsSearchPresenter;

/**
 * Exposes MapsSearchPresenter as MapsSearchMvpPresenter through ActivityModule.provideSearchMapsPresenter.
 */
public final class ActivityModule_ProvideSearchMapsPresenterFactory implements Factory<MapsSearchMvpPresenter<MapsSearchMvpView>> {
  private final ActivityModule module;

  /**
   * Whether repeated get() calls see one presenter or several depends on the scope of this
   * provider, not on this class.
   */
  private final Provider<MapsSearchPresenter<MapsSearchMvpView>> presenterProvider;

  /**
   * The constructor just keeps references; neither input is used until get().
   */
  public ActivityModule_ProvideSearchMapsPresenterFactory(ActivityModule module,
      Provider<MapsSearchPresenter<MapsSearchMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MapsSearchMvpPresenter<MapsSearchMvpView> get() {
    return provideSearchMapsPresenter(module, presenterProvider.get());
  }

  /**
   * Static alias for the constructor, with the module and presenter provider as inputs.
   */
  public static ActivityModule_ProvideSearchMapsPresenterFactory create(ActivityModule module,
      Provider<MapsSearchPresenter<MapsSearchMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSearchMapsPresenterFactory(module, presenterProvider);
  }

  /**
   * Static form usable without a factory; if the module method returns null, this throws
   * NullPointerException.
   */
  public static MapsSearchMvpPresenter<MapsSearchMvpView> provideSearchMapsPresenter(ActivityModule instance,
      MapsSearchPresenter<MapsSearchMvpView> presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchMapsPresenter(presenter));
  }
}
