/*
 * Declares the presenter operations the map web view relies on: preference reads, storing and
 * looking up exclude zones, and a preparation hook.
 */
package org.bellano.rncfreemobile.views.MyMapWebview;

import org.bellano.rncfreemobile.data.db.model.ExcludeZone;
import org.bellano.rncfreemobile.ui.base.MvpPresenter;

public interface MyMapWebviewMvpPresenter<V extends MyMapWebviewMvpView> extends MvpPresenter<V> {
    void onViewPrepared();


    boolean prefIsCenterMap();

    void getCellExcludeZone();

    void addExcludedZone(ExcludeZone newExcludedZone);

    void removeCellRecorderZone(int zoneId);

    String prefGoto();


    String prefPseudo();


}
