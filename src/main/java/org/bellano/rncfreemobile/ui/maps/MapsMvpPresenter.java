/*
 * Presenter contract for the map screen, adding view preparation, a debug cell change and access
 * to the radio manager.
 */
package org.bellano.rncfreemobile.ui.maps;

import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.ui.base.MvpPresenter;

public interface MapsMvpPresenter<V extends MapsMvpView> extends MvpPresenter<V> {

    void onViewPrepared();

    void debugCellChange();

    RadioManager getRadioManager();
}
