/*
 * Screen operations the main presenter drives: the new message count and a full-screen notice with
 * icon, title and text.
 */
package org.bellano.rncfreemobile.ui.main;

import android.view.View;

import org.bellano.rncfreemobile.ui.base.MvpView;

public interface MainMvpView extends MvpView {

    void countNewMessages(int count);

    void displayFullScreenMessage(View.OnClickListener onClickListener, int icon, String title, String description);

    void hideFullScreenMessage();
}
