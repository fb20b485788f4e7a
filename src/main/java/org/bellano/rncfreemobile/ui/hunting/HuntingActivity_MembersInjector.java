/*
 * Dagger members injector that fills the four @Inject fields of HuntingActivity. injectMembers
 * takes one instance from each provider and assigns it through the matching static inject method.
 * The fields are package-private and this class sits in the same package, which lets these direct
 * assignments compile.
 */
package org.bellano.rncfreemobile.ui.hunting;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.bellano.rncfreemobile.ui.adapters.ListPscAdapter;

public final class HuntingActivity_MembersInjector implements MembersInjector<HuntingActivity> {
  private final Provider<HuntingMvpPresenter<HuntingMvpView>> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<ListPscAdapter> adapterPsc3GProvider;

  private final Provider<ListPscAdapter> adapterPsc4GProvider;

  public HuntingActivity_MembersInjector(
      Provider<HuntingMvpPresenter<HuntingMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<ListPscAdapter> adapterPsc3GProvider,
      Provider<ListPscAdapter> adapterPsc4GProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.adapterPsc3GProvider = adapterPsc3GProvider;
    this.adapterPsc4GProvider = adapterPsc4GProvider;
  }

  /**
   * Static factory that builds the injector the same way as the constructor.
   */
  public static MembersInjector<HuntingActivity> create(
      Provider<HuntingMvpPresenter<HuntingMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<ListPscAdapter> adapterPsc3GProvider,
      Provider<ListPscAdapter> adapterPsc4GProvider) {
    return new HuntingActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider, adapterPsc3GProvider, adapterPsc4GProvider);
  }

  @Override
  public void injectMembers(HuntingActivity instance) {
    // Each provider's get() is called once per injection. The two adapter fields use separate
    // providers, so whether they share an instance depends on how those providers are bound.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectAdapterPsc3G(instance, adapterPsc3GProvider.get());
    injectAdapterPsc4G(instance, adapterPsc4GProvider.get());
  }

  /**
   * The static setters write a given value straight into one field and bypass the providers.
   */
  public static void injectMPresenter(HuntingActivity instance,
      HuntingMvpPresenter<HuntingMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLayoutManager(HuntingActivity instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectAdapterPsc3G(HuntingActivity instance, ListPscAdapter adapterPsc3G) {
    instance.adapterPsc3G = adapterPsc3G;
  }

  public static void injectAdapterPsc4G(HuntingActivity instance, ListPscAdapter adapterPsc4G) {
    instance.adapterPsc4G = adapterPsc4G;
  }
}
