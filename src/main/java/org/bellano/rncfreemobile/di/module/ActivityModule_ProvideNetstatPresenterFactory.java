/*
 * Dagger factory for NetstatMvpPresenter. get() resolves a NetstatPresenter from presenterProvider
 * and hands it to the module method, which returns the interface type.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.bellano.rncfreemobile.ui.netstat.NetstatMvpPresenter;
import org.bellano.rncfreemobile.ui.netstat.NetstatMvpView;
import org.bellano.rncfreemobile.ui.netstat.NetstatPresenter;

/**
 * Exposes NetstatPresenter as NetstatMvpPresenter through ActivityModule.provideNetstatPresenter.
 */
public final class ActivityModule_ProvideNetstatPresenterFactory implements Factory<NetstatMvpPresenter<NetstatMvpView>> {
  private final ActivityModule module;

  /**
   * Whether the NetstatPresenter is shared across get() calls depends on the scope of this
   * provider; this class caches nothing.
   */
  private final Provider<NetstatPresenter<NetstatMvpView>> presenterProvider;

  /**
   * The constructor stores its inputs only, so no presenter is built until get().
   */
  public ActivityModule_ProvideNetstatPresenterFactory(ActivityModule module,
      Provider<NetstatPresenter<NetstatMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NetstatMvpPresenter<NetstatMvpView> get() {
    return provideNetstatPresenter(module, presenterProvider.get());
  }

  /**
   * Static alias for the constructor, taking the module and provider.
   */
  public static ActivityModule_ProvideNetstatPresenterFactory create(ActivityModule module,
      Provider<NetstatPresenter<NetstatMvpView>> presenterProvider) {
    return new ActivityModule_ProvideNetstatPresenterFactory(module, presenterProvider);
  }

  /**
   * Static entry point also usable without a factory; a null from the module throws
   * NullPointerException.
   */
  public static NetstatMvpPresenter<NetstatMvpView> provideNetstatPresenter(ActivityModule instance,
      NetstatPresenter<NetstatMvpView> presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetstatPresenter(presenter));
  }
}
