/*
 * Lists the callbacks a presenter uses to push monitor state to the screen: serving cell refresh
 * or change, plane mode, no cell, GPS off, neighbour cells and speedtest statistics.
 */
package org.bellano.rncfreemobile.ui.monitor;

import java.util.List;

import org.bellano.rncfreemobile.data.network.model.SpeedtestStatsData;
import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.ui.base.MvpView;

public interface MonitorMvpView extends MvpView {

    void refreshMonitor(IMyCell cell);

    void planeMode();

    void noCell();

    void noGps();

    void updateCell(IMyCell cell);

    void updateCellNeighbours(List<IMyCell> nCells);

    void updateSpeedtest(List<SpeedtestStatsData> speedtestStatsList);
}
