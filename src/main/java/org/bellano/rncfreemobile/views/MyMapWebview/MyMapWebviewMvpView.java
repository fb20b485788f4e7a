/*
 * Declares the callback through which the presenter hands the stored exclude zones back to the
 * view.
 */
package org.bellano.rncfreemobile.views.MyMapWebview;

import java.util.List;

import org.bellano.rncfreemobile.data.db.model.ExcludeZone;
import org.bellano.rncfreemobile.ui.base.MvpView;

public interface MyMapWebviewMvpView extends MvpView {

    void getCellExcludeZone(List<ExcludeZone> excluedeZone);



}
