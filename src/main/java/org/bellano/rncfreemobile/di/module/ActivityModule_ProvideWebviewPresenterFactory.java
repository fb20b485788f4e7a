/*
 * Dagger factory for the WebviewMvpPresenter binding. get() fetches a WebviewPresenter from
 * presenterProvider and hands it to the module, which returns the interface type.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.bellano.rncfreemobile.ui.webview.WebviewMvpPresenter;
import org.bellano.rncfreemobile.ui.webview.WebviewMvpView;
import org.bellano.rncfreemobile.ui.webview.WebviewPresenter;

/**
 * Exposes WebviewPresenter as WebviewMvpPresenter through ActivityModule.provideWebviewPresenter.
 */
public final class ActivityModule_ProvideWebviewPresenterFactory implements Factory<WebviewMvpPresenter<WebviewMvpView>> {
  private final ActivityModule module;

  /**
   * Whether the presenter is shared across get() calls is decided by the scope of this provider,
   * not by this factory.
   */
  private final Provider<WebviewPresenter<WebviewMvpView>> presenterProvider;

  /**
   * The constructor only stores its inputs; nothing is resolved until get().
   */
  public ActivityModule_ProvideWebviewPresenterFactory(ActivityModule module,
      Provider<WebviewPresenter<WebviewMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WebviewMvpPresenter<WebviewMvpView> get() {
    return provideWebviewPresenter(module, presenterProvider.get());
  }

  /**
   * Static alias for the constructor, taking the module and provider.
   */
  public static ActivityModule_ProvideWebviewPresenterFactory create(ActivityModule module,
      Provider<WebviewPresenter<WebviewMvpView>> presenterProvider) {
    return new ActivityModule_ProvideWebviewPresenterFactory(module, presenterProvider);
  }

  /**
   * Static form usable without a factory instance; a null from the module method throws
   * NullPointerException.
   */
  public static WebviewMvpPresenter<WebviewMvpView> provideWebviewPresenter(ActivityModule instance,
      WebviewPresenter<WebviewMvpView> presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebviewPresenter(presenter));
  }
}
