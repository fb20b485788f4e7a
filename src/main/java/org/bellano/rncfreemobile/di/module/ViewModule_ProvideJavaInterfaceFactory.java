/*
 * Dagger factory for JavaScriptInterface. get() obtains a DataManager from its provider and passes
 * it to ViewModule.provideJavaInterface, which constructs a new interface around it. Since nothing
 * is cached, each get() yields a fresh JavaScriptInterface. Whether the DataManager is shared
 * depends on how its provider is scoped.
 */
package org.bellano.rncfreemobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.utils.JavaScriptInterface;

public final class ViewModule_ProvideJavaInterfaceFactory implements Factory<JavaScriptInterface> {

    private final ViewModule module;

    private final Provider<DataManager> datamanagerProvider;

    public ViewModule_ProvideJavaInterfaceFactory(ViewModule module, Provider<DataManager> datamanagerProvider) {
        this.module = module;
        this.datamanagerProvider = datamanagerProvider;
    }

    @Override
    public JavaScriptInterface get() {
        return provideJavaInterface(module, datamanagerProvider.get());
    }

    public static ViewModule_ProvideJavaInterfaceFactory create(ViewModule module, Provider<DataManager> datamanagerProvider) {
        return new ViewModule_ProvideJavaInterfaceFactory(module, datamanagerProvider);
    }

    public static JavaScriptInterface provideJavaInterface(
            ViewModule instance, DataManager datamanager) {
        // Throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideJavaInterface(datamanager));
    }
    
}
