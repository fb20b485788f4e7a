/*
 * Sets the two field-injected members of a MessagesPresenter: the application context and the
 * version string. injectMembers reads each provider once and writes both fields;
 * MessagesPresenter_Factory calls the same static setters right after construction.
 */
package org.bellano.rncfreemobile.ui.messages;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.bellano.rncfreemobile.di.ApplicationContext;
import org.bellano.rncfreemobile.di.VersionInfo;

public final class MessagesPresenter_MembersInjector<V extends MessagesMvpView> implements MembersInjector<MessagesPresenter<V>> {
  private final Provider<Context> mContextProvider;

  private final Provider<String> appVersionProvider;

  public MessagesPresenter_MembersInjector(Provider<Context> mContextProvider,
      Provider<String> appVersionProvider) {
    this.mContextProvider = mContextProvider;
    this.appVersionProvider = appVersionProvider;
  }

  public static <V extends MessagesMvpView> MembersInjector<MessagesPresenter<V>> create(
      Provider<Context> mContextProvider, Provider<String> appVersionProvider) {
    return new MessagesPresenter_MembersInjector<V>(mContextProvider, appVersionProvider);
  }

  @Override
  public void injectMembers(MessagesPresenter<V> instance) {
    injectMContext(instance, mContextProvider.get());
    injectAppVersion(instance, appVersionProvider.get());
  }

  /**
   * The qualifier names the application Context binding, so no other Context is injected here.
   */
  @ApplicationContext
  public static <V extends MessagesMvpView> void injectMContext(MessagesPresenter<V> instance,
      Context mContext) {
    instance.mContext = mContext;
  }

  /**
   * VersionInfo picks the String binding for the app version apart from any other String binding.
   */
  @VersionInfo
  public static <V extends MessagesMvpView> void injectAppVersion(MessagesPresenter<V> instance,
      String appVersion) {
    instance.appVersion = appVersion;
  }
}
