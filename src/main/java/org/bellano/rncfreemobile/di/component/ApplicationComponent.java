/*
 * Singleton Dagger component built from ApplicationModule. inject fills the fields of the app
 * object. The other methods hand out application-wide bindings such as the data, radio and
 * recorder managers and the map request objects.
 */
package org.bellano.rncfreemobile.di.component;

import android.app.Application;
import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

import org.bellano.rncfreemobile.RncmobileApp;
import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.network.model.MapsRequest;
import org.bellano.rncfreemobile.di.ApplicationContext;
import org.bellano.rncfreemobile.di.VersionInfo;
import org.bellano.rncfreemobile.di.module.ApplicationModule;
import org.bellano.rncfreemobile.managers.CellRecorderManager;
import org.bellano.rncfreemobile.managers.RadioManager;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    void inject(RncmobileApp app);

    /**
     * Without this qualifier, the method would ask for an unqualified Context binding instead.
     */
    @ApplicationContext
    Context context();

    Application application();

    DataManager getDataManager();

    RadioManager getRadioManager();

    CellRecorderManager getCRManager();

    MapsRequest.MapRequestSupports getMapsRequestSupports();

    MapsRequest.MapRequestSpeedtests getMapsRequestSpeedtests();

    String apiInfo();

    @VersionInfo
    String versionInfo();
}
