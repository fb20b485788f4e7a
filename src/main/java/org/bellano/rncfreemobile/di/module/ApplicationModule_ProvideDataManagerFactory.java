/*
 * Lets Dagger obtain a DataManager. get() pulls an AppDataManager from the stored provider and
 * hands it to the module, which returns it unchanged. The factory caches nothing.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.AppDataManager;
import org.bellano.rncfreemobile.data.DataManager;

/**
 * Supplies DataManager by passing an AppDataManager from its provider to the module.
 */
public final class ApplicationModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final ApplicationModule module;

  private final Provider<AppDataManager> appDataManagerProvider;

  public ApplicationModule_ProvideDataManagerFactory(ApplicationModule module, Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManager get() {
    return provideDataManager(module, appDataManagerProvider.get());
  }

  public static ApplicationModule_ProvideDataManagerFactory create(ApplicationModule module, Provider<AppDataManager> appDataManagerProvider) {
    return new ApplicationModule_ProvideDataManagerFactory(module, appDataManagerProvider);
  }

  /**
   * A null result from the module makes Preconditions.checkNotNullFromProvides throw instead of
   * being injected.
   */
  public static DataManager provideDataManager(ApplicationModule instance, AppDataManager appDataManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataManager(appDataManager));
  }
}
