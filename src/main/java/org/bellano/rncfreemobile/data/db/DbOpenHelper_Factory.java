/*
 * Dagger factory for DbOpenHelper. It keeps a Context provider and a String provider, and on each
 * get it resolves both and passes them through newInstance to the DbOpenHelper constructor.
 */
package org.bellano.rncfreemobile.data.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DbOpenHelper on every get(); the second provider is the @DatabaseInfo name.
 */
public final class DbOpenHelper_Factory implements Factory<DbOpenHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<String> dbNameProvider;

  public DbOpenHelper_Factory(Provider<Context> contextProvider, Provider<String> dbNameProvider) {
    this.contextProvider = contextProvider;
    this.dbNameProvider = dbNameProvider;
  }

  @Override
  public DbOpenHelper get() {
    // Context is resolved before the name. Because both parameters share no type with each other,
    // a provider swap here would not compile, but two String providers would.
    return newInstance(contextProvider.get(), dbNameProvider.get());
  }

  public static DbOpenHelper_Factory create(Provider<Context> contextProvider, Provider<String> dbNameProvider) {
    return new DbOpenHelper_Factory(contextProvider, dbNameProvider);
  }

  public static DbOpenHelper newInstance(Context context, String dbName) {
    return new DbOpenHelper(context, dbName);
  }
}
