/*
 * Writes the application context into DebugPresenter's package-visible mContext field. It does
 * this either through injectMembers with its own provider or through the static injectMContext,
 * which the factory calls directly after construction.
 */
package org.bellano.rncfreemobile.ui.debug;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.bellano.rncfreemobile.di.ApplicationContext;

public final class DebugPresenter_MembersInjector<V extends DebugMvpView> implements MembersInjector<DebugPresenter<V>> {
  private final Provider<Context> mContextProvider;

  public DebugPresenter_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static <V extends DebugMvpView> MembersInjector<DebugPresenter<V>> create(
      Provider<Context> mContextProvider) {
    return new DebugPresenter_MembersInjector<V>(mContextProvider);
  }

  @Override
  public void injectMembers(DebugPresenter<V> instance) {
    // Fetches from the provider on each call, so every presenter gets the provider's current
    // value.
    injectMContext(instance, mContextProvider.get());
  }

  @ApplicationContext
  public static <V extends DebugMvpView> void injectMContext(DebugPresenter<V> instance,
      Context mContext) {
    instance.mContext = mContext;
  }
}
