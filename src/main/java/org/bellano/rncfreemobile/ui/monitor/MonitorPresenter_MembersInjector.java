/*
 * Writes the two field dependencies of a MonitorPresenter, the application Context and the
 * CellRecorderManager, from stored providers. injectMembers pulls one value from each provider and
 * passes it to a static setter that assigns the field directly. MonitorPresenter_Factory calls
 * these setters itself right after construction.
 */
package org.bellano.rncfreemobile.ui.monitor;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.bellano.rncfreemobile.di.ApplicationContext;
import org.bellano.rncfreemobile.managers.CellRecorderManager;

public final class MonitorPresenter_MembersInjector<V extends MonitorMvpView>
    implements MembersInjector<MonitorPresenter<V>> {
  private final Provider<Context> mContextProvider;

  private final Provider<CellRecorderManager> cellRecorderManagerProvider;

  public MonitorPresenter_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<CellRecorderManager> cellRecorderManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.cellRecorderManagerProvider = cellRecorderManagerProvider;
  }

  public static <V extends MonitorMvpView> MembersInjector<MonitorPresenter<V>> create(
      Provider<Context> mContextProvider,
      Provider<CellRecorderManager> cellRecorderManagerProvider) {
    return new MonitorPresenter_MembersInjector<V>(
        mContextProvider, cellRecorderManagerProvider);
  }

  @Override
  public void injectMembers(MonitorPresenter<V> instance) {
    injectMContext(instance, mContextProvider.get());
    injectCellRecorderManager(instance, cellRecorderManagerProvider.get());
  }

  /**
   * The ApplicationContext qualifier matches the one on the field, and the setter stores whatever
   * Context it receives, null included, with no checks.
   */
  @ApplicationContext
  public static <V extends MonitorMvpView> void injectMContext(
      MonitorPresenter<V> instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static <V extends MonitorMvpView> void injectCellRecorderManager(
      MonitorPresenter<V> instance, CellRecorderManager cellRecorderManager) {
    instance.cellRecorderManager = cellRecorderManager;
  }
}
