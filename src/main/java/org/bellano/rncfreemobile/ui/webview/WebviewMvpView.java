/*
 * Callbacks that the presenter can invoke on the web view screen.
 */
package org.bellano.rncfreemobile.ui.webview;

import org.bellano.rncfreemobile.ui.base.MvpView;

public interface WebviewMvpView extends MvpView {

    void serverError();

}
