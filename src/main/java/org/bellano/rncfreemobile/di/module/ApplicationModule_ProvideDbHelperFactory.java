/*
 * Lets Dagger obtain a DbHelper. Each get() pulls an AppDbHelper from the stored provider and
 * passes it through the module. The factory itself keeps no instance between calls.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.db.AppDbHelper;
import org.bellano.rncfreemobile.data.db.DbHelper;

/**
 * Supplies DbHelper by passing an AppDbHelper from its provider to ApplicationModule.provideDbHelper.
 */
public final class ApplicationModule_ProvideDbHelperFactory implements Factory<DbHelper> {
  private final ApplicationModule module;

  private final Provider<AppDbHelper> appDbHelperProvider;

  public ApplicationModule_ProvideDbHelperFactory(ApplicationModule module, Provider<AppDbHelper> appDbHelperProvider) {
    this.module = module;
    this.appDbHelperProvider = appDbHelperProvider;
  }

  @Override
  public DbHelper get() {
    return provideDbHelper(module, appDbHelperProvider.get());
  }

  public static ApplicationModule_ProvideDbHelperFactory create(ApplicationModule module, Provider<AppDbHelper> appDbHelperProvider) {
    return new ApplicationModule_ProvideDbHelperFactory(module, appDbHelperProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws when the module returns null instead of handing
   * a null on.
   */
  public static DbHelper provideDbHelper(ApplicationModule instance, AppDbHelper appDbHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideDbHelper(appDbHelper));
  }
}
