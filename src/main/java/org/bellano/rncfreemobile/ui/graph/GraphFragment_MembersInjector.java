/*
 * Fills the fragment's injected presenter and layout manager fields from providers held since
 * construction. injectMembers asks each provider for a value on every call and passes it to the
 * matching static setter, which can also set one field on its own.
 */
package org.bellano.rncfreemobile.ui.graph;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraphFragment_MembersInjector implements MembersInjector<GraphFragment> {
  private final Provider<GraphMvpPresenter<GraphMvpView>> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public GraphFragment_MembersInjector(
      Provider<GraphMvpPresenter<GraphMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<GraphFragment> create(
      Provider<GraphMvpPresenter<GraphMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new GraphFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(GraphFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(GraphFragment instance,
      GraphMvpPresenter<GraphMvpView> mPresenter) {
    // Writes the package-visible field directly, so this class must stay in the fragment's
    // package.
    instance.mPresenter = mPresenter;
  }

  public static void injectMLayoutManager(GraphFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
