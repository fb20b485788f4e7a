/*
 * Wraps ApplicationModule.provideMapsRequestSpeedtest. The factory holds only the module and no
 * instance. Its static method calls the module and throws through
 * Preconditions.checkNotNullFromProvides if the result is null.
 */
package org.bellano.rncfreemobile.di.module;

import org.bellano.rncfreemobile.data.network.model.MapsRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new MapRequestSpeedtests; the component's DoubleCheck keeps one.
 */
public final class ApplicationModule_ProvideMapsRequestSpeedtestFactory implements Factory<MapsRequest.MapRequestSpeedtests> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMapsRequestSpeedtestFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MapsRequest.MapRequestSpeedtests get() {
    return provideMapsRequestSpeedtest(module);
  }

  public static ApplicationModule_ProvideMapsRequestSpeedtestFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMapsRequestSpeedtestFactory(module);
  }

  public static MapsRequest.MapRequestSpeedtests provideMapsRequestSpeedtest(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapsRequestSpeedtest());
  }
}
