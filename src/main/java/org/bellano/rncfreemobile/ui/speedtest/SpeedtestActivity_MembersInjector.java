/*
 * Fills the two injected fields of SpeedtestActivity. injectMembers reads one presenter and one
 * version string from its providers, in that order, and writes them through the static inject
 * methods, which other code can also call directly. The writes go straight into the fields, so
 * those fields must stay non-private and visible inside this package.
 */
package org.bellano.rncfreemobile.ui.speedtest;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.bellano.rncfreemobile.di.VersionInfo;

public final class SpeedtestActivity_MembersInjector implements MembersInjector<SpeedtestActivity> {
  private final Provider<SpeedtestMvpPresenter<SpeedtestMvpView>> mPresenterProvider;

  private final Provider<String> appVersionProvider;

  public SpeedtestActivity_MembersInjector(
      Provider<SpeedtestMvpPresenter<SpeedtestMvpView>> mPresenterProvider,
      Provider<String> appVersionProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appVersionProvider = appVersionProvider;
  }

  public static MembersInjector<SpeedtestActivity> create(
      Provider<SpeedtestMvpPresenter<SpeedtestMvpView>> mPresenterProvider,
      Provider<String> appVersionProvider) {
    return new SpeedtestActivity_MembersInjector(mPresenterProvider, appVersionProvider);
  }

  @Override
  public void injectMembers(SpeedtestActivity instance) {
    // Each call asks both providers again, so whether activities share a presenter depends on how
    // the providers are scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAppVersion(instance, appVersionProvider.get());
  }

  public static void injectMPresenter(SpeedtestActivity instance,
      SpeedtestMvpPresenter<SpeedtestMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @VersionInfo
  public static void injectAppVersion(SpeedtestActivity instance,
      String appVersion) {
    instance.appVersion = appVersion;
  }
}
