/*
 * Presenter contract for the debug screen: radio access, view preparation and building report
 * text.
 */
package org.bellano.rncfreemobile.ui.debug;

import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.ui.base.MvpPresenter;

public interface DebugMvpPresenter<V extends DebugMvpView> extends MvpPresenter<V> {
    RadioManager getRadioManager();

    void onViewPrepared();

    String onClickSendReport();



}
