/*
 * Describes the presenter calls the data screen makes when it starts up or resumes, when a button
 * is clicked, when clearing is confirmed, and when it asks for the current cell to choose a data
 * file.
 */
package org.bellano.rncfreemobile.ui.data;

import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.ui.base.MvpPresenter;

public interface DataMvpPresenter<V extends DataMvpView> extends MvpPresenter<V> {

    void onViewPrepared(String nomApi);

    void onClickDataDownload();

    void onClickDataExport();

    void onClickExportCellRecorder();

    void onClickDataCleanOk();

    void refreshApi();

    void onViewResumed();

    void getNbCellRecodersInfos();

    IMyCell getCurrentCell();

}
