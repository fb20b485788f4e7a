/*
 * Wraps ApplicationModule.provideDatabaseName. get() calls the static method, which throws if the
 * module returns null, so the database name is never injected as null.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Yields the @DatabaseInfo database file name.
 */
public final class ApplicationModule_ProvideDatabaseNameFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDatabaseNameFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDatabaseName(module);
  }

  public static ApplicationModule_ProvideDatabaseNameFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDatabaseNameFactory(module);
  }

  public static String provideDatabaseName(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseName());
  }
}
