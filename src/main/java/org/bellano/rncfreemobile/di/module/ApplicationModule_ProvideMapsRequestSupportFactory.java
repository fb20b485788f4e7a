/*
 * Wraps ApplicationModule.provideMapsRequestSupport. The factory holds only the module and no
 * instance. Its static method calls the module and throws through
 * Preconditions.checkNotNullFromProvides if the result is null.
 */
package org.bellano.rncfreemobile.di.module;

import org.bellano.rncfreemobile.data.network.model.MapsRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new MapRequestSupports; the component's DoubleCheck keeps one.
 */
public final class ApplicationModule_ProvideMapsRequestSupportFactory implements Factory<MapsRequest.MapRequestSupports> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMapsRequestSupportFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MapsRequest.MapRequestSupports get() {
    return provideMapsRequestSupport(module);
  }

  public static ApplicationModule_ProvideMapsRequestSupportFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMapsRequestSupportFactory(module);
  }

  public static MapsRequest.MapRequestSupports provideMapsRequestSupport(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapsRequestSupport());
  }
}
