/*
 * Dagger members injector for RncMobileService. It holds one provider per injected field, and
 * injectMembers assigns the RadioManager, the DataManager and the @VersionInfo version string, in
 * that order. The static inject methods write the fields directly, which is why those fields in
 * RncMobileService are not private.
 */
package org.bellano.rncfreemobile.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.di.VersionInfo;
import org.bellano.rncfreemobile.managers.RadioManager;

public final class RncMobileService_MembersInjector implements MembersInjector<RncMobileService> {
  private final Provider<RadioManager> mRadioManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<String> appVersionProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public RncMobileService_MembersInjector(Provider<RadioManager> mRadioManagerProvider,
      Provider<DataManager> mDataManagerProvider, Provider<String> appVersionProvider) {
    this.mRadioManagerProvider = mRadioManagerProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.appVersionProvider = appVersionProvider;
  }

  public static MembersInjector<RncMobileService> create(
      Provider<RadioManager> mRadioManagerProvider, Provider<DataManager> mDataManagerProvider,
      Provider<String> appVersionProvider) {
    return new RncMobileService_MembersInjector(mRadioManagerProvider, mDataManagerProvider, appVersionProvider);
  }

  @Override
  public void injectMembers(RncMobileService instance) {
    // Each provider is queried once per call, so an injection takes whatever the providers yield
    // at that moment.
    injectMRadioManager(instance, mRadioManagerProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
    injectAppVersion(instance, appVersionProvider.get());
  }

  public static void injectMRadioManager(RncMobileService instance, RadioManager mRadioManager) {
    instance.mRadioManager = mRadioManager;
  }

  public static void injectMDataManager(RncMobileService instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  /**
   * The qualifier ties this setter to the version String binding rather than to any other String
   * the component provides.
   */
  @VersionInfo
  public static void injectAppVersion(RncMobileService instance, String appVersion) {
    instance.appVersion = appVersion;
  }
}
