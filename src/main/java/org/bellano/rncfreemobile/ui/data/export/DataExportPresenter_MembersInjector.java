/*
 * Sets the two field-injected members of DataExportPresenter, its version string and its
 * application context, from providers. DataExportPresenter_Factory calls the static inject methods
 * right after it constructs a presenter.
 */
package org.bellano.rncfreemobile.ui.data.export;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.bellano.rncfreemobile.di.ApplicationContext;
import org.bellano.rncfreemobile.di.VersionInfo;

public final class DataExportPresenter_MembersInjector<V extends DataExportMvpView>
    implements MembersInjector<DataExportPresenter<V>> {
  private final Provider<String> appVersionProvider;

  private final Provider<Context> mContextProvider;

  public DataExportPresenter_MembersInjector(
      Provider<String> appVersionProvider, Provider<Context> mContextProvider) {
    this.appVersionProvider = appVersionProvider;
    this.mContextProvider = mContextProvider;
  }

  public static <V extends DataExportMvpView> MembersInjector<DataExportPresenter<V>> create(
      Provider<String> appVersionProvider, Provider<Context> mContextProvider) {
    return new DataExportPresenter_MembersInjector<V>(appVersionProvider, mContextProvider);
  }

  @Override
  public void injectMembers(DataExportPresenter<V> instance) {
    // Each provider is read once per call, the version before the context.
    injectAppVersion(instance, appVersionProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  /**
   * Carries the same qualifier as the field it fills.
   */
  @VersionInfo
  public static <V extends DataExportMvpView> void injectAppVersion(
      DataExportPresenter<V> instance, String appVersion) {
    // The direct assignment works only because the presenter's field is package-visible.
    instance.appVersion = appVersion;
  }

  @ApplicationContext
  public static <V extends DataExportMvpView> void injectMContext(
      DataExportPresenter<V> instance, Context mContext) {
    instance.mContext = mContext;
  }
}
