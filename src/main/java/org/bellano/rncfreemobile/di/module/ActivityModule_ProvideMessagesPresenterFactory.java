/*
 * Dagger factory for the MessagesMvpPresenter binding. get() first resolves a MessagesPresenter
 * from presenterProvider, then passes it to the module, which returns it as the interface type.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.bellano.rncfreemobile.ui.messages.MessagesMvpPresenter;
import org.bellano.rncfreemobile.ui.messages.MessagesMvpView;
import org.bellano.rncfreemobile.ui.messages.MessagesPresenter;

/**
 * Exposes MessagesPresenter as MessagesMvpPresenter through ActivityModule.provideMessagesPresenter.
 */
public final class ActivityModule_ProvideMessagesPresenterFactory implements Factory<MessagesMvpPresenter<MessagesMvpView>> {
  private final ActivityModule module;

  /**
   * Repeated get() calls share a presenter only if this provider is scoped to do so; this class
   * caches nothing.
   */
  private final Provider<MessagesPresenter<MessagesMvpView>> presenterProvider;

  /**
   * The constructor stores references and calls nothing, so no presenter exists until the first
   * get().
   */
  public ActivityModule_ProvideMessagesPresenterFactory(ActivityModule module,
      Provider<MessagesPresenter<MessagesMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MessagesMvpPresenter<MessagesMvpView> get() {
    return provideMessagesPresenter(module, presenterProvider.get());
  }

  /**
   * Static alias for the constructor, taking the same module and provider.
   */
  public static ActivityModule_ProvideMessagesPresenterFactory create(ActivityModule module,
      Provider<MessagesPresenter<MessagesMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMessagesPresenterFactory(module, presenterProvider);
  }

  /**
   * Static form usable without a factory object; a null from the module method throws
   * NullPointerException.
   */
  public static MessagesMvpPresenter<MessagesMvpView> provideMessagesPresenter(ActivityModule instance,
      MessagesPresenter<MessagesMvpView> presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessagesPresenter(presenter));
  }
}
