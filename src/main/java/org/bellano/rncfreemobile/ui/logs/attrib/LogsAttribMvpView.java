/*
 * Calls the presenter makes back into the screen: a server error, a parsed support, and long-press
 * coordinates.
 */
package org.bellano.rncfreemobile.ui.logs.attrib;

import org.bellano.rncfreemobile.data.network.model.SupportsData;
import org.bellano.rncfreemobile.ui.base.MvpView;

public interface LogsAttribMvpView extends MvpView {
    void serverError();
    void onClickMarker(SupportsData support);
    void onLongClick(double lat, double lon);
}
