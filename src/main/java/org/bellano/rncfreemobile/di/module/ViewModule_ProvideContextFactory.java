/*
 * Dagger factory that returns the Context of the View held by a ViewModule. It delegates to
 * provideContext on each get() and rejects null.
 */
package org.bellano.rncfreemobile.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModule_ProvideContextFactory
        implements Factory<Context> {
  private final ViewModule module;

  public ViewModule_ProvideContextFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ViewModule_ProvideContextFactory create(
          ViewModule module) {
    return new ViewModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ViewModule instance) {
    // If the view's getContext() returned null, this check would throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
