/*
 * Callbacks through which the presenter hands the current cell to the drive screen.
 */
package org.bellano.rncfreemobile.ui.drive;

import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.ui.base.MvpView;

public interface DriveMvpView extends MvpView {

    void updateCell(IMyCell cell);

    void fillInfoDriveMode(IMyCell cell);
}
