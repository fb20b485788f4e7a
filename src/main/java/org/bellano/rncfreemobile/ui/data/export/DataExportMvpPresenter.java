/*
 * Operations the export screen calls on its presenter: read and store the export username, start
 * an export, and reload the screen's data.
 */
package org.bellano.rncfreemobile.ui.data.export;

import org.bellano.rncfreemobile.ui.base.MvpPresenter;

public interface DataExportMvpPresenter<V extends DataExportMvpView> extends MvpPresenter<V> {

    String getPrefUsername();

    void setPrefUsername(String pseudo);

    void onClickexportOnline();

    void onViewPrepared();

}
