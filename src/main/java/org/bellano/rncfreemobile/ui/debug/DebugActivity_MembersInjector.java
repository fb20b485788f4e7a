/*
 * Sets the presenter field of DebugActivity. injectMembers fetches a presenter from
 * mPresenterProvider and hands it to injectMPresenter, which writes the package-visible field
 * directly.
 */
package org.bellano.rncfreemobile.ui.debug;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugActivity_MembersInjector implements MembersInjector<DebugActivity> {
  private final Provider<DebugMvpPresenter<DebugMvpView>> mPresenterProvider;

  public DebugActivity_MembersInjector(
      Provider<DebugMvpPresenter<DebugMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DebugActivity> create(
      Provider<DebugMvpPresenter<DebugMvpView>> mPresenterProvider) {
    return new DebugActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DebugActivity instance) {
    // Calls get on every injection, so each activity receives whatever the provider yields at that
    // moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DebugActivity instance,
      DebugMvpPresenter<DebugMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
