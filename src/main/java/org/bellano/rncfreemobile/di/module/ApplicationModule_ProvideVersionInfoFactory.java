/*
 * Dagger factory that supplies the version String by calling ApplicationModule.provideVersionInfo
 * on every get(). A null from the module raises NullPointerException instead of being injected.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideVersionInfoFactory
        implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideVersionInfoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideVersionInfo(module);
  }

  public static ApplicationModule_ProvideVersionInfoFactory create(
          ApplicationModule module) {
    return new ApplicationModule_ProvideVersionInfoFactory(module);
  }

  public static String provideVersionInfo(ApplicationModule instance) {
    // The static form can be called without building a factory first.
    return Preconditions.checkNotNullFromProvides(instance.provideVersionInfo());
  }
}
