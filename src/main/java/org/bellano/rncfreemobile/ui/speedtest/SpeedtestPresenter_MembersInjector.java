/*
 * Sets SpeedtestPresenter's application context field after construction. injectMembers reads the
 * provider once per call and passes the result to injectMContext, which the presenter factory also
 * calls directly.
 */
package org.bellano.rncfreemobile.ui.speedtest;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.bellano.rncfreemobile.di.ApplicationContext;

public final class SpeedtestPresenter_MembersInjector<V extends SpeedtestMvpView>
    implements MembersInjector<SpeedtestPresenter<V>> {
  private final Provider<Context> mContextProvider;

  public SpeedtestPresenter_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static <V extends SpeedtestMvpView> MembersInjector<SpeedtestPresenter<V>> create(
      Provider<Context> mContextProvider) {
    return new SpeedtestPresenter_MembersInjector<V>(mContextProvider);
  }

  @Override
  public void injectMembers(SpeedtestPresenter<V> instance) {
    injectMContext(instance, mContextProvider.get());
  }

  @ApplicationContext
  public static <V extends SpeedtestMvpView> void injectMContext(
      SpeedtestPresenter<V> instance, Context mContext) {
    // Plain write into the package-visible field, so calling it again replaces the context.
    instance.mContext = mContext;
  }
}
