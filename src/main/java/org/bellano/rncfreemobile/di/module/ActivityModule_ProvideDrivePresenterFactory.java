/*
 * Dagger Factory for the drive screen: get() asks presenterProvider for a DrivePresenter, then
 * hands it to ActivityModule.provideDrivePresenter, which returns it as a DriveMvpPresenter.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.bellano.rncfreemobile.ui.drive.DriveMvpPresenter;
import org.bellano.rncfreemobile.ui.drive.DriveMvpView;
import org.bellano.rncfreemobile.ui.drive.DrivePresenter;

public final class ActivityModule_ProvideDrivePresenterFactory implements Factory<DriveMvpPresenter<DriveMvpView>> {
  private final ActivityModule module;

  /**
   * Queried on every get() with nothing stored between calls, so whether each call yields the same
   * DrivePresenter is decided outside this class.
   */
  private final Provider<DrivePresenter<DriveMvpView>> presenterProvider;

  public ActivityModule_ProvideDrivePresenterFactory(
      ActivityModule module,
      Provider<DrivePresenter<DriveMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DriveMvpPresenter<DriveMvpView> get() {
    // Obtaining the dependency comes first, because the module method needs the finished presenter
    // as its argument.
    return provideDrivePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideDrivePresenterFactory create(
      ActivityModule module,
      Provider<DrivePresenter<DriveMvpView>> presenterProvider) {
    // Shorthand for the constructor.
    return new ActivityModule_ProvideDrivePresenterFactory(module, presenterProvider);
  }

  public static DriveMvpPresenter<DriveMvpView> provideDrivePresenter(
      ActivityModule instance, DrivePresenter<DriveMvpView> presenter) {
    // Callable without a factory instance; if the module method returns null,
    // checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDrivePresenter(presenter));
  }
}
