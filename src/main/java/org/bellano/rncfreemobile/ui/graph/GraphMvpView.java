/*
 * View contract through which the presenter pushes each cell reading to be plotted.
 */
package org.bellano.rncfreemobile.ui.graph;

import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.ui.base.MvpView;

public interface GraphMvpView extends MvpView {
    void addGraphEntry(IMyCell cell);
}
