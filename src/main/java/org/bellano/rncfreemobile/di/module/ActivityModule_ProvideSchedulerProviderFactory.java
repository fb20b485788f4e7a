/*
 * Dagger factory whose only input is the module; get() delegates to provideSchedulerProvider on
 * every call.
 */
package org.bellano.rncfreemobile.di.module;

import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() returns a new AppSchedulerProvider behind SchedulerProvider.
 */
public final class ActivityModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final ActivityModule module;

  public ActivityModule_ProvideSchedulerProviderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideSchedulerProvider(module);
  }

  /**
   * Static alias for the constructor; it stores the module and does nothing else.
   */
  public static ActivityModule_ProvideSchedulerProviderFactory create(ActivityModule module) {
    return new ActivityModule_ProvideSchedulerProviderFactory(module);
  }

  /**
   * Static form callable without a factory instance; a null from the module becomes a
   * NullPointerException.
   */
  public static SchedulerProvider provideSchedulerProvider(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
