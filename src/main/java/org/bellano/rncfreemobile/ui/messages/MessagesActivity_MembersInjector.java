/*
 * Fills the presenter, layout manager and message adapter fields of a MessagesActivity from three
 * providers. injectMembers takes one value from each provider and passes it to the matching static
 * setter, which writes the package-visible field directly. MessagesActivity requests injection in
 * onCreate before it touches any of these fields.
 */
package org.bellano.rncfreemobile.ui.messages;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.bellano.rncfreemobile.ui.adapters.ListMessagesAdapter;

public final class MessagesActivity_MembersInjector implements MembersInjector<MessagesActivity> {
  private final Provider<MessagesMvpPresenter<MessagesMvpView>> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<ListMessagesAdapter> adapterMessagesProvider;

  public MessagesActivity_MembersInjector(
      Provider<MessagesMvpPresenter<MessagesMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<ListMessagesAdapter> adapterMessagesProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.adapterMessagesProvider = adapterMessagesProvider;
  }

  /**
   * Static entry point taking the providers in the constructor's argument order.
   */
  public static MembersInjector<MessagesActivity> create(
      Provider<MessagesMvpPresenter<MessagesMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<ListMessagesAdapter> adapterMessagesProvider) {
    return new MessagesActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider, adapterMessagesProvider);
  }

  @Override
  public void injectMembers(MessagesActivity instance) {
    // Order: presenter, then layout manager, then adapter; each provider is asked once per
    // injection.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectAdapterMessages(instance, adapterMessagesProvider.get());
  }

  public static void injectMPresenter(MessagesActivity instance,
      MessagesMvpPresenter<MessagesMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLayoutManager(MessagesActivity instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectAdapterMessages(MessagesActivity instance,
      ListMessagesAdapter adapterMessages) {
    instance.adapterMessages = adapterMessages;
  }
}
