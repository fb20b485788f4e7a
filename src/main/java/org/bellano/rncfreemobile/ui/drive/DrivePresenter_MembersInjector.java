/*
 * Fills the cell recorder manager field of a DrivePresenter, implementing Dagger's
 * MembersInjector. The static injectCellRecorderManager is the only place that assigns the field.
 * injectMembers uses it with a value from the provider, and the presenter factory calls it
 * directly after construction. It writes the package-private field, so this class must stay in the
 * presenter's package.
 */
package org.bellano.rncfreemobile.ui.drive;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.bellano.rncfreemobile.managers.CellRecorderManager;

public final class DrivePresenter_MembersInjector<V extends DriveMvpView> implements MembersInjector<DrivePresenter<V>> {
  private final Provider<CellRecorderManager> cellRecorderManagerProvider;

  public DrivePresenter_MembersInjector(
      Provider<CellRecorderManager> cellRecorderManagerProvider) {
    this.cellRecorderManagerProvider = cellRecorderManagerProvider;
  }

  public static <V extends DriveMvpView> MembersInjector<DrivePresenter<V>> create(
      Provider<CellRecorderManager> cellRecorderManagerProvider) {
    return new DrivePresenter_MembersInjector<V>(cellRecorderManagerProvider);
  }

  @Override
  public void injectMembers(DrivePresenter<V> instance) {
    injectCellRecorderManager(instance, cellRecorderManagerProvider.get());
  }

  public static <V extends DriveMvpView> void injectCellRecorderManager(
      DrivePresenter<V> instance, CellRecorderManager cellRecorderManager) {
    instance.cellRecorderManager = cellRecorderManager;
  }
}
