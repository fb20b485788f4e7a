/*
 * Fills a MapsFragment's two injected fields, the presenter and the map request settings.
 * injectMembers takes one value from each provider and hands it to the matching static method,
 * which writes the fragment's package-visible field directly. The static methods can also be
 * called on their own to set a single field.
 */
package org.bellano.rncfreemobile.ui.maps;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.network.model.MapsRequest;

public final class MapsFragment_MembersInjector implements MembersInjector<MapsFragment> {
  private final Provider<MapsMvpPresenter<MapsMvpView>> mPresenterProvider;

  private final Provider<MapsRequest.MapRequestSupports> mapsRequestSupportsProvider;

  public MapsFragment_MembersInjector(
      Provider<MapsMvpPresenter<MapsMvpView>> mPresenterProvider,
      Provider<MapsRequest.MapRequestSupports> mapsRequestSupportsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mapsRequestSupportsProvider = mapsRequestSupportsProvider;
  }

  public static MembersInjector<MapsFragment> create(
      Provider<MapsMvpPresenter<MapsMvpView>> mPresenterProvider,
      Provider<MapsRequest.MapRequestSupports> mapsRequestSupportsProvider) {
    return new MapsFragment_MembersInjector(mPresenterProvider, mapsRequestSupportsProvider);
  }

  @Override
  public void injectMembers(MapsFragment instance) {
    // Presenter first, then settings; each call asks its provider for a value, so what is shared
    // between fragments depends on the provider.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMapsRequestSupports(instance, mapsRequestSupportsProvider.get());
  }

  public static void injectMPresenter(MapsFragment instance,
      MapsMvpPresenter<MapsMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMapsRequestSupports(MapsFragment instance,
      MapsRequest.MapRequestSupports mapsRequestSupports) {
    instance.mapsRequestSupports = mapsRequestSupports;
  }
}
