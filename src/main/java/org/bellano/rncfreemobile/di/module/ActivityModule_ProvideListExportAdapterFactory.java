/*
 * Dagger Factory for ListExportAdapter. It has no dependencies besides the module, whose
 * provideListExportAdapter builds a new adapter with an empty list each time it is called.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.bellano.rncfreemobile.ui.adapters.ListExportAdapter;

public final class ActivityModule_ProvideListExportAdapterFactory implements Factory<ListExportAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideListExportAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ListExportAdapter get() {
    // Each call reaches the module method again, so every get() returns a separate adapter.
    return provideListExportAdapter(module);
  }

  public static ActivityModule_ProvideListExportAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideListExportAdapterFactory(module);
  }

  public static ListExportAdapter provideListExportAdapter(ActivityModule instance) {
    // A null result from the module method throws NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideListExportAdapter());
  }
}
