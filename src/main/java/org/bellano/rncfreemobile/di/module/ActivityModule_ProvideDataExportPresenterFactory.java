/*
 * Dagger Factory that yields the data-export presenter. It asks presenterProvider for a
 * DataExportPresenter and passes it through ActivityModule.provideDataExportPresenter, which
 * returns the same object typed as its Mvp interface.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.bellano.rncfreemobile.ui.data.export.DataExportMvpPresenter;
import org.bellano.rncfreemobile.ui.data.export.DataExportMvpView;
import org.bellano.rncfreemobile.ui.data.export.DataExportPresenter;

public final class ActivityModule_ProvideDataExportPresenterFactory implements Factory<DataExportMvpPresenter<DataExportMvpView>> {
  /**
   * Module whose provideDataExportPresenter is invoked on every get().
   */
  private final ActivityModule module;

  /**
   * Source of the concrete presenter; this factory keeps no instance of its own, so whether
   * repeated get() calls return one presenter depends on this provider and on whoever holds the
   * factory.
   */
  private final Provider<DataExportPresenter<DataExportMvpView>> presenterProvider;

  public ActivityModule_ProvideDataExportPresenterFactory(
      ActivityModule module,
      Provider<DataExportPresenter<DataExportMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DataExportMvpPresenter<DataExportMvpView> get() {
    // Resolves the dependency first, then applies the module method; nothing is cached here.
    return provideDataExportPresenter(module, presenterProvider.get());
  }

  /**
   * Static alternative to the constructor, taking identical arguments.
   */
  public static ActivityModule_ProvideDataExportPresenterFactory create(
      ActivityModule module,
      Provider<DataExportPresenter<DataExportMvpView>> presenterProvider) {
    return new ActivityModule_ProvideDataExportPresenterFactory(module, presenterProvider);
  }

  public static DataExportMvpPresenter<DataExportMvpView> provideDataExportPresenter(
      ActivityModule instance, DataExportPresenter<DataExportMvpView> presenter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null presenter fails here rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDataExportPresenter(presenter));
  }
}
