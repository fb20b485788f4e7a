/*
 * Builds an AppCellRecorderManager for Dagger from three providers: the application Context,
 * RadioManager and DataManager. It holds no instance itself, so whether callers share one depends
 * on how the component wraps this factory.
 */
package org.bellano.rncfreemobile.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.DataManager;

/**
 * Builds a new AppCellRecorderManager on every get(); sharing comes from the component's scope.
 */
public final class AppCellRecorderManager_Factory implements Factory<AppCellRecorderManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RadioManager> radioManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public AppCellRecorderManager_Factory(Provider<Context> contextProvider, Provider<RadioManager> radioManagerProvider, Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.radioManagerProvider = radioManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AppCellRecorderManager get() {
    // Each call pulls all three dependencies anew and constructs a new manager.
    return newInstance(contextProvider.get(), radioManagerProvider.get(), dataManagerProvider.get());
  }

  public static AppCellRecorderManager_Factory create(Provider<Context> contextProvider, Provider<RadioManager> radioManagerProvider, Provider<DataManager> dataManagerProvider) {
    return new AppCellRecorderManager_Factory(contextProvider, radioManagerProvider, dataManagerProvider);
  }

  public static AppCellRecorderManager newInstance(Context context, RadioManager radioManager, DataManager dataManager) {
    return new AppCellRecorderManager(context, radioManager, dataManager);
  }
}
