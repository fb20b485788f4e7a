/*
 * Sets the mapsRequestSupports field on an already-built MyMapWebviewPresenter. injectMembers
 * takes a fresh value from the stored provider on each call. The static injectMapsRequestSupports
 * assigns a value the caller already holds, which is how MyMapWebviewPresenter_Factory uses it.
 */
package org.bellano.rncfreemobile.views.MyMapWebview;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.network.model.MapsRequest;

public final class MyMapWebviewPresenter_MembersInjector<V extends MyMapWebviewMvpView>
        implements MembersInjector<MyMapWebviewPresenter<V>> {

    private final Provider<MapsRequest.MapRequestSupports> mapsRequestSupportsProvider;

    public MyMapWebviewPresenter_MembersInjector(
            Provider<MapsRequest.MapRequestSupports> mapsRequestSupportsProvider) {

        this.mapsRequestSupportsProvider = mapsRequestSupportsProvider;
    }

    public static <V extends MyMapWebviewMvpView> MembersInjector<MyMapWebviewPresenter<V>> create(
            Provider<MapsRequest.MapRequestSupports> mapsRequestSupportsProvider) {
        return new MyMapWebviewPresenter_MembersInjector<V>(
                mapsRequestSupportsProvider);
    }

    @Override
    public void injectMembers(MyMapWebviewPresenter<V> instance) {
        injectMapsRequestSupports(instance, mapsRequestSupportsProvider.get());
    }

    public static <V extends MyMapWebviewMvpView> void injectMapsRequestSupports(
            MyMapWebviewPresenter<V> instance, MapsRequest.MapRequestSupports mapsRequestSupports) {
        // Writes the field directly, so the presenter's field must be visible from this package; a
        // repeated call replaces the earlier value.
        instance.mapsRequestSupports = mapsRequestSupports;
    }
}
