/*
 * Dagger factory for SchedulerProvider in the view module. Each get() calls
 * ViewModule.provideSchedulerProvider, which constructs a new AppSchedulerProvider, and rejects a
 * null result.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public final class ViewModule_ProvideSchedulerProviderFactory
        implements Factory<SchedulerProvider> {
  private final ViewModule module;

  public ViewModule_ProvideSchedulerProviderFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideSchedulerProvider(module);
  }

  public static ViewModule_ProvideSchedulerProviderFactory create(
          ViewModule module) {
    return new ViewModule_ProvideSchedulerProviderFactory(module);
  }

  public static SchedulerProvider provideSchedulerProvider(ViewModule instance) {
    // Unlike the ApplicationModule factory, no provider is injected here; the module creates the
    // implementation itself.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
