/*
 * Wraps ApplicationModule.provideApiKey for Dagger. get() goes through the static method, which
 * throws when the module returns null instead of passing the null on.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Yields the API key string.
 */
public final class ApplicationModule_ProvideApiKeyFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApiKeyFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideApiKey(module);
  }

  public static ApplicationModule_ProvideApiKeyFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApiKeyFactory(module);
  }

  public static String provideApiKey(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiKey());
  }
}
