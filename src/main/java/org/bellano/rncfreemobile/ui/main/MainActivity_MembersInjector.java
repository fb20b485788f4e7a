/*
 * Fills the dependency fields of an already constructed MainActivity from three providers.
 * injectMembers pulls one value from each provider and passes it to a static setter, and those
 * setters can also be called directly with values obtained elsewhere. The setters write the fields
 * directly, so the fields must not be private in MainActivity.
 */
package org.bellano.rncfreemobile.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.bellano.rncfreemobile.di.VersionInfo;
import org.bellano.rncfreemobile.ui.adapters.PagerMainAdapter;

public final class MainActivity_MembersInjector
    implements MembersInjector<MainActivity> {
  private final Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider;

  private final Provider<PagerMainAdapter> mPagerAdapterProvider;

  /**
   * Supplies the String bound under the VersionInfo qualifier, which keeps it apart from any other
   * String binding.
   */
  private final Provider<String> versionInfoProvider;

  public MainActivity_MembersInjector(
      Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider,
      Provider<PagerMainAdapter> mPagerAdapterProvider,
      Provider<String> versionInfoProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
    this.versionInfoProvider = versionInfoProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider,
      Provider<PagerMainAdapter> mPagerAdapterProvider,
      Provider<String> versionInfoProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, mPagerAdapterProvider, versionInfoProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPagerAdapter(instance, mPagerAdapterProvider.get());
    injectVersionInfo(instance, versionInfoProvider.get());
  }

  public static void injectMPresenter(MainActivity instance,
      MainMvpPresenter<MainMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMPagerAdapter(MainActivity instance, PagerMainAdapter mPagerAdapter) {
    instance.mPagerAdapter = mPagerAdapter;
  }

  @VersionInfo
  public static void injectVersionInfo(MainActivity instance, String versionInfo) {
    instance.versionInfo = versionInfo;
  }
}
