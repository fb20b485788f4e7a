/*
 * Dagger factory for CompositeDisposable. get() delegates to
 * ViewModule.provideCompositeDisposable, which builds a new container, so every get() returns a
 * different instance. A null result would raise NullPointerException.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ViewModule_ProvideCompositeDisposableFactory
        implements Factory<CompositeDisposable> {
  private final ViewModule module;

  public ViewModule_ProvideCompositeDisposableFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static ViewModule_ProvideCompositeDisposableFactory create(
          ViewModule module) {
    return new ViewModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(ViewModule instance) {
    // Static form for component code that calls the module without holding a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeDisposable());
  }
}
