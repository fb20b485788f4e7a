/*
 * Supplies AppRadioManager objects to the dependency graph. The constructor gets only the Context,
 * and the DataManager and PreferencesHelper are set as fields afterwards through
 * AppRadioManager_MembersInjector. Each of the three providers is read once per get().
 */
package org.bellano.rncfreemobile.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.prefs.PreferencesHelper;

/**
 * Builds a new AppRadioManager on every get(), then fills dm and mPrefs; sharing comes from the
 * component's scope.
 */
public final class AppRadioManager_Factory implements Factory<AppRadioManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dmProvider;

  private final Provider<PreferencesHelper> mPrefsProvider;

  public AppRadioManager_Factory(Provider<Context> contextProvider, Provider<DataManager> dmProvider, Provider<PreferencesHelper> mPrefsProvider) {
    this.contextProvider = contextProvider;
    this.dmProvider = dmProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  @Override
  public AppRadioManager get() {
    AppRadioManager instance = newInstance(contextProvider.get());
    // Fields are filled only after the constructor returns, so dm and mPrefs are still unset while
    // AppRadioManager's constructor runs.
    AppRadioManager_MembersInjector.injectDm(instance, dmProvider.get());
    AppRadioManager_MembersInjector.injectMPrefs(instance, mPrefsProvider.get());
    return instance;
  }

  public static AppRadioManager_Factory create(Provider<Context> contextProvider, Provider<DataManager> dmProvider, Provider<PreferencesHelper> mPrefsProvider) {
    return new AppRadioManager_Factory(contextProvider, dmProvider, mPrefsProvider);
  }

  public static AppRadioManager newInstance(Context context) {
    return new AppRadioManager(context);
  }
}
