/*
 * Lets Dagger obtain a CellRecorderManager. create() stores the module and the
 * AppCellRecorderManager provider. Each get() pulls an AppCellRecorderManager from that provider
 * and returns what the module gives back, which is the same object. The factory holds no instance,
 * so sharing depends on the provider passed in.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.bellano.rncfreemobile.managers.AppCellRecorderManager;
import org.bellano.rncfreemobile.managers.CellRecorderManager;

/**
 * Supplies CellRecorderManager by passing an AppCellRecorderManager from its provider to the module.
 */
public final class ApplicationModule_ProvideCRHelperFactory implements Factory<CellRecorderManager> {
  private final ApplicationModule module;

  private final Provider<AppCellRecorderManager> appCellRecorderManagerProvider;

  public ApplicationModule_ProvideCRHelperFactory(ApplicationModule module, Provider<AppCellRecorderManager> appCellRecorderManagerProvider) {
    this.module = module;
    this.appCellRecorderManagerProvider = appCellRecorderManagerProvider;
  }

  @Override
  public CellRecorderManager get() {
    return provideCRHelper(module, appCellRecorderManagerProvider.get());
  }

  public static ApplicationModule_ProvideCRHelperFactory create(ApplicationModule module, Provider<AppCellRecorderManager> appCellRecorderManagerProvider) {
    return new ApplicationModule_ProvideCRHelperFactory(module, appCellRecorderManagerProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws if the module returns null rather than passing a
   * null on.
   */
  public static CellRecorderManager provideCRHelper(ApplicationModule instance, AppCellRecorderManager appCellRecorderManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCRHelper(appCellRecorderManager));
  }
}
