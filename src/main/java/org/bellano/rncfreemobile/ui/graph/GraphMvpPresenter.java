/*
 * Presenter contract for the graph screen: it starts the signal stream and exposes the radio
 * manager.
 */
package org.bellano.rncfreemobile.ui.graph;

import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.ui.base.MvpPresenter;

public interface GraphMvpPresenter <V extends GraphMvpView> extends MvpPresenter<V> {
    void onViewPrepared();

    RadioManager getRadioManager();
}
