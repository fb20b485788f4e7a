/*
 * Fills the two injected fields of NetstatActivity from providers. injectMembers asks each
 * provider for a value on every call and assigns it straight to the field, which requires those
 * fields to be package-visible in the activity. The static helpers perform the same assignment for
 * one field when a value is already at hand, and create simply keeps the providers for later
 * calls.
 */
package org.bellano.rncfreemobile.ui.netstat;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetstatActivity_MembersInjector implements MembersInjector<NetstatActivity> {
  private final Provider<NetstatMvpPresenter<NetstatMvpView>> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public NetstatActivity_MembersInjector(
      Provider<NetstatMvpPresenter<NetstatMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<NetstatActivity> create(
      Provider<NetstatMvpPresenter<NetstatMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new NetstatActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(NetstatActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(
      NetstatActivity instance, NetstatMvpPresenter<NetstatMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLayoutManager(
      NetstatActivity instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
