/*
 * Dagger factory that exposes a MyMapWebviewPresenter as its MyMapWebviewMvpPresenter interface.
 * get() takes the concrete presenter from presenterProvider and passes it through
 * ViewModule.provideMyWebviewPresenter, which returns it unchanged. The @PerView scope on the
 * module method is not applied in this class; the factory itself calls the provider anew on every
 * get().
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.bellano.rncfreemobile.views.MyMapWebview.MyMapWebviewMvpPresenter;
import org.bellano.rncfreemobile.views.MyMapWebview.MyMapWebviewMvpView;
import org.bellano.rncfreemobile.views.MyMapWebview.MyMapWebviewPresenter;

public final class ViewModule_ProvideMyWebviewPresenterFactory
    implements Factory<MyMapWebviewMvpPresenter<MyMapWebviewMvpView>> {
  private final ViewModule module;

  /**
   * Supplies the concrete presenter; how it is built and what it depends on are decided by this
   * provider, not by the factory.
   */
  private final Provider<MyMapWebviewPresenter<MyMapWebviewMvpView>> presenterProvider;

  public ViewModule_ProvideMyWebviewPresenterFactory(
      ViewModule module, Provider<MyMapWebviewPresenter<MyMapWebviewMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MyMapWebviewMvpPresenter<MyMapWebviewMvpView> get() {
    return provideMyWebviewPresenter(module, presenterProvider.get());
  }

  public static ViewModule_ProvideMyWebviewPresenterFactory create(
      ViewModule module, Provider<MyMapWebviewPresenter<MyMapWebviewMvpView>> presenterProvider) {
    return new ViewModule_ProvideMyWebviewPresenterFactory(module, presenterProvider);
  }

  public static MyMapWebviewMvpPresenter<MyMapWebviewMvpView> provideMyWebviewPresenter(
      ViewModule instance, MyMapWebviewPresenter<MyMapWebviewMvpView> presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyWebviewPresenter(presenter));
  }
}
