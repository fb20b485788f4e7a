/*
 * Dagger module holding the Service given at construction, with no @Provides methods.
 */
package org.bellano.rncfreemobile.di.module;

import android.app.Service;

import dagger.Module;

@Module
public class ServiceModule {

    private final Service mService;

    public ServiceModule(Service mService) {
        this.mService = mService;
    }


}
