/*
 * Assigns the CellRecorderManager field of a LogsPresenter, either from a held Provider through
 * injectMembers or directly through the static setter. LogsPresenter_Factory calls that setter
 * right after constructing a presenter.
 */
package org.bellano.rncfreemobile.ui.logs;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.bellano.rncfreemobile.managers.CellRecorderManager;

public final class LogsPresenter_MembersInjector<V extends LogsMvpView>
implements MembersInjector<LogsPresenter<V>> {
 private final Provider<CellRecorderManager> cellRecorderManagerProvider;

 public LogsPresenter_MembersInjector(Provider<CellRecorderManager> cellRecorderManagerProvider) {
  this.cellRecorderManagerProvider = cellRecorderManagerProvider;
 }

 public static <V extends LogsMvpView> MembersInjector<LogsPresenter<V>> create(Provider<CellRecorderManager> cellRecorderManagerProvider) {
  return new LogsPresenter_MembersInjector<>(cellRecorderManagerProvider);
 }

 /**
  * Each call takes a fresh value from the Provider, so injecting twice may replace the manager,
  * depending on how the Provider is bound.
  */
 @Override
 public void injectMembers(LogsPresenter<V> instance) {
  injectCellRecorderManager(instance, cellRecorderManagerProvider.get());
 }

 public static <V extends LogsMvpView> void injectCellRecorderManager(LogsPresenter<V> instance, CellRecorderManager cellRecorderManager) {
  instance.cellRecorderManager = cellRecorderManager;
 }
}
