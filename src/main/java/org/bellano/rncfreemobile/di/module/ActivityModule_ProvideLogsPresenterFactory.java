/*
 * Dagger factory for LogsMvpPresenter. get() takes a LogsPresenter from presenterProvider and
 * hands it to the module, which returns the interface view of it.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.bellano.rncfreemobile.ui.logs.LogsMvpPresenter;
import org.bellano.rncfreemobile.ui.logs.LogsMvpView;
import org.bellano.rncfreemobile.ui.logs.LogsPresenter;

/**
 * Supplies LogsMvpPresenter by routing the concrete LogsPresenter through
 * ActivityModule.provideLogsPresenter.
 */
public final class ActivityModule_ProvideLogsPresenterFactory implements Factory<LogsMvpPresenter<LogsMvpView>> {
  private final ActivityModule module;

  /**
   * The scope of this provider decides whether callers receive one shared LogsPresenter or a fresh
   * one per get().
   */
  private final Provider<LogsPresenter<LogsMvpView>> presenterProvider;

  /**
   * The constructor only stores its inputs; no presenter is built until get() runs.
   */
  public ActivityModule_ProvideLogsPresenterFactory(
      ActivityModule module,
      Provider<LogsPresenter<LogsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LogsMvpPresenter<LogsMvpView> get() {
    // Caches nothing: each call fetches from presenterProvider and reruns the module method.
    return provideLogsPresenter(module, presenterProvider.get());
  }

  /**
   * Static alias for the constructor, used where a factory object must be created from the module
   * and provider.
   */
  public static ActivityModule_ProvideLogsPresenterFactory create(
      ActivityModule module,
      Provider<LogsPresenter<LogsMvpView>> presenterProvider) {
    return new ActivityModule_ProvideLogsPresenterFactory(module, presenterProvider);
  }

  public static LogsMvpPresenter<LogsMvpView> provideLogsPresenter(
      ActivityModule instance, LogsPresenter<LogsMvpView> presenter) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLogsPresenter(presenter));
  }
}
