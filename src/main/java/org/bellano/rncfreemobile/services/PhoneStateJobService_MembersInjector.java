/*
 * Fills the mRadioManager field of a PhoneStateJobService from a RadioManager provider. The
 * constructor and create only store the provider, and nothing is fetched until injectMembers runs.
 */
package org.bellano.rncfreemobile.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.bellano.rncfreemobile.managers.RadioManager;

public final class PhoneStateJobService_MembersInjector implements MembersInjector<PhoneStateJobService> {
  private final Provider<RadioManager> mRadioManagerProvider;

  public PhoneStateJobService_MembersInjector(Provider<RadioManager> mRadioManagerProvider) {
    this.mRadioManagerProvider = mRadioManagerProvider;
  }

  public static MembersInjector<PhoneStateJobService> create(
      Provider<RadioManager> mRadioManagerProvider) {
    return new PhoneStateJobService_MembersInjector(mRadioManagerProvider);
  }

  @Override
  public void injectMembers(PhoneStateJobService instance) {
    // One get() per call, so injecting two services asks the provider twice.
    injectMRadioManager(instance, mRadioManagerProvider.get());
  }

  /**
   * Writes the field directly, which requires mRadioManager in PhoneStateJobService to be
   * non-private.
   */
  public static void injectMRadioManager(PhoneStateJobService instance,
      RadioManager mRadioManager) {
    instance.mRadioManager = mRadioManager;
  }
}
