/*
 * Callbacks through which the hunting screen receives signal readings, cell changes and support
 * details; HuntingActivity implements them.
 */
package org.bellano.rncfreemobile.ui.hunting;

import org.bellano.rncfreemobile.data.network.model.SupportsData;
import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.ui.base.MvpView;

public interface HuntingMvpView extends MvpView {

    void updateSignal(IMyCell cell);
    void updateCell(IMyCell cell);
    void updateSupportsDetails(SupportsData supportsData);
}
