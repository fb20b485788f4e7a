/*
 * Dagger factory whose only input is the module; every get() delegates to
 * provideMonitorPscAdapter.
 */
package org.bellano.rncfreemobile.di.module;

import org.bellano.rncfreemobile.ui.adapters.ListPscAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() yields a separate adapter with its own empty list.
 */
public final class ActivityModule_ProvideMonitorPscAdapterFactory implements Factory<ListPscAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideMonitorPscAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ListPscAdapter get() {
    return provideMonitorPscAdapter(module);
  }

  /**
   * Static alias for the constructor; it stores the module and builds no adapter.
   */
  public static ActivityModule_ProvideMonitorPscAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideMonitorPscAdapterFactory(module);
  }

  /**
   * Static form for callers without a factory; a null adapter from the module throws
   * NullPointerException.
   */
  public static ListPscAdapter provideMonitorPscAdapter(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMonitorPscAdapter());
  }
}
