/*
 * Tells Dagger which object to hand out for each application-wide type: the Application itself,
 * fixed strings, and the app's concrete managers and helpers behind their interfaces. The module
 * is built with the Application, and every other method hangs off that instance or off a concrete
 * class that Dagger builds and passes in. Methods marked @Singleton are kept once per component.
 * The unmarked ones are asked again on each request.
 */
package org.bellano.rncfreemobile.di.module;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.bellano.rncfreemobile.BuildConfig;
import org.bellano.rncfreemobile.data.AppDataManager;
import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.db.AppDbHelper;
import org.bellano.rncfreemobile.data.db.DbHelper;
import org.bellano.rncfreemobile.data.network.ApiHelper;
import org.bellano.rncfreemobile.data.network.AppApiHelper;
import org.bellano.rncfreemobile.data.network.model.MapsRequest;
import org.bellano.rncfreemobile.data.prefs.AppPreferencesHelper;
import org.bellano.rncfreemobile.data.prefs.PreferencesHelper;
import org.bellano.rncfreemobile.di.ApplicationContext;
import org.bellano.rncfreemobile.di.DatabaseInfo;
import org.bellano.rncfreemobile.di.VersionInfo;
import org.bellano.rncfreemobile.managers.AppCellRecorderManager;
import org.bellano.rncfreemobile.managers.AppRadioManager;
import org.bellano.rncfreemobile.managers.CellRecorderManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.utils.rx.AppSchedulerProvider;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

/**
 * Application-wide bindings. The database name is the one the widget opens directly, and the
 * preferences file the one PermissionFragment reads directly.
 */
@Module
public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @DatabaseInfo
    String provideDatabaseName() {
        return "rfm.db";
    }

    @Provides
    String providePreferenceName() {
        return "myPref";
    }

    /**
     * The value is fixed at build time through BuildConfig, not read at runtime.
     */
    @Provides
    String provideApiKey() {
        return BuildConfig.API_KEY;
    }

    @Provides
    @VersionInfo
    String provideVersionInfo() {
        return BuildConfig.VERSION_NAME;
    }

    @Provides
    @Singleton
    DbHelper provideDbHelper(AppDbHelper appDbHelper) {
        return appDbHelper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    @Provides
    @Singleton
    ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    @Provides
    @Singleton
    RadioManager provideRadioHelper(AppRadioManager appRadioHelper) {
        return appRadioHelper;
    }

    @Provides
    @Singleton
    CellRecorderManager provideCRHelper(AppCellRecorderManager appCellRecorderManager) {
        return appCellRecorderManager;
    }

    @Provides
    @Singleton
    MapsRequest.MapRequestSupports provideMapsRequestSupport() {
        return new MapsRequest.MapRequestSupports();
    }

    @Provides
    @Singleton
    MapsRequest.MapRequestSpeedtests provideMapsRequestSpeedtest() {
        return new MapsRequest.MapRequestSpeedtests();
    }

    /**
     * Not scoped, so each request goes back to AppSchedulerProvider.
     */
    @Provides
    SchedulerProvider SchedulerProvider(AppSchedulerProvider appSchedulerProvider) {
        return appSchedulerProvider;
    }
}
