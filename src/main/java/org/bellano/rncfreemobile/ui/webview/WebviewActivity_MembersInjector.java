/*
 * Fills the activity's injected presenter field. The constructor, or create, stores a provider;
 * each injectMembers call takes one presenter from it and hands it to the static injectMPresenter,
 * which assigns the package-visible mPresenter directly. This must run before the activity uses
 * mPresenter.
 */
package org.bellano.rncfreemobile.ui.webview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebviewActivity_MembersInjector implements MembersInjector<WebviewActivity> {
  private final Provider<WebviewMvpPresenter<WebviewMvpView>> mPresenterProvider;

  public WebviewActivity_MembersInjector(
      Provider<WebviewMvpPresenter<WebviewMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebviewActivity> create(
      Provider<WebviewMvpPresenter<WebviewMvpView>> mPresenterProvider) {
    return new WebviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebviewActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WebviewActivity instance,
      WebviewMvpPresenter<WebviewMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
