/*
 * Callbacks through which the presenter hands log lists to the screen and tells it to stop cell
 * recording.
 */
package org.bellano.rncfreemobile.ui.logs;

import java.util.List;

import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.ui.base.MvpView;

public interface LogsMvpView extends MvpView {
    void updateLogs(List<RncLogs> rncLogs);

    void updateFirstLog(List<RncLogs> rncLogs);

    void stopCellRecorder();
}
