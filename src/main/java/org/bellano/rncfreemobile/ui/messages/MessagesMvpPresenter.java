/*
 * Presenter contract for the chat screen: sending, fetching messages and reading or storing the
 * username.
 */
package org.bellano.rncfreemobile.ui.messages;

import org.bellano.rncfreemobile.ui.base.MvpPresenter;

public interface MessagesMvpPresenter<V extends MessagesMvpView> extends MvpPresenter<V> {
    /**
     * A true status flags the message with a status code, as the deletion request does.
     */
    void sendMessage(String text, boolean status);

    void onViewPrepared();

    void getMessages();

    String getPrefUsername();

    void setPrefUsername(String pseudo);
}
