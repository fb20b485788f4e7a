/*
 * Declares the component that injects the map web view, drawing on ApplicationComponent and
 * ViewModule. It carries both the @PerView and @PerActivity scopes.
 */
package org.bellano.rncfreemobile.di.component;

import dagger.Component;

import org.bellano.rncfreemobile.di.PerActivity;
import org.bellano.rncfreemobile.di.PerView;
import org.bellano.rncfreemobile.di.module.ViewModule;
import org.bellano.rncfreemobile.views.MyMapWebview.MyMapMapWebviewView;

@PerView
@PerActivity
@Component(dependencies = {ApplicationComponent.class}, modules = ViewModule.class)
public interface ViewComponent {
    void inject(MyMapMapWebviewView myMapMapWebviewView);
}
