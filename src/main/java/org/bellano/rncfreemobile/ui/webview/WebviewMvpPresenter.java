/*
 * Calls the web view screen makes on its presenter: preparation, preferences, saved map position.
 */
package org.bellano.rncfreemobile.ui.webview;

import org.bellano.rncfreemobile.ui.base.MvpPresenter;

public interface WebviewMvpPresenter<V extends WebviewMvpView> extends MvpPresenter<V> {

    void onViewPrepared();

    String prefPseudo();

    Boolean prefIsScreen();

    void setLastLonLat(double lat, double lon, double zoom);

}
