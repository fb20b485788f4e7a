/*
 * Dagger members injector that sets the dm field of a MonitorCancelNotification from a DataManager
 * provider; the constructor and create only store that provider.
 */
package org.bellano.rncfreemobile.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.DataManager;

public final class MonitorCancelNotification_MembersInjector implements MembersInjector<MonitorCancelNotification> {
  private final Provider<DataManager> dmProvider;

  public MonitorCancelNotification_MembersInjector(Provider<DataManager> dmProvider) {
    this.dmProvider = dmProvider;
  }

  public static MembersInjector<MonitorCancelNotification> create(Provider<DataManager> dmProvider
      ) {
    return new MonitorCancelNotification_MembersInjector(dmProvider);
  }

  @Override
  public void injectMembers(MonitorCancelNotification instance) {
    // Calls the provider once per injection, so the instance receives whatever the provider yields
    // at that moment, shared or new.
    injectDm(instance, dmProvider.get());
  }

  /**
   * Static so component code can assign the field directly, which requires dm to be visible
   * outside its class.
   */
  public static void injectDm(MonitorCancelNotification instance, DataManager dm) {
    instance.dm = dm;
  }
}
