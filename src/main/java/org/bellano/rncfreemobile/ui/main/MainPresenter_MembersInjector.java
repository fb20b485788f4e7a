/*
 * Assigns the presenter's three field dependencies: the application context, the activity context
 * and the cell recorder manager. injectMembers reads one value from each provider and passes it to
 * a static setter, and MainPresenter_Factory calls those same setters right after constructing a
 * presenter.
 */
package org.bellano.rncfreemobile.ui.main;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.bellano.rncfreemobile.di.ActivityContext;
import org.bellano.rncfreemobile.di.ApplicationContext;
import org.bellano.rncfreemobile.managers.CellRecorderManager;

public final class MainPresenter_MembersInjector<V extends MainMvpView> implements MembersInjector<MainPresenter<V>> {
  private final Provider<Context> contextProvider;

  private final Provider<Context> activityContextProvider;

  private final Provider<CellRecorderManager> cellRecorderManagerProvider;

  public MainPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Context> activityContextProvider,
      Provider<CellRecorderManager> cellRecorderManagerProvider) {
    this.contextProvider = contextProvider;
    this.activityContextProvider = activityContextProvider;
    this.cellRecorderManagerProvider = cellRecorderManagerProvider;
  }

  public static <V extends MainMvpView> MembersInjector<MainPresenter<V>> create(
      Provider<Context> contextProvider, Provider<Context> activityContextProvider,
      Provider<CellRecorderManager> cellRecorderManagerProvider) {
    return new MainPresenter_MembersInjector<V>(contextProvider, activityContextProvider, cellRecorderManagerProvider);
  }

  @Override
  public void injectMembers(MainPresenter<V> instance) {
    injectContext(instance, contextProvider.get());
    injectActivityContext(instance, activityContextProvider.get());
    injectCellRecorderManager(instance, cellRecorderManagerProvider.get());
  }

  /**
   * The qualifier separates this context from the activity one; both are plain Context values, so
   * only the qualifiers keep the bindings apart.
   */
  @ApplicationContext
  public static <V extends MainMvpView> void injectContext(MainPresenter<V> instance,
      Context context) {
    instance.context = context;
  }

  @ActivityContext
  public static <V extends MainMvpView> void injectActivityContext(MainPresenter<V> instance,
      Context activityContext) {
    instance.activityContext = activityContext;
  }

  /**
   * Writes the package-visible field directly, which requires this class to share MainPresenter's
   * package.
   */
  public static <V extends MainMvpView> void injectCellRecorderManager(MainPresenter<V> instance,
      CellRecorderManager cellRecorderManager) {
    instance.cellRecorderManager = cellRecorderManager;
  }
}
