/*
 * Dagger factory with two inputs. get() resolves the activity from activityProvider and passes it
 * to provideMainPagerAdapter on the module.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import androidx.appcompat.app.AppCompatActivity;
import org.bellano.rncfreemobile.ui.adapters.PagerMainAdapter;

/**
 * Each get() builds a new pager adapter on the activity's support fragment manager.
 */
public final class ActivityModule_ProvideMainPagerAdapterFactory implements Factory<PagerMainAdapter> {
  private final ActivityModule module;

  /**
   * Kept as a Provider so the activity is looked up at each get(), not when the factory is built.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideMainPagerAdapterFactory(ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PagerMainAdapter get() {
    return provideMainPagerAdapter(module, activityProvider.get());
  }

  /**
   * Static alias for the constructor; it stores both inputs and triggers no lookup.
   */
  public static ActivityModule_ProvideMainPagerAdapterFactory create(ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideMainPagerAdapterFactory(module, activityProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException before the adapter reaches the
   * graph.
   */
  public static PagerMainAdapter provideMainPagerAdapter(ActivityModule instance, AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainPagerAdapter(activity));
  }
}
