/*
 * View contract: it receives a cell to display and supplies a context for system services.
 */
package org.bellano.rncfreemobile.ui.debug;

import android.content.Context;

import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.ui.base.MvpView;

public interface DebugMvpView extends MvpView {

    void refresh(IMyCell myCell);

    Context getContext();
}
