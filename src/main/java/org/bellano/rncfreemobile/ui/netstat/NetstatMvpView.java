/*
 * Callback through which the presenter hands the full list of stored statistics to the screen.
 */
package org.bellano.rncfreemobile.ui.netstat;

import java.util.List;

import org.bellano.rncfreemobile.data.db.model.Netstat;
import org.bellano.rncfreemobile.ui.base.MvpView;

public interface NetstatMvpView extends MvpView {
    void refreshListDebug(List<Netstat> listDebug);
}
