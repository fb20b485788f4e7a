/*
 * Builds and holds the application-wide object graph. A Builder takes the ApplicationModule, and
 * the component implementation wires providers for the database, preferences, network, data, radio
 * and cell-recording layers in dependency order. Most providers are wrapped so that the first
 * get() creates the object and later calls return that same instance, which makes each manager one
 * shared object per component. Getters such as getDataManager() hand those cached objects to the
 * service and view components, which take this component as a dependency. Context, application,
 * API key and version are read from the module on every call instead of being cached.
 */
package org.bellano.rncfreemobile.di.component;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.bellano.rncfreemobile.RncmobileApp;
import org.bellano.rncfreemobile.data.AppDataManager;
import org.bellano.rncfreemobile.data.AppDataManager_Factory;
import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.db.AppDbHelper;
import org.bellano.rncfreemobile.data.db.AppDbHelper_Factory;
import org.bellano.rncfreemobile.data.db.DbHelper;
import org.bellano.rncfreemobile.data.db.DbOpenHelper;
import org.bellano.rncfreemobile.data.db.DbOpenHelper_Factory;
import org.bellano.rncfreemobile.data.network.ApiHelper;
import org.bellano.rncfreemobile.data.network.AppApiHelper;
import org.bellano.rncfreemobile.data.network.AppApiHelper_Factory;
import org.bellano.rncfreemobile.data.network.model.MapsRequest;
import org.bellano.rncfreemobile.data.prefs.AppPreferencesHelper;
import org.bellano.rncfreemobile.data.prefs.AppPreferencesHelper_Factory;
import org.bellano.rncfreemobile.data.prefs.PreferencesHelper;
import org.bellano.rncfreemobile.di.module.ApplicationModule;
import org.bellano.rncfreemobile.di.module.ApplicationModule_ProvideApiHelperFactory;
import org.bellano.rncfreemobile.di.module.ApplicationModule_ProvideApiKeyFactory;
import org.bellano.rncfreemobile.di.module.ApplicationModule_ProvideApplicationFactory;
import org.bellano.rncfreemobile.di.module.ApplicationModule_ProvideCRHelperFactory;
import org.bellano.rncfreemobile.di.module.ApplicationModule_ProvideContextFactory;
import org.bellano.rncfreemobile.di.module.ApplicationModule_ProvideDataManagerFactory;
import org.bellano.rncfreemobile.di.module.ApplicationModule_ProvideDatabaseNameFactory;
import org.bellano.rncfreemobile.di.module.ApplicationModule_ProvideDbHelperFactory;
import org.bellano.rncfreemobile.di.module.ApplicationModule_ProvideMapsRequestSpeedtestFactory;
import org.bellano.rncfreemobile.di.module.ApplicationModule_ProvideMapsRequestSupportFactory;
import org.bellano.rncfreemobile.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import org.bellano.rncfreemobile.di.module.ApplicationModule_ProvidePreferencesHelperFactory;
import org.bellano.rncfreemobile.di.module.ApplicationModule_ProvideRadioHelperFactory;
import org.bellano.rncfreemobile.di.module.ApplicationModule_ProvideVersionInfoFactory;
import org.bellano.rncfreemobile.managers.AppCellRecorderManager;
import org.bellano.rncfreemobile.managers.AppCellRecorderManager_Factory;
import org.bellano.rncfreemobile.managers.AppRadioManager;
import org.bellano.rncfreemobile.managers.AppRadioManager_Factory;
import org.bellano.rncfreemobile.managers.CellRecorderManager;
import org.bellano.rncfreemobile.managers.RadioManager;

/**
 * The constructor is private, so builder() is the only way to obtain a component.
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Passing null throws NullPointerException at once rather than failing later inside build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationModule(...) was never called, because every
     * provider below needs the module.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new ApplicationComponentImpl(applicationModule);
    }
  }

  /**
   * Holds one provider per binding. The module reference is kept for the bindings that are
   * resolved directly rather than through a provider.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationModule applicationModule;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Not wrapped, so each get() calls the module's context method again.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Not cached itself, but in practice it is read only when the cached DbOpenHelper is first
     * built.
     */
    private Provider<String> provideDatabaseNameProvider;

    private Provider<AppDbHelper> appDbHelperProvider;

    private Provider<DbOpenHelper> dbOpenHelperProvider;

    private Provider<DbHelper> provideDbHelperProvider;

    private Provider<String> providePreferenceNameProvider;

    private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

    private Provider<PreferencesHelper> providePreferencesHelperProvider;

    private Provider<AppApiHelper> appApiHelperProvider;

    private Provider<ApiHelper> provideApiHelperProvider;

    private Provider<AppDataManager> appDataManagerProvider;

    private Provider<DataManager> provideDataManagerProvider;

    private Provider<AppRadioManager> appRadioManagerProvider;

    private Provider<RadioManager> provideRadioHelperProvider;

    private Provider<AppCellRecorderManager> appCellRecorderManagerProvider;

    private Provider<CellRecorderManager> provideCRHelperProvider;

    private Provider<MapsRequest.MapRequestSupports> provideMapsRequestSupportProvider;

    private Provider<MapsRequest.MapRequestSpeedtests> provideMapsRequestSpeedtestProvider;

    /**
     * Wiring runs in the constructor, so the component is complete before build() returns it.
     */
    private ApplicationComponentImpl(ApplicationModule applicationModuleParam) {
      this.applicationModule = applicationModuleParam;
      initialize(applicationModuleParam);

    }

    /**
     * The order of assignments matters: each factory captures the provider fields passed to it at
     * that moment, so a provider must be assigned before any factory that uses it. For example,
     * swapping the dbOpenHelperProvider and appDbHelperProvider lines would hand
     * AppDbHelper_Factory a null provider. The order in which the fields are declared is
     * irrelevant; only this sequence counts.
     */
    private void initialize(final ApplicationModule applicationModuleParam) {
      this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModuleParam);
      this.provideDatabaseNameProvider = ApplicationModule_ProvideDatabaseNameFactory.create(applicationModuleParam);
      // DoubleCheck makes the first get() build the object under a lock, and every later get()
      // returns the same instance. As a result, all users share one database open helper.
      this.dbOpenHelperProvider = DoubleCheck.provider(DbOpenHelper_Factory.create(provideContextProvider, provideDatabaseNameProvider));
      this.appDbHelperProvider = DoubleCheck.provider(AppDbHelper_Factory.create(dbOpenHelperProvider));
      this.provideDbHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideDbHelperFactory.create(applicationModuleParam, appDbHelperProvider));
      this.providePreferenceNameProvider = ApplicationModule_ProvidePreferenceNameFactory.create(applicationModuleParam);
      this.appPreferencesHelperProvider = DoubleCheck.provider(AppPreferencesHelper_Factory.create(provideContextProvider, providePreferenceNameProvider));
      this.providePreferencesHelperProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferencesHelperFactory.create(applicationModuleParam, appPreferencesHelperProvider));
      this.appApiHelperProvider = DoubleCheck.provider(AppApiHelper_Factory.create());
      this.provideApiHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideApiHelperFactory.create(applicationModuleParam, appApiHelperProvider));
      // The data manager depends on the context and the three helpers, so it must come after all
      // of them. Its cached instance is also what the radio and cell-recorder managers receive.
      this.appDataManagerProvider = DoubleCheck.provider(AppDataManager_Factory.create(provideContextProvider, provideDbHelperProvider, providePreferencesHelperProvider, provideApiHelperProvider));
      this.provideDataManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideDataManagerFactory.create(applicationModuleParam, appDataManagerProvider));
      // RadioManager needs the DataManager, and CellRecorderManager needs both, so these lines
      // must keep this order.
      this.appRadioManagerProvider = DoubleCheck.provider(AppRadioManager_Factory.create(provideContextProvider, provideDataManagerProvider, providePreferencesHelperProvider));
      this.provideRadioHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideRadioHelperFactory.create(applicationModuleParam, appRadioManagerProvider));
      this.appCellRecorderManagerProvider = DoubleCheck.provider(AppCellRecorderManager_Factory.create(provideContextProvider, provideRadioHelperProvider, provideDataManagerProvider));
      this.provideCRHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideCRHelperFactory.create(applicationModuleParam, appCellRecorderManagerProvider));
      // The two map request providers take only the module, so they could sit anywhere in the
      // sequence. They are still cached once created.
      this.provideMapsRequestSupportProvider = DoubleCheck.provider(ApplicationModule_ProvideMapsRequestSupportFactory.create(applicationModuleParam));
      this.provideMapsRequestSpeedtestProvider = DoubleCheck.provider(ApplicationModule_ProvideMapsRequestSpeedtestFactory.create(applicationModuleParam));
    }

    /**
     * Does nothing, so the application object receives no injected fields from this component.
     */
    @Override
    public void inject(RncmobileApp datamobileApp) {
    }

    /**
     * Not cached: each call asks the module again, unlike the provider-backed getters below.
     */
    @Override
    public Context context() {
      return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
    }

    @Override
    public Application application() {
      return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
    }

    /**
     * Returns the cached instance. The first call builds the whole data chain: open helper, db
     * helper, preferences helper and API helper.
     */
    @Override
    public DataManager getDataManager() {
      return provideDataManagerProvider.get();
    }

    @Override
    public RadioManager getRadioManager() {
      // The first call also builds the DataManager if no one has requested it yet, since the radio
      // manager depends on it.
      return provideRadioHelperProvider.get();
    }

    @Override
    public CellRecorderManager getCRManager() {
      return provideCRHelperProvider.get();
    }

    @Override
    public MapsRequest.MapRequestSupports getMapsRequestSupports() {
      return provideMapsRequestSupportProvider.get();
    }

    @Override
    public MapsRequest.MapRequestSpeedtests getMapsRequestSpeedtests() {
      return provideMapsRequestSpeedtestProvider.get();
    }

    /**
     * Like context(), read from the module on every call.
     */
    @Override
    public String apiInfo() {
      return ApplicationModule_ProvideApiKeyFactory.provideApiKey(applicationModule);
    }

    @Override
    public String versionInfo() {
      return ApplicationModule_ProvideVersionInfoFactory.provideVersionInfo(applicationModule);
    }
  }
}
