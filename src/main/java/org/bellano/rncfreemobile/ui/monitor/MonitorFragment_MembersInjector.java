/*
 * Fills the six dependency fields of a MonitorFragment (presenter, layout manager and four
 * ListPscAdapter instances) from providers captured at construction. create or the constructor
 * stores the providers. injectMembers then pulls one value from each provider and hands it to the
 * matching static setter, which writes the field directly, so those fields must stay visible
 * within this package.
 */
package org.bellano.rncfreemobile.ui.monitor;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.bellano.rncfreemobile.ui.adapters.ListPscAdapter;

public final class MonitorFragment_MembersInjector implements MembersInjector<MonitorFragment> {
  private final Provider<MonitorMvpPresenter<MonitorMvpView>> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  /**
   * The four adapter providers share one type, so only their parameter position tells them apart;
   * passing them to create in another order would swap the adapters with no compile error.
   */
  private final Provider<ListPscAdapter> adapterPsc2GProvider;

  private final Provider<ListPscAdapter> adapterPsc3GProvider;

  private final Provider<ListPscAdapter> adapterPsc4GProvider;

  private final Provider<ListPscAdapter> adapterPsc5GProvider;

  public MonitorFragment_MembersInjector(
      Provider<MonitorMvpPresenter<MonitorMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<ListPscAdapter> adapterPsc2GProvider,
      Provider<ListPscAdapter> adapterPsc3GProvider,
      Provider<ListPscAdapter> adapterPsc4GProvider,
      Provider<ListPscAdapter> adapterPsc5GProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.adapterPsc2GProvider = adapterPsc2GProvider;
    this.adapterPsc3GProvider = adapterPsc3GProvider;
    this.adapterPsc4GProvider = adapterPsc4GProvider;
    this.adapterPsc5GProvider = adapterPsc5GProvider;
  }

  public static MembersInjector<MonitorFragment> create(
      Provider<MonitorMvpPresenter<MonitorMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<ListPscAdapter> adapterPsc2GProvider,
      Provider<ListPscAdapter> adapterPsc3GProvider,
      Provider<ListPscAdapter> adapterPsc4GProvider,
      Provider<ListPscAdapter> adapterPsc5GProvider) {
    return new MonitorFragment_MembersInjector(
      mPresenterProvider, 
      mLayoutManagerProvider, 
      adapterPsc2GProvider, 
      adapterPsc3GProvider, 
      adapterPsc4GProvider, 
      adapterPsc5GProvider);
  }

  @Override
  public void injectMembers(MonitorFragment instance) {
    // Each call asks every provider once, so a provider that builds new objects gives a fresh
    // presenter, layout manager and set of adapters for each injection; fields are written in the
    // order listed, presenter first.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectAdapterPsc2G(instance, adapterPsc2GProvider.get());
    injectAdapterPsc3G(instance, adapterPsc3GProvider.get());
    injectAdapterPsc4G(instance, adapterPsc4GProvider.get());
    injectAdapterPsc5G(instance, adapterPsc5GProvider.get());
  }

  /**
   * These static setters let a caller assign a single field without building the injector; each
   * one overwrites any earlier value without checks, and a null argument is stored as is.
   */
  public static void injectMPresenter(
      MonitorFragment instance, MonitorMvpPresenter<MonitorMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLayoutManager(
      MonitorFragment instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectAdapterPsc2G(MonitorFragment instance, ListPscAdapter adapterPsc2G) {
    instance.adapterPsc2G = adapterPsc2G;
  }

  public static void injectAdapterPsc3G(MonitorFragment instance, ListPscAdapter adapterPsc3G) {
    instance.adapterPsc3G = adapterPsc3G;
  }

  public static void injectAdapterPsc4G(MonitorFragment instance, ListPscAdapter adapterPsc4G) {
    instance.adapterPsc4G = adapterPsc4G;
  }

  public static void injectAdapterPsc5G(MonitorFragment instance, ListPscAdapter adapterPsc5G) {
    instance.adapterPsc5G = adapterPsc5G;
  }
}
