/*
 * Declares what the logs screen can ask of its presenter: starting the data subscriptions,
 * refreshing the list, deleting all, one or roaming log entries or a list of cell recorders,
 * saving a PSC and the last map position, and reading preferences, the pseudo and both managers.
 */
package org.bellano.rncfreemobile.ui.logs;

import java.util.List;

import org.bellano.rncfreemobile.data.db.model.CellRecorder;
import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.managers.CellRecorderManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.ui.base.MvpPresenter;

public interface LogsMvpPresenter<V extends LogsMvpView> extends MvpPresenter<V> {
    void onViewPrepared();

    void updateList(boolean isFirst);

    void updatePsc(RncLogs rnc);

    void onClickLogDelete();

    void onClickOneLogDelete(RncLogs rnc);

    void onClickRoamingDelete();

    boolean prefIsLogRoaming();

    boolean prefIsExpertMode();

    boolean prefIsLogImage();

    void setLastLonLat(double lat, double lon, double zoom);

    void onClickremoveCellRecorders(List<CellRecorder> cellRecorders);

    String getPseudo();

    CellRecorderManager getCellRecorderManager();

    RadioManager getRadioManager();

}
