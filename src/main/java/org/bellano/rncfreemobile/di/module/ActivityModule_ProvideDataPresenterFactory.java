/*
 * Dagger Factory for the data presenter: each get() fetches a DataPresenter from presenterProvider
 * and returns it through ActivityModule.provideDataPresenter as a DataMvpPresenter.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.bellano.rncfreemobile.ui.data.DataMvpPresenter;
import org.bellano.rncfreemobile.ui.data.DataMvpView;
import org.bellano.rncfreemobile.ui.data.DataPresenter;

public final class ActivityModule_ProvideDataPresenterFactory implements Factory<DataMvpPresenter<DataMvpView>> {
  private final ActivityModule module;

  /**
   * Supplies the concrete presenter on every get(); no instance is stored in this class, so any
   * sharing comes from the provider or from the code holding this factory.
   */
  private final Provider<DataPresenter<DataMvpView>> presenterProvider;

  public ActivityModule_ProvideDataPresenterFactory(ActivityModule module,
      Provider<DataPresenter<DataMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DataMvpPresenter<DataMvpView> get() {
    // The provider is called before the module method, so any failure while constructing
    // DataPresenter surfaces here.
    return provideDataPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideDataPresenterFactory create(ActivityModule module,
      Provider<DataPresenter<DataMvpView>> presenterProvider) {
    // Equivalent to calling the constructor directly.
    return new ActivityModule_ProvideDataPresenterFactory(module, presenterProvider);
  }

  public static DataMvpPresenter<DataMvpView> provideDataPresenter(ActivityModule instance,
      DataPresenter<DataMvpView> presenter) {
    // Usable without a factory instance; a null result from the module method throws
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDataPresenter(presenter));
  }
}
