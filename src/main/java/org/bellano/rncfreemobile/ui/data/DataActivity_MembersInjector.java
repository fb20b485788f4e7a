/*
 * Fills DataActivity's two injected fields from providers given at construction. injectMembers
 * pulls one value from each provider and writes it into the target through static helpers that can
 * also be called on their own.
 */
package org.bellano.rncfreemobile.ui.data;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataActivity_MembersInjector implements MembersInjector<DataActivity> {
  private final Provider<DataMvpPresenter<DataMvpView>> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public DataActivity_MembersInjector(
      Provider<DataMvpPresenter<DataMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<DataActivity> create(
      Provider<DataMvpPresenter<DataMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new DataActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(DataActivity instance) {
    // The presenter is set before the layout manager.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  // The fields are assigned directly, which works because DataActivity declares them without the
  // private modifier in this same package.
  public static void injectMPresenter(DataActivity instance,
      DataMvpPresenter<DataMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLayoutManager(DataActivity instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
