/*
 * Adapts one ActivityModule instance to Dagger's Factory interface, so that every get() delegates
 * to provideActivity.
 */
package org.bellano.rncfreemobile.di.module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Yields the activity held by ActivityModule.
 */
public final class ActivityModule_ProvideActivityFactory implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here; each get() runs the module method again.
   */
  @Override
  public AppCompatActivity get() {
    return provideActivity(module);
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null instead of an activity.
   */
  public static AppCompatActivity provideActivity(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
