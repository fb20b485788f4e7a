/*
 * Dagger factory for AppDbHelper. create stores the DbOpenHelper provider, and get resolves it at
 * call time and passes it through newInstance to the constructor.
 */
package org.bellano.rncfreemobile.data.db;



import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AppDbHelper on every get() from the DbOpenHelper provider.
 */
public final class AppDbHelper_Factory implements Factory<AppDbHelper> {
  private final Provider<DbOpenHelper> dbOpenHelperProvider;

  public AppDbHelper_Factory(Provider<DbOpenHelper> dbOpenHelperProvider) {
    this.dbOpenHelperProvider = dbOpenHelperProvider;
  }

  @Override
  public AppDbHelper get() {
    // The provider is asked on each get, so its scope decides whether AppDbHelpers share one
    // DbOpenHelper.
    return newInstance(dbOpenHelperProvider.get());
  }

  public static AppDbHelper_Factory create(Provider<DbOpenHelper> dbOpenHelperProvider) {
    return new AppDbHelper_Factory(dbOpenHelperProvider);
  }

  public static AppDbHelper newInstance(DbOpenHelper dbOpenHelper) {
    return new AppDbHelper(dbOpenHelper);
  }
}
