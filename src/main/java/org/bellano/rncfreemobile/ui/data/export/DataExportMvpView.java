/*
 * Callbacks the presenter uses to push the export history, the stored RNC logs and the export
 * status text back to the screen.
 */
package org.bellano.rncfreemobile.ui.data.export;

import java.util.List;

import org.bellano.rncfreemobile.data.db.model.Export;
import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.ui.base.MvpView;

public interface DataExportMvpView extends MvpView {

    void updateHistoryList(List<Export> mTableData);

    void updateRnclogList(List<RncLogs> mRNCData);

    void exportResult(String result);
}
