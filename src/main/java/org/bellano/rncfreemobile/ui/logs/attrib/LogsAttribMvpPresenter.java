/*
 * Presenter contract for the attribution screen: a preparation hook, attributing a cell with a
 * tag, and relaying marker JSON and long-press coordinates.
 */
package org.bellano.rncfreemobile.ui.logs.attrib;

import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.ui.base.MvpPresenter;
import org.bellano.rncfreemobile.ui.base.MvpView;

public interface LogsAttribMvpPresenter <V extends MvpView> extends MvpPresenter<V> {
    void onViewPrepared();

    void onClickAttribLcid(IMyCell cell, int tag);

    void onClickMarker(String sup);

    void onLongClick(double lat, double lon);
}
