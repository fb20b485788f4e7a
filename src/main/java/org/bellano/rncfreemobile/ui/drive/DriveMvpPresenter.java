/*
 * Lists what the drive screen needs from its presenter: preference reads, access to the cell
 * recorder and radio managers, subscription to cell and signal changes, and a refresh request.
 */
package org.bellano.rncfreemobile.ui.drive;

import org.bellano.rncfreemobile.managers.CellRecorderManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.ui.base.MvpPresenter;

public interface DriveMvpPresenter<V extends DriveMvpView> extends MvpPresenter<V> {

    boolean prefIsMapDriveMode();

    boolean prefIsCenterMap();

    CellRecorderManager getCellRecorderManager();

    RadioManager getRadioManager();

    void registerOnCellChange();

    void registerOnSignalChange();

    void refreshSignalChange();

    void onViewPrepared();

}
