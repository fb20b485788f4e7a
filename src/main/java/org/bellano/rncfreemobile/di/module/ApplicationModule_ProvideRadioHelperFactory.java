/*
 * Dagger factory that yields the RadioManager binding. On each get() it pulls an AppRadioManager
 * from the injected provider and passes it to ApplicationModule.provideRadioHelper. A null result
 * from the module is rejected. The static create and provideRadioHelper methods let component code
 * build the factory, or call the module directly without a factory instance.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.bellano.rncfreemobile.managers.AppRadioManager;
import org.bellano.rncfreemobile.managers.RadioManager;

public final class ApplicationModule_ProvideRadioHelperFactory
    implements Factory<RadioManager> {
  private final ApplicationModule module;

  private final Provider<AppRadioManager> appRadioHelperProvider;

  public ApplicationModule_ProvideRadioHelperFactory(
      ApplicationModule module, Provider<AppRadioManager> appRadioHelperProvider) {
    this.module = module;
    this.appRadioHelperProvider = appRadioHelperProvider;
  }

  @Override
  public RadioManager get() {
    // Nothing is cached here, so each call asks the provider again and re-runs the module method.
    return provideRadioHelper(module, appRadioHelperProvider.get());
  }

  public static ApplicationModule_ProvideRadioHelperFactory create(
      ApplicationModule module, Provider<AppRadioManager> appRadioHelperProvider) {
    return new ApplicationModule_ProvideRadioHelperFactory(module, appRadioHelperProvider);
  }

  public static RadioManager provideRadioHelper(
      ApplicationModule instance, AppRadioManager appRadioHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRadioHelper(appRadioHelper));
  }
}
