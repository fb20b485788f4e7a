/*
 * Supplies AppDataManager to a Dagger graph from four providers. The public constructor and create
 * only store the providers and resolve nothing. Each get asks the Context, DbHelper,
 * PreferencesHelper and ApiHelper providers in that order and passes the results through
 * newInstance. newInstance can also be called directly when the four dependencies are already at
 * hand.
 */
package org.bellano.rncfreemobile.data;

import android.content.Context;
import org.bellano.rncfreemobile.data.db.DbHelper;
import org.bellano.rncfreemobile.data.network.ApiHelper;
import org.bellano.rncfreemobile.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AppDataManager on every get(); sharing comes from the component's scope. It sits in
 * package data because the constructor is package-private.
 */
public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public AppDataManager_Factory(Provider<Context> contextProvider, Provider<DbHelper> dbHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider) {
    this.contextProvider = contextProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public AppDataManager get() {
    // Every provider is queried on each call, so whether the arguments are shared or fresh depends
    // on how each provider is scoped. The argument order must match the AppDataManager
    // constructor.
    return newInstance(contextProvider.get(), dbHelperProvider.get(), preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static AppDataManager_Factory create(Provider<Context> contextProvider, Provider<DbHelper> dbHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider) {
    return new AppDataManager_Factory(contextProvider, dbHelperProvider, preferencesHelperProvider, apiHelperProvider);
  }

  /**
   * Skips the providers entirely. The caller owns the four arguments, and nothing here checks them
   * for null.
   */
  public static AppDataManager newInstance(Context context, DbHelper dbHelper, PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
    return new AppDataManager(context, dbHelper, preferencesHelper, apiHelper);
  }
}
