/*
 * Operations the hunting screen asks of its presenter: listening to cell and signal changes,
 * fetching support details by sup_id, and sending an attribution either by LCID or by RNC, with
 * HuntingActivity choosing which.
 */
package org.bellano.rncfreemobile.ui.hunting;

import org.bellano.rncfreemobile.data.network.model.SupportsData;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.ui.base.MvpPresenter;

public interface HuntingMvpPresenter<V extends HuntingMvpView> extends MvpPresenter<V> {

    boolean prefIsCenterMap();
    RadioManager getRadioManager();

    void registerOnCellChange();
    void registerOnSignalChange();
    void callServerSupportDetailApi(int sup_id);

    void onClickAttribLcid(IMyCell attribCell, SupportsData supportData);
    void onClickAttrib(IMyCell attribCell, SupportsData supportData);
    void refreshSignalChange();

    void onViewPrepared();
}
