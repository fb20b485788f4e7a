/*
 * Declares the search screen presenter contract: the base presenter plus a preparation hook.
 */
package org.bellano.rncfreemobile.ui.maps.search;

import org.bellano.rncfreemobile.ui.base.MvpPresenter;

public interface MapsSearchMvpPresenter <V extends MapsSearchMvpView> extends MvpPresenter<V> {
    void onViewPrepared();
}
