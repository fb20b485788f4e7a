/*
 * Keeps one provider for each injected field of DataExportActivity. injectMembers takes a value
 * from each provider and assigns it directly to the activity's package-visible field. The static
 * inject methods let a caller set any single field on its own. The activity calls this injection
 * in onCreate, before it uses any of those fields.
 */
package org.bellano.rncfreemobile.ui.data.export;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.bellano.rncfreemobile.ui.adapters.ListExportAdapter;

public final class DataExportActivity_MembersInjector implements MembersInjector<DataExportActivity> {
  private final Provider<DataExportMvpPresenter<DataExportMvpView>> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<ListExportAdapter> mListAdapterProvider;

  public DataExportActivity_MembersInjector(
      Provider<DataExportMvpPresenter<DataExportMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<ListExportAdapter> mListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mListAdapterProvider = mListAdapterProvider;
  }

  /**
   * Static equivalent of the constructor; no provider is read until injectMembers runs.
   */
  public static MembersInjector<DataExportActivity> create(
      Provider<DataExportMvpPresenter<DataExportMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<ListExportAdapter> mListAdapterProvider) {
    return new DataExportActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mListAdapterProvider);
  }

  @Override
  public void injectMembers(DataExportActivity instance) {
    // Fields are set in the order presenter, layout manager, adapter. Each get() returns whatever
    // the provider's binding supplies, either a new or a shared instance.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMListAdapter(instance, mListAdapterProvider.get());
  }

  public static void injectMPresenter(
      DataExportActivity instance, DataExportMvpPresenter<DataExportMvpView> mPresenter) {
    // Direct assignment works only because the activity's fields are not private.
    instance.mPresenter = mPresenter;
  }

  public static void injectMLayoutManager(
      DataExportActivity instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMListAdapter(DataExportActivity instance, ListExportAdapter mListAdapter) {
    instance.mListAdapter = mListAdapter;
  }
}
