/*
 * Builds the component for the map web view. Injecting a MyMapMapWebviewView creates a new
 * presenter and stores it in the view. The presenter is built from the application component's
 * data and radio managers plus a scheduler provider and composite disposable from ViewModule, and
 * its map request field is set. Nothing is cached here, so every inject call produces a fresh
 * presenter and fresh module objects.
 */
package org.bellano.rncfreemobile.di.component;

import dagger.internal.Preconditions;

import org.bellano.rncfreemobile.di.module.ViewModule;
import org.bellano.rncfreemobile.di.module.ViewModule_ProvideCompositeDisposableFactory;
import org.bellano.rncfreemobile.di.module.ViewModule_ProvideSchedulerProviderFactory;
import org.bellano.rncfreemobile.views.MyMapWebview.MyMapMapWebviewView;
import org.bellano.rncfreemobile.views.MyMapWebview.MyMapMapWebviewView_MembersInjector;
import org.bellano.rncfreemobile.views.MyMapWebview.MyMapWebviewMvpView;
import org.bellano.rncfreemobile.views.MyMapWebview.MyMapWebviewPresenter;
import org.bellano.rncfreemobile.views.MyMapWebview.MyMapWebviewPresenter_Factory;
import org.bellano.rncfreemobile.views.MyMapWebview.MyMapWebviewPresenter_MembersInjector;

public final class DaggerViewComponent {
  private DaggerViewComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ViewModule viewModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder viewModule(ViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Both the module and the application component are required; a missing one throws
     * IllegalStateException naming its class.
     */
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ViewComponentImpl(viewModule, applicationComponent);
    }
  }

  private static final class ViewComponentImpl implements ViewComponent {
    private final ViewModule viewModule;

    private final ApplicationComponent applicationComponent;

    private final ViewComponentImpl viewComponentImpl = this;

    private ViewComponentImpl(ViewModule viewModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      this.viewModule = viewModuleParam;
    }

    /**
     * Constructor arguments are resolved left to right on each call. The two managers come from
     * the application component and must not be null, while the scheduler provider and disposable
     * are requested from the module anew.
     */
    private MyMapWebviewPresenter<MyMapWebviewMvpView> myMapWebviewPresenterOfMyMapWebviewMvpView() {
      return injectMyMapWebviewPresenter(MyMapWebviewPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getRadioManager()), ViewModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(viewModule), ViewModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(viewModule)));
    }

    @Override
    public void inject(MyMapMapWebviewView view) {
      injectMyMapMapWebviewView(view);
    }

    /**
     * Field injection runs after construction, so the presenter's constructor cannot see the map
     * request object. The field is set before the view receives the presenter.
     */
    private MyMapWebviewPresenter<MyMapWebviewMvpView> injectMyMapWebviewPresenter(
        MyMapWebviewPresenter<MyMapWebviewMvpView> instance) {
      MyMapWebviewPresenter_MembersInjector.injectMapsRequestSupports(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getMapsRequestSupports()));
      return instance;
    }

    /**
     * The presenter is fully built and injected before it is assigned to the view's presenter
     * field.
     */
    private MyMapMapWebviewView injectMyMapMapWebviewView(MyMapMapWebviewView instance) {
      MyMapMapWebviewView_MembersInjector.injectMPresenter(instance, myMapWebviewPresenterOfMyMapWebviewMvpView());
      return instance;
    }
  }
}
