/*
 * View callbacks the map presenter uses to pass a cell and request a redraw of the info line.
 */
package org.bellano.rncfreemobile.ui.maps;

import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.ui.base.MvpView;

public interface MapsMvpView extends MvpView {

    void updateCell(IMyCell cell);
    void updateIconCell(IMyCell cell);
    void updateInfoBox();
}
