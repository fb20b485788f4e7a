/*
 * Dagger factory for MonitorMvpPresenter. get() resolves a MonitorPresenter from presenterProvider
 * and passes it through provideMonitorPresenter on the module.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.bellano.rncfreemobile.ui.monitor.MonitorMvpPresenter;
import org.bellano.rncfreemobile.ui.monitor.MonitorMvpView;
import org.bellano.rncfreemobile.ui.monitor.MonitorPresenter;

/**
 * Exposes MonitorPresenter as MonitorMvpPresenter through ActivityModule.provideMonitorPresenter.
 */
public final class ActivityModule_ProvideMonitorPresenterFactory implements Factory<MonitorMvpPresenter<MonitorMvpView>> {
  private final ActivityModule module;

  /**
   * The scope of this provider decides whether get() returns one shared MonitorPresenter or a new
   * one each time.
   */
  private final Provider<MonitorPresenter<MonitorMvpView>> presenterProvider;

  /**
   * The constructor only stores its two inputs; nothing is resolved here.
   */
  public ActivityModule_ProvideMonitorPresenterFactory(ActivityModule module,
      Provider<MonitorPresenter<MonitorMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MonitorMvpPresenter<MonitorMvpView> get() {
    return provideMonitorPresenter(module, presenterProvider.get());
  }

  /**
   * Static alias for the constructor, with the same inputs.
   */
  public static ActivityModule_ProvideMonitorPresenterFactory create(ActivityModule module,
      Provider<MonitorPresenter<MonitorMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMonitorPresenterFactory(module, presenterProvider);
  }

  /**
   * Static path callable without a factory; it throws NullPointerException when the module returns
   * null.
   */
  public static MonitorMvpPresenter<MonitorMvpView> provideMonitorPresenter(ActivityModule instance,
      MonitorPresenter<MonitorMvpView> presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideMonitorPresenter(presenter));
  }
}
