/*
 * Fills the dm and mPrefs fields of an already built AppRadioManager from two Dagger providers.
 * create wraps the providers in an injector, and injectMembers takes one value from each provider
 * and passes it to the matching static setter. The setters can also be called directly with ready
 * values.
 */
package org.bellano.rncfreemobile.managers;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.prefs.PreferencesHelper;

public final class AppRadioManager_MembersInjector implements MembersInjector<AppRadioManager> {
  private final Provider<DataManager> dmProvider;

  private final Provider<PreferencesHelper> mPrefsProvider;

  public AppRadioManager_MembersInjector(Provider<DataManager> dmProvider, Provider<PreferencesHelper> mPrefsProvider) {  
    this.dmProvider = dmProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<AppRadioManager> create(Provider<DataManager> dmProvider, Provider<PreferencesHelper> mPrefsProvider) {  
      return new AppRadioManager_MembersInjector(dmProvider, mPrefsProvider);
  }

  @Override
  public void injectMembers(AppRadioManager instance) {  
    // A fresh get call runs on every injection, so whether instances share one DataManager depends
    // on how its provider is scoped.
    injectDm(instance, dmProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectDm(AppRadioManager instance, DataManager dm) {  
    // This is a plain field write, so dm must be reachable from this package, and a null value is
    // stored unchanged.
    instance.dm = dm;
  }

  public static void injectMPrefs(AppRadioManager instance, PreferencesHelper mPrefs) {  
    instance.mPrefs = mPrefs;
  }
}
