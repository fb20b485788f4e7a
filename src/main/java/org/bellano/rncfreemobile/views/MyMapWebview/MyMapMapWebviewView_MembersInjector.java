/*
 * Fills the map view's presenter field from a Dagger provider. injectMembers asks the provider for
 * an instance on every call and writes it directly into mPresenter, which is why that field must
 * be visible within the package.
 */
package org.bellano.rncfreemobile.views.MyMapWebview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMapMapWebviewView_MembersInjector implements MembersInjector<MyMapMapWebviewView> {
  private final Provider<MyMapWebviewPresenter<MyMapWebviewMvpView>> mPresenterProvider;

  public MyMapMapWebviewView_MembersInjector(
      Provider<MyMapWebviewPresenter<MyMapWebviewMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyMapMapWebviewView> create(
      Provider<MyMapWebviewPresenter<MyMapWebviewMvpView>> mPresenterProvider) {
    return new MyMapMapWebviewView_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyMapMapWebviewView instance) {
    // Whether each call gets a new presenter depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MyMapMapWebviewView instance,
      MyMapWebviewPresenter<MyMapWebviewMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
