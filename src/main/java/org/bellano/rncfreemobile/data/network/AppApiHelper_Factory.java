/*
 * Dagger factory for AppApiHelper: create() returns one shared factory, built lazily through the
 * holder class, while get() and newInstance() construct a fresh AppApiHelper on each call.
 */
package org.bellano.rncfreemobile.data.network;

import dagger.internal.Factory;

public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
  @Override
  public AppApiHelper get() {
    return newInstance();
  }

  public static AppApiHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppApiHelper newInstance() {
    return new AppApiHelper();
  }

  private static final class InstanceHolder {
    private static final AppApiHelper_Factory INSTANCE = new AppApiHelper_Factory();
  }
}
