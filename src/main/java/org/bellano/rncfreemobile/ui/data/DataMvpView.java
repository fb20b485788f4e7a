/*
 * Lists the callbacks a presenter uses to drive the data screen: download progress and label,
 * database version and freshness, the export gate, cell recorder counts and writing logged cells
 * to a file.
 */
package org.bellano.rncfreemobile.ui.data;

import java.util.List;

import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.ui.base.MvpView;

public interface DataMvpView extends MvpView {

    void exportFile(List<RncLogs> rncLogs);

    void updateDownloadProgressBar(int progress);

    void updateDownloadDataTxt(String text);

    void setInfoDatabaseObsolete();

    void setInfoDatabaseUpToDate();

    void setInfoDatabaseOk(String version);

    void setInfoDatabaseNewVersion(String version, String newVersion);

    void setDownloadOk();

    void setCellRecorderInfo(String cellRecorderInfo);

    void setNbCellRecorderInfo(int nbCellRecoderInfo);
}
