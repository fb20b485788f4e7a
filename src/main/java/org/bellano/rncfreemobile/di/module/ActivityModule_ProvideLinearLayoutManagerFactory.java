/*
 * Dagger factory with two inputs, the module and a provider for the activity. get() fetches the
 * activity and passes it into provideLinearLayoutManager.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Each get() builds a new LinearLayoutManager on the activity.
 */
public final class ActivityModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ActivityModule module;

  /**
   * The activity arrives through a Provider, so it is resolved at each get() rather than when the
   * factory is built.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideLinearLayoutManagerFactory(ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLinearLayoutManager(module, activityProvider.get());
  }

  /**
   * Static alias for the constructor; it only stores both inputs, so no activity is looked up
   * until get().
   */
  public static ActivityModule_ProvideLinearLayoutManagerFactory create(ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideLinearLayoutManagerFactory(module, activityProvider);
  }

  /**
   * A null from the module method throws NullPointerException instead of entering the graph.
   */
  public static LinearLayoutManager provideLinearLayoutManager(ActivityModule instance, AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager(activity));
  }
}
