/*
 * Dagger factory for the LogsAttribMvpPresenter binding. get() pulls the concrete presenter from
 * presenterProvider and passes it through the module method, which returns the interface type.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.bellano.rncfreemobile.ui.logs.attrib.LogsAttribMvpPresenter;
import org.bellano.rncfreemobile.ui.logs.attrib.LogsAttribMvpView;
import org.bellano.rncfreemobile.ui.logs.attrib.LogsAttribPresenter;

/**
 * Exposes LogsAttribPresenter as LogsAttribMvpPresenter through ActivityModule.provideLogsAttribPresenter.
 */
public final class ActivityModule_ProvideLogsAttribPresenterFactory implements Factory<LogsAttribMvpPresenter<LogsAttribMvpView>> {
  private final ActivityModule module;

  /**
   * Whether each get() receives a new presenter or a shared one depends on how this provider is
   * scoped, not on this class.
   */
  private final Provider<LogsAttribPresenter<LogsAttribMvpView>> presenterProvider;

  public ActivityModule_ProvideLogsAttribPresenterFactory(ActivityModule module,
      Provider<LogsAttribPresenter<LogsAttribMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LogsAttribMvpPresenter<LogsAttribMvpView> get() {
    return provideLogsAttribPresenter(module, presenterProvider.get());
  }

  /**
   * create and the constructor are interchangeable; neither calls the provider, so no presenter is
   * built until get().
   */
  public static ActivityModule_ProvideLogsAttribPresenterFactory create(ActivityModule module,
      Provider<LogsAttribPresenter<LogsAttribMvpView>> presenterProvider) {
    return new ActivityModule_ProvideLogsAttribPresenterFactory(module, presenterProvider);
  }

  /**
   * Static entry point, also callable without a factory; a null result throws
   * NullPointerException.
   */
  public static LogsAttribMvpPresenter<LogsAttribMvpView> provideLogsAttribPresenter(ActivityModule instance,
      LogsAttribPresenter<LogsAttribMvpView> presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogsAttribPresenter(presenter));
  }
}
