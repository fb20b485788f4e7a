/*
 * Dagger factory whose only input is the module; every get() delegates to provideMessagesAdapter.
 */
package org.bellano.rncfreemobile.di.module;

import org.bellano.rncfreemobile.ui.adapters.ListMessagesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() yields a separate adapter with its own empty list.
 */
public final class ActivityModule_ProvideMessagesAdapterFactory implements Factory<ListMessagesAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideMessagesAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ListMessagesAdapter get() {
    return provideMessagesAdapter(module);
  }

  /**
   * Static alias for the constructor; it stores the module and builds no adapter.
   */
  public static ActivityModule_ProvideMessagesAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideMessagesAdapterFactory(module);
  }

  /**
   * Static form for callers without a factory; a null adapter from the module throws
   * NullPointerException.
   */
  public static ListMessagesAdapter provideMessagesAdapter(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessagesAdapter());
  }
}
