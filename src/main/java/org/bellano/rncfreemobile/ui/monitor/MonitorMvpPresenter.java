/*
 * Declares what the monitor screen can ask of its presenter: start radio updates once the view is
 * ready, refresh speedtest stats and neighbour cells, read two preferences, and save a last
 * latitude, longitude and zoom.
 */
package org.bellano.rncfreemobile.ui.monitor;

import org.bellano.rncfreemobile.di.PerActivity;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.ui.base.MvpPresenter;

@PerActivity
public interface MonitorMvpPresenter<V extends MonitorMvpView> extends MvpPresenter<V> {
    public void onViewPrepared();

    void refreshSpeedtest();

    void refreshNeighbourgCells();

    void debugCellChange();

    RadioManager getRadioManager();

    String prefIsGetTo();

    boolean prefIsExpertMode();

    void setLastLonLat(double latitude, double longitude, double zoom);
}
