/*
 * Dagger Factory for ListLogsAdapter. Each get() delegates to the module's
 * provideListLogsMainAdapter, which creates a fresh adapter over an empty list.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.bellano.rncfreemobile.ui.adapters.ListLogsAdapter;

public final class ActivityModule_ProvideListLogsMainAdapterFactory implements Factory<ListLogsAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideListLogsMainAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ListLogsAdapter get() {
    // Nothing is cached, so repeated get() calls never share an adapter or its list.
    return provideListLogsMainAdapter(module);
  }

  public static ActivityModule_ProvideListLogsMainAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideListLogsMainAdapterFactory(module);
  }

  public static ListLogsAdapter provideListLogsMainAdapter(ActivityModule instance) {
    // Usable without a factory instance; checkNotNullFromProvides rejects a null adapter with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideListLogsMainAdapter());
  }
}
