/*
 * Fills the three injectable fields of a MapsSearchActivity from Dagger providers: the search
 * presenter, the maps presenter and the map request supports. A built injector holds one provider
 * per field, and injectMembers asks each provider for a value in turn and hands it to the matching
 * static setter. The static setters can also be called on their own with values already in hand.
 * Fields are written directly, so they must be visible from this package.
 */
package org.bellano.rncfreemobile.ui.maps.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.network.model.MapsRequest;
import org.bellano.rncfreemobile.ui.maps.MapsMvpPresenter;
import org.bellano.rncfreemobile.ui.maps.MapsMvpView;

public final class MapsSearchActivity_MembersInjector implements MembersInjector<MapsSearchActivity> {
  private final Provider<MapsSearchMvpPresenter<MapsSearchMvpView>> mPresenterProvider;

  private final Provider<MapsMvpPresenter<MapsMvpView>> mMapsPresenterProvider;

  private final Provider<MapsRequest.MapRequestSupports> mapsRequestSupportsProvider;

  public MapsSearchActivity_MembersInjector(Provider<MapsSearchMvpPresenter<MapsSearchMvpView>> mPresenterProvider, Provider<MapsMvpPresenter<MapsMvpView>> mMapsPresenterProvider, Provider<MapsRequest.MapRequestSupports> mapsRequestSupportsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMapsPresenterProvider = mMapsPresenterProvider;
    this.mapsRequestSupportsProvider = mapsRequestSupportsProvider;
  }

  /**
   * Static entry point equal to the constructor; the three providers must come in the same order
   * as the fields they fill.
   */
  public static MembersInjector<MapsSearchActivity> create(Provider<MapsSearchMvpPresenter<MapsSearchMvpView>> mPresenterProvider, Provider<MapsMvpPresenter<MapsMvpView>> mMapsPresenterProvider, Provider<MapsRequest.MapRequestSupports> mapsRequestSupportsProvider) {
    return new MapsSearchActivity_MembersInjector(mPresenterProvider, mMapsPresenterProvider, mapsRequestSupportsProvider);
  }

  @Override
  public void injectMembers(MapsSearchActivity instance) {
    // Each get() may return a fresh or a shared object, as the provider's binding decides; fields
    // are set presenter first, then maps presenter, then request supports.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMMapsPresenter(instance, mMapsPresenterProvider.get());
    injectMapsRequestSupports(instance, mapsRequestSupportsProvider.get());
  }

  public static void injectMPresenter(MapsSearchActivity instance,
      MapsSearchMvpPresenter<MapsSearchMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMMapsPresenter(MapsSearchActivity instance,
      MapsMvpPresenter<MapsMvpView> mMapsPresenter) {
    instance.mMapsPresenter = mMapsPresenter;
  }

  public static void injectMapsRequestSupports(MapsSearchActivity instance,
      MapsRequest.MapRequestSupports mapsRequestSupports) {
    instance.mapsRequestSupports = mapsRequestSupports;
  }
}
