/*
 * View contract for the chat screen: the presenter pushes each server reply through
 * updateMessages.
 */
package org.bellano.rncfreemobile.ui.messages;

import org.bellano.rncfreemobile.data.network.model.MessagesData;
import org.bellano.rncfreemobile.ui.base.MvpView;

public interface MessagesMvpView extends MvpView {
    void updateMessages(MessagesData itemList);
}
