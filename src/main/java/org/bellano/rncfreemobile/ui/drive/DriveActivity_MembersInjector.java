/*
 * Sets the presenter field of a DriveActivity from a provider, implementing Dagger's
 * MembersInjector. injectMembers fetches one presenter per call and assigns it directly, so the
 * field must stay non-private and injection must happen before the activity uses the presenter.
 */
package org.bellano.rncfreemobile.ui.drive;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveActivity_MembersInjector implements MembersInjector<DriveActivity> {
  private final Provider<DriveMvpPresenter<DriveMvpView>> mPresenterProvider;

  public DriveActivity_MembersInjector(
      Provider<DriveMvpPresenter<DriveMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DriveActivity> create(
      Provider<DriveMvpPresenter<DriveMvpView>> mPresenterProvider) {
    return new DriveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DriveActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DriveActivity instance,
      DriveMvpPresenter<DriveMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
