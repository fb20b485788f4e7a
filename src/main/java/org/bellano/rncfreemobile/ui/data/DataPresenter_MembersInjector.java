/*
 * Sets DataPresenter's two field-injected members, the app version and the application context,
 * either from stored providers in injectMembers or directly through the static helpers that
 * DataPresenter_Factory calls.
 */
package org.bellano.rncfreemobile.ui.data;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.bellano.rncfreemobile.di.ApplicationContext;
import org.bellano.rncfreemobile.di.VersionInfo;

public final class DataPresenter_MembersInjector<V extends DataMvpView> implements MembersInjector<DataPresenter<V>> {
  private final Provider<String> appVersionProvider;

  private final Provider<Context> mContextProvider;

  public DataPresenter_MembersInjector(Provider<String> appVersionProvider,
      Provider<Context> mContextProvider) {
    this.appVersionProvider = appVersionProvider;
    this.mContextProvider = mContextProvider;
  }

  public static <V extends DataMvpView> MembersInjector<DataPresenter<V>> create(
      Provider<String> appVersionProvider, Provider<Context> mContextProvider) {
    return new DataPresenter_MembersInjector<V>(appVersionProvider, mContextProvider);
  }

  /**
   * Asks each provider once per presenter it fills.
   */
  @Override
  public void injectMembers(DataPresenter<V> instance) {
    injectAppVersion(instance, appVersionProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  /**
   * Writes the field directly, which requires appVersion and mContext in DataPresenter to stay
   * non-private, since this class in the same package assigns them.
   */
  @VersionInfo
  public static <V extends DataMvpView> void injectAppVersion(DataPresenter<V> instance,
      String appVersion) {
    instance.appVersion = appVersion;
  }

  @ApplicationContext
  public static <V extends DataMvpView> void injectMContext(DataPresenter<V> instance,
      Context mContext) {
    instance.mContext = mContext;
  }
}
