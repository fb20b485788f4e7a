/*
 * Dagger factory for the SchedulerProvider binding. get() fetches an AppSchedulerProvider from its
 * provider and hands it to the module method SchedulerProvider, which decides what object is
 * exposed under the interface type. A null return becomes a NullPointerException.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.bellano.rncfreemobile.utils.rx.AppSchedulerProvider;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public final class ApplicationModule_SchedulerProviderFactory
        implements Factory<SchedulerProvider> {
  private final ApplicationModule module;

  private final Provider<AppSchedulerProvider> appSchedulerProvider;

  public ApplicationModule_SchedulerProviderFactory(
          ApplicationModule module, Provider<AppSchedulerProvider> appSchedulerProvider) {
    this.module = module;
    this.appSchedulerProvider = appSchedulerProvider;
  }

  @Override
  public SchedulerProvider get() {
    // SchedulerProvider here is the static method below, not the type; Java resolves it as a
    // method call because it is followed by an argument list.
    return SchedulerProvider(module, appSchedulerProvider.get());
  }

  public static ApplicationModule_SchedulerProviderFactory create(
          ApplicationModule module, Provider<AppSchedulerProvider> appSchedulerProvider) {
    return new ApplicationModule_SchedulerProviderFactory(module, appSchedulerProvider);
  }

  public static SchedulerProvider SchedulerProvider(
          ApplicationModule instance, AppSchedulerProvider appSchedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.SchedulerProvider(appSchedulerProvider));
  }
}
