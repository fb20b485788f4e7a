/*
 * Wires the presenters, adapters and layout managers that the app's activities and fragments need,
 * using Dagger's runtime helpers. A caller passes an ActivityModule and an ApplicationComponent to
 * the Builder, and build() hands both to ActivityComponentImpl. The constructor of
 * ActivityComponentImpl then chains providers together in initialize(): application-level objects
 * are fetched through small wrapper providers, module objects come from module factories, both
 * feed each presenter factory, and the module's provide method wraps each presenter and is cached
 * with DoubleCheck. Each inject call then writes fields into the screen through its
 * MembersInjector helpers. Screens injected by one component instance share one presenter per
 * screen type.
 */
package org.bellano.rncfreemobile.di.component;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.di.module.ActivityModule;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideActivityFactory;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideContextFactory;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideDataExportPresenterFactory;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideDataPresenterFactory;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideDebugPresenterFactory;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideDrivePresenterFactory;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideGraphPresenterFactory;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideHuntingPresenterFactory;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideLinearLayoutManagerFactory;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideListExportAdapterFactory;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideListLogsMainAdapterFactory;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideLogsAttribPresenterFactory;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideLogsPresenterFactory;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideMainPagerAdapterFactory;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideMainPresenterFactory;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideMapsPresenterFactory;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideMessagesAdapterFactory;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideMessagesPresenterFactory;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideMonitorPresenterFactory;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideMonitorPscAdapterFactory;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideNetstatPresenterFactory;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideSearchMapsPresenterFactory;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideSpeedtestPresenterFactory;
import org.bellano.rncfreemobile.di.module.ActivityModule_ProvideWebviewPresenterFactory;
import org.bellano.rncfreemobile.managers.CellRecorderManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.ui.adapters.PagerMainAdapter;
import org.bellano.rncfreemobile.ui.data.DataActivity;
import org.bellano.rncfreemobile.ui.data.DataActivity_MembersInjector;
import org.bellano.rncfreemobile.ui.data.DataMvpPresenter;
import org.bellano.rncfreemobile.ui.data.DataMvpView;
import org.bellano.rncfreemobile.ui.data.DataPresenter;
import org.bellano.rncfreemobile.ui.data.DataPresenter_Factory;
import org.bellano.rncfreemobile.ui.data.export.DataExportActivity;
import org.bellano.rncfreemobile.ui.data.export.DataExportActivity_MembersInjector;
import org.bellano.rncfreemobile.ui.data.export.DataExportMvpPresenter;
import org.bellano.rncfreemobile.ui.data.export.DataExportMvpView;
import org.bellano.rncfreemobile.ui.data.export.DataExportPresenter;
import org.bellano.rncfreemobile.ui.data.export.DataExportPresenter_Factory;
import org.bellano.rncfreemobile.ui.debug.DebugActivity;
import org.bellano.rncfreemobile.ui.debug.DebugActivity_MembersInjector;
import org.bellano.rncfreemobile.ui.debug.DebugMvpPresenter;
import org.bellano.rncfreemobile.ui.debug.DebugMvpView;
import org.bellano.rncfreemobile.ui.debug.DebugPresenter;
import org.bellano.rncfreemobile.ui.debug.DebugPresenter_Factory;
import org.bellano.rncfreemobile.ui.drive.DriveActivity;
import org.bellano.rncfreemobile.ui.drive.DriveActivity_MembersInjector;
import org.bellano.rncfreemobile.ui.drive.DriveMvpPresenter;
import org.bellano.rncfreemobile.ui.drive.DriveMvpView;
import org.bellano.rncfreemobile.ui.drive.DrivePresenter;
import org.bellano.rncfreemobile.ui.drive.DrivePresenter_Factory;
import org.bellano.rncfreemobile.ui.graph.GraphFragment;
import org.bellano.rncfreemobile.ui.graph.GraphFragment_MembersInjector;
import org.bellano.rncfreemobile.ui.graph.GraphMvpPresenter;
import org.bellano.rncfreemobile.ui.graph.GraphMvpView;
import org.bellano.rncfreemobile.ui.graph.GraphPresenter;
import org.bellano.rncfreemobile.ui.graph.GraphPresenter_Factory;
import org.bellano.rncfreemobile.ui.hunting.HuntingActivity;
import org.bellano.rncfreemobile.ui.hunting.HuntingActivity_MembersInjector;
import org.bellano.rncfreemobile.ui.hunting.HuntingMvpPresenter;
import org.bellano.rncfreemobile.ui.hunting.HuntingMvpView;
import org.bellano.rncfreemobile.ui.hunting.HuntingPresenter;
import org.bellano.rncfreemobile.ui.hunting.HuntingPresenter_Factory;
import org.bellano.rncfreemobile.ui.logs.LogsFragment;
import org.bellano.rncfreemobile.ui.logs.LogsFragment_MembersInjector;
import org.bellano.rncfreemobile.ui.logs.LogsMvpPresenter;
import org.bellano.rncfreemobile.ui.logs.LogsMvpView;
import org.bellano.rncfreemobile.ui.logs.LogsPresenter;
import org.bellano.rncfreemobile.ui.logs.LogsPresenter_Factory;
import org.bellano.rncfreemobile.ui.logs.attrib.LogsAttribActivity;
import org.bellano.rncfreemobile.ui.logs.attrib.LogsAttribActivity_MembersInjector;
import org.bellano.rncfreemobile.ui.logs.attrib.LogsAttribMvpPresenter;
import org.bellano.rncfreemobile.ui.logs.attrib.LogsAttribMvpView;
import org.bellano.rncfreemobile.ui.logs.attrib.LogsAttribPresenter;
import org.bellano.rncfreemobile.ui.logs.attrib.LogsAttribPresenter_Factory;
import org.bellano.rncfreemobile.ui.main.MainActivity;
import org.bellano.rncfreemobile.ui.main.MainActivity_MembersInjector;
import org.bellano.rncfreemobile.ui.main.MainMvpPresenter;
import org.bellano.rncfreemobile.ui.main.MainMvpView;
import org.bellano.rncfreemobile.ui.main.MainPresenter;
import org.bellano.rncfreemobile.ui.main.MainPresenter_Factory;
import org.bellano.rncfreemobile.ui.maps.MapsFragment;
import org.bellano.rncfreemobile.ui.maps.MapsFragment_MembersInjector;
import org.bellano.rncfreemobile.ui.maps.MapsMvpPresenter;
import org.bellano.rncfreemobile.ui.maps.MapsMvpView;
import org.bellano.rncfreemobile.ui.maps.MapsPresenter;
import org.bellano.rncfreemobile.ui.maps.MapsPresenter_Factory;
import org.bellano.rncfreemobile.ui.maps.search.MapsSearchActivity;
import org.bellano.rncfreemobile.ui.maps.search.MapsSearchActivity_MembersInjector;
import org.bellano.rncfreemobile.ui.maps.search.MapsSearchMvpPresenter;
import org.bellano.rncfreemobile.ui.maps.search.MapsSearchMvpView;
import org.bellano.rncfreemobile.ui.maps.search.MapsSearchPresenter;
import org.bellano.rncfreemobile.ui.maps.search.MapsSearchPresenter_Factory;
import org.bellano.rncfreemobile.ui.messages.MessagesActivity;
import org.bellano.rncfreemobile.ui.messages.MessagesActivity_MembersInjector;
import org.bellano.rncfreemobile.ui.messages.MessagesMvpPresenter;
import org.bellano.rncfreemobile.ui.messages.MessagesMvpView;
import org.bellano.rncfreemobile.ui.messages.MessagesPresenter;
import org.bellano.rncfreemobile.ui.messages.MessagesPresenter_Factory;
import org.bellano.rncfreemobile.ui.monitor.MonitorFragment;
import org.bellano.rncfreemobile.ui.monitor.MonitorFragment_MembersInjector;
import org.bellano.rncfreemobile.ui.monitor.MonitorMvpPresenter;
import org.bellano.rncfreemobile.ui.monitor.MonitorMvpView;
import org.bellano.rncfreemobile.ui.monitor.MonitorPresenter;
import org.bellano.rncfreemobile.ui.monitor.MonitorPresenter_Factory;
import org.bellano.rncfreemobile.ui.netstat.NetstatActivity;
import org.bellano.rncfreemobile.ui.netstat.NetstatActivity_MembersInjector;
import org.bellano.rncfreemobile.ui.netstat.NetstatMvpPresenter;
import org.bellano.rncfreemobile.ui.netstat.NetstatMvpView;
import org.bellano.rncfreemobile.ui.netstat.NetstatPresenter;
import org.bellano.rncfreemobile.ui.netstat.NetstatPresenter_Factory;
import org.bellano.rncfreemobile.ui.speedtest.SpeedtestActivity;
import org.bellano.rncfreemobile.ui.speedtest.SpeedtestActivity_MembersInjector;
import org.bellano.rncfreemobile.ui.speedtest.SpeedtestMvpPresenter;
import org.bellano.rncfreemobile.ui.speedtest.SpeedtestMvpView;
import org.bellano.rncfreemobile.ui.speedtest.SpeedtestPresenter;
import org.bellano.rncfreemobile.ui.speedtest.SpeedtestPresenter_Factory;
import org.bellano.rncfreemobile.ui.webview.WebviewActivity;
import org.bellano.rncfreemobile.ui.webview.WebviewActivity_MembersInjector;
import org.bellano.rncfreemobile.ui.webview.WebviewMvpPresenter;
import org.bellano.rncfreemobile.ui.webview.WebviewMvpView;
import org.bellano.rncfreemobile.ui.webview.WebviewPresenter;
import org.bellano.rncfreemobile.ui.webview.WebviewPresenter_Factory;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;
import org.bellano.rncfreemobile.views.MyLineChartView;

/**
 * Holds no state of its own; builder() is its only entry point, and every component it builds is
 * an independent ActivityComponentImpl.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivityComponent {
  // Private so the class cannot be instantiated; callers must go through builder().
  private DaggerActivityComponent() {
  }

  // Returns a new Builder on each call, so two callers never share builder state.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two inputs a component needs. The setters can be called in any order, and calling
  // a setter again replaces the earlier value.
  public static final class Builder {
    /**
     * Stays null until its setter is called; build() relies on that null to detect a missing
     * input.
     */
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException right here on null, so a bad
     * argument fails at the setter call rather than later inside build().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Same null rule as applicationComponent(): a null module is rejected at once with a
     * NullPointerException.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException for a setter that was never called. The
     * module is checked first, so if both inputs are missing the error names ActivityModule.
     * Calling build() twice gives two separate components with separate presenter caches, though
     * both hold the same module and application component objects.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ActivityComponentImpl(activityModule, applicationComponent);
    }
  }

  // Does the real wiring. Its fields are filled once in initialize(), and the inject methods only
  // read them afterwards. Presenter instances live in the DoubleCheck caches, so their lifetime is
  // the lifetime of this object.
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * The concrete-typed presenter providers that follow are never passed to an injector directly.
     * initialize() only hands them to the matching ActivityModule provide factory, which wraps
     * them.
     */
    private Provider<MainPresenter<MainMvpView>> mainPresenterProvider;

    private Provider<NetstatPresenter<NetstatMvpView>> netstatPresenterProvider;

    private Provider<MonitorPresenter<MonitorMvpView>> monitorPresenterProvider;

    private Provider<DataPresenter<DataMvpView>> dataPresenterProvider;

    private Provider<DataExportPresenter<DataExportMvpView>> dataExportPresenterProvider;

    private Provider<LogsPresenter<LogsMvpView>> logsPresenterProvider;

    /**
     * Despite sitting among the concrete providers, this one is the cached, interface-typed Logs
     * provider, the same kind as the provide* fields further down.
     */
    private Provider<LogsMvpPresenter<LogsMvpView>> provideLogsPresenterProvider;

    private Provider<GraphPresenter<GraphMvpView>> graphPresenterProvider;

    private Provider<MapsPresenter<MapsMvpView>> mapsPresenterProvider;

    private Provider<MapsSearchPresenter<MapsSearchMvpView>> mapsSearchPresenterProvider;

    private Provider<HuntingPresenter<HuntingMvpView>> huntingPresenterProvider;

    private Provider<WebviewPresenter<WebviewMvpView>> webviewPresenterProvider;

    private Provider<MessagesPresenter<MessagesMvpView>> messagesPresenterProvider;

    private Provider<DrivePresenter<DriveMvpView>> drivePresenterProvider;

    private Provider<LogsAttribPresenter<LogsAttribMvpView>> logsAttribPresenterProvider;

    private Provider<SpeedtestPresenter<SpeedtestMvpView>> speedtestPresenterProvider;

    private Provider<DebugPresenter<DebugMvpView>> debugPresenterProvider;

    /**
     * The application-level providers here and below add no caching of their own. Each get() asks
     * the ApplicationComponent again and rejects a null result.
     */
    private Provider<DataManager> getDataManagerProvider;

    private Provider<RadioManager> getRadioManagerProvider;

    /**
     * The scheduler and disposable providers are not wrapped in DoubleCheck, so this class adds no
     * sharing to them. Whether two presenters receive the same object depends entirely on the
     * module's provide methods.
     */
    private Provider<SchedulerProvider> provideSchedulerProvider;

    private Provider<CompositeDisposable> provideCompositeDisposableProvider;

    /**
     * Comes from applicationComponent.context(). MainPresenter receives both this provider and
     * provideContextProvider, in that order. Since both are Provider<Context>, swapping them would
     * still compile and would silently pass the wrong context.
     */
    private Provider<Context> contextProvider;

    /**
     * Comes from the ActivityModule's own context provider, not from the application component.
     */
    private Provider<Context> provideContextProvider;

    private Provider<CellRecorderManager> getCRManagerProvider;

    /**
     * Only the Data, DataExport and Messages presenters use this provider. The injectors for
     * MainActivity and SpeedtestActivity call applicationComponent.versionInfo() directly instead.
     */
    private Provider<String> versionInfoProvider;

    /**
     * Each interface-typed provider from here on is a DoubleCheck. The first get() builds the
     * presenter through the module, and every later get() on this component returns that same
     * instance.
     */
    private Provider<MainMvpPresenter<MainMvpView>> provideMainPresenterProvider;

    private Provider<NetstatMvpPresenter<NetstatMvpView>> provideNetstatPresenterProvider;

    private Provider<MonitorMvpPresenter<MonitorMvpView>> provideMonitorPresenterProvider;

    private Provider<DataMvpPresenter<DataMvpView>> provideDataPresenterProvider;

    private Provider<DataExportMvpPresenter<DataExportMvpView>> provideDataExportPresenterProvider;

    private Provider<GraphMvpPresenter<GraphMvpView>> provideGraphPresenterProvider;

    private Provider<MapsMvpPresenter<MapsMvpView>> provideMapsPresenterProvider;

    private Provider<MapsSearchMvpPresenter<MapsSearchMvpView>> provideSearchMapsPresenterProvider;

    private Provider<HuntingMvpPresenter<HuntingMvpView>> provideHuntingPresenterProvider;

    private Provider<WebviewMvpPresenter<WebviewMvpView>> provideWebviewPresenterProvider;

    private Provider<MessagesMvpPresenter<MessagesMvpView>> provideMessagesPresenterProvider;

    private Provider<DriveMvpPresenter<DriveMvpView>> provideDrivePresenterProvider;

    private Provider<LogsAttribMvpPresenter<LogsAttribMvpView>> provideLogsAttribPresenterProvider;

    private Provider<SpeedtestMvpPresenter<SpeedtestMvpView>> provideSpeedtestPresenterProvider;

    private Provider<DebugMvpPresenter<DebugMvpView>> provideDebugPresenterProvider;

    /**
     * Kept for the injection helpers, which run after construction and call module and component
     * methods on each injection.
     */
    private final ApplicationComponent applicationComponent;

    private final ActivityModule activityModule;

    /**
     * Reached only from Builder.build(), which has already made sure neither argument is null.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.activityModule = activityModuleParam;
      this.applicationComponent = applicationComponentParam;
      initialize(activityModuleParam, applicationComponentParam);

    }

    /**
     * Asks the module for the activity and then for a pager adapter built from it. This runs on
     * every MainActivity injection and nothing is cached here.
     */
    private PagerMainAdapter pagerMainAdapter() {
      return ActivityModule_ProvideMainPagerAdapterFactory.provideMainPagerAdapter(activityModule, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
    }

    /**
     * Called separately for each screen that needs a layout manager, and this class does not cache
     * the result. A RecyclerView rejects a layout manager that is already attached to another
     * RecyclerView, so reusing one instance across screens would fail.
     */
    private LinearLayoutManager linearLayoutManager() {
      return ActivityModule_ProvideLinearLayoutManagerFactory.provideLinearLayoutManager(activityModule, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
    }

    /**
     * Only creates providers; no presenter is built until the first get(). Each create() captures
     * the provider objects passed at that moment, so every dependency field must be assigned
     * before the factory that uses it. For example, versionInfoProvider is set just before
     * DataPresenter_Factory; moving it below would hand that factory a null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam,
        final ApplicationComponent applicationComponentParam) {
      // The data and radio manager wrappers come first because every presenter factory below takes
      // them as its first two arguments.
      this.getDataManagerProvider = new GetDataManagerProvider(applicationComponentParam);
      this.getRadioManagerProvider = new GetRadioManagerProvider(applicationComponentParam);
      // The scheduler and disposable factories are the third and fourth arguments of every
      // presenter factory below.
      this.provideSchedulerProvider = ActivityModule_ProvideSchedulerProviderFactory.create(activityModuleParam);
      this.provideCompositeDisposableProvider = ActivityModule_ProvideCompositeDisposableFactory.create(activityModuleParam);
      this.contextProvider = new ContextProvider(applicationComponentParam);
      this.provideContextProvider = ActivityModule_ProvideContextFactory.create(activityModuleParam);
      // Used by the Main, Monitor, Logs and Drive presenters.
      this.getCRManagerProvider = new GetCRManagerProvider(applicationComponentParam);
      // MainPresenter takes the most dependencies of any presenter here (seven), and it is the
      // only one that takes both Context providers.
      this.mainPresenterProvider = MainPresenter_Factory.create(getDataManagerProvider, getRadioManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider, contextProvider, provideContextProvider, getCRManagerProvider);
      // The module's provide method receives the unscoped MainPresenter provider, and DoubleCheck
      // caches whatever it returns. A second MainActivity injected through this same component
      // therefore gets the same presenter.
      this.provideMainPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideMainPresenterFactory.create(activityModuleParam, mainPresenterProvider));
      this.netstatPresenterProvider = NetstatPresenter_Factory.create(getDataManagerProvider, getRadioManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideNetstatPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideNetstatPresenterFactory.create(activityModuleParam, netstatPresenterProvider));
      // Monitor takes the application context and the cell recorder manager, but not the module
      // context.
      this.monitorPresenterProvider = MonitorPresenter_Factory.create(getDataManagerProvider, getRadioManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider, contextProvider, getCRManagerProvider);
      this.provideMonitorPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideMonitorPresenterFactory.create(activityModuleParam, monitorPresenterProvider));
      // Created here rather than with the other wrappers at the top; its first use is on the next
      // line.
      this.versionInfoProvider = new VersionInfoProvider(applicationComponentParam);
      // Data and DataExport take version info before context. Messages takes them in the opposite
      // order, which is harmless because String and Context are different types.
      this.dataPresenterProvider = DataPresenter_Factory.create(getDataManagerProvider, getRadioManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider, versionInfoProvider, contextProvider);
      this.provideDataPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideDataPresenterFactory.create(activityModuleParam, dataPresenterProvider));
      this.dataExportPresenterProvider = DataExportPresenter_Factory.create(getDataManagerProvider, getRadioManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider, versionInfoProvider, contextProvider);
      this.provideDataExportPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideDataExportPresenterFactory.create(activityModuleParam, dataExportPresenterProvider));
      this.logsPresenterProvider = LogsPresenter_Factory.create(getDataManagerProvider, getRadioManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider, getCRManagerProvider);
      // The Logs presenter is typed as LogsMvpPresenter. It is cached like the others, so
      // LogsFragment instances injected by this component share one presenter.
      this.provideLogsPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideLogsPresenterFactory.create(activityModuleParam, logsPresenterProvider));
      // Graph, Maps, MapsSearch, Hunting, Webview, LogsAttrib and Netstat take only the four
      // common dependencies.
      this.graphPresenterProvider = GraphPresenter_Factory.create(getDataManagerProvider, getRadioManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideGraphPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideGraphPresenterFactory.create(activityModuleParam, graphPresenterProvider));
      this.mapsPresenterProvider = MapsPresenter_Factory.create(getDataManagerProvider, getRadioManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      // This one cached Maps presenter is handed to both MapsFragment and MapsSearchActivity, so
      // both screens see the same presenter state.
      this.provideMapsPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideMapsPresenterFactory.create(activityModuleParam, mapsPresenterProvider));
      this.mapsSearchPresenterProvider = MapsSearchPresenter_Factory.create(getDataManagerProvider, getRadioManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideSearchMapsPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSearchMapsPresenterFactory.create(activityModuleParam, mapsSearchPresenterProvider));
      this.huntingPresenterProvider = HuntingPresenter_Factory.create(getDataManagerProvider, getRadioManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideHuntingPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideHuntingPresenterFactory.create(activityModuleParam, huntingPresenterProvider));
      this.webviewPresenterProvider = WebviewPresenter_Factory.create(getDataManagerProvider, getRadioManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideWebviewPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideWebviewPresenterFactory.create(activityModuleParam, webviewPresenterProvider));
      // Messages needs the application context and the version string on top of the common four.
      this.messagesPresenterProvider = MessagesPresenter_Factory.create(getDataManagerProvider, getRadioManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider, contextProvider, versionInfoProvider);
      this.provideMessagesPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideMessagesPresenterFactory.create(activityModuleParam, messagesPresenterProvider));
      // Drive adds the cell recorder manager, like Logs does.
      this.drivePresenterProvider = DrivePresenter_Factory.create(getDataManagerProvider, getRadioManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider, getCRManagerProvider);
      this.provideDrivePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideDrivePresenterFactory.create(activityModuleParam, drivePresenterProvider));
      this.logsAttribPresenterProvider = LogsAttribPresenter_Factory.create(getDataManagerProvider, getRadioManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideLogsAttribPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideLogsAttribPresenterFactory.create(activityModuleParam, logsAttribPresenterProvider));
      // Speedtest and Debug each add only the application context.
      this.speedtestPresenterProvider = SpeedtestPresenter_Factory.create(getDataManagerProvider, getRadioManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider, contextProvider);
      this.provideSpeedtestPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSpeedtestPresenterFactory.create(activityModuleParam, speedtestPresenterProvider));
      this.debugPresenterProvider = DebugPresenter_Factory.create(getDataManagerProvider, getRadioManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider, contextProvider);
      this.provideDebugPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideDebugPresenterFactory.create(activityModuleParam, debugPresenterProvider));
    }

    /**
     * Each public inject forwards to a private helper that writes the fields and returns the
     * instance. The return value is dropped here.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(NetstatActivity netstatActivity) {
      injectNetstatActivity(netstatActivity);
    }

    @Override
    public void inject(MonitorFragment monitorFragment) {
      injectMonitorFragment(monitorFragment);
    }

    @Override
    public void inject(DataActivity dataActivity) {
      injectDataActivity(dataActivity);
    }

    @Override
    public void inject(DataExportActivity dataExportActivity) {
      injectDataExportActivity(dataExportActivity);
    }

    @Override
    public void inject(LogsFragment logsFragment) {
      injectLogsFragment(logsFragment);
    }

    @Override
    public void inject(GraphFragment graphFragment) {
      injectGraphFragment(graphFragment);
    }

    @Override
    public void inject(MapsFragment mapsFragment) {
      injectMapsFragment(mapsFragment);
    }

    @Override
    public void inject(MapsSearchActivity mapsSearchActivity) {
      injectMapsSearchActivity(mapsSearchActivity);
    }

    @Override
    public void inject(HuntingActivity huntingActivity) {
      injectHuntingActivity(huntingActivity);
    }

    @Override
    public void inject(WebviewActivity webviewActivity) {
      injectWebviewActivity(webviewActivity);
    }

    @Override
    public void inject(MessagesActivity messagesActivity) {
      injectMessagesActivity(messagesActivity);
    }

    @Override
    public void inject(DriveActivity driveActivity) {
      injectDriveActivity(driveActivity);
    }

    @Override
    public void inject(LogsAttribActivity logsAttribActivity) {
      injectLogsAttribActivity(logsAttribActivity);
    }

    /**
     * Sets nothing, so calling it has no effect on the view.
     */
    @Override
    public void inject(MyLineChartView myLineChartView) {
    }

    @Override
    public void inject(SpeedtestActivity speedtestActivity) {
      injectSpeedtestActivity(speedtestActivity);
    }

    @Override
    public void inject(DebugActivity debugActivity) {
      injectDebugActivity(debugActivity);
    }

    /**
     * The presenter comes from the cache, the pager adapter from a fresh module call, and the
     * version string straight from the application component. A null version string makes
     * checkNotNullFromComponent throw a NullPointerException.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectMPresenter(instance, provideMainPresenterProvider.get());
      MainActivity_MembersInjector.injectMPagerAdapter(instance, pagerMainAdapter());
      MainActivity_MembersInjector.injectVersionInfo(instance, Preconditions.checkNotNullFromComponent(applicationComponent.versionInfo()));
      return instance;
    }

    /**
     * Gets the cached Netstat presenter and a layout manager from a separate module call.
     */
    private NetstatActivity injectNetstatActivity(NetstatActivity instance) {
      NetstatActivity_MembersInjector.injectMPresenter(instance, provideNetstatPresenterProvider.get());
      NetstatActivity_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
      return instance;
    }

    /**
     * The four PSC adapter fields, for 2G, 3G, 4G and 5G, each come from their own call to the
     * same module method. They are distinct objects only if the module returns a new adapter per
     * call.
     */
    private MonitorFragment injectMonitorFragment(MonitorFragment instance) {
      MonitorFragment_MembersInjector.injectMPresenter(instance, provideMonitorPresenterProvider.get());
      MonitorFragment_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
      MonitorFragment_MembersInjector.injectAdapterPsc2G(instance, ActivityModule_ProvideMonitorPscAdapterFactory.provideMonitorPscAdapter(activityModule));
      MonitorFragment_MembersInjector.injectAdapterPsc3G(instance, ActivityModule_ProvideMonitorPscAdapterFactory.provideMonitorPscAdapter(activityModule));
      MonitorFragment_MembersInjector.injectAdapterPsc4G(instance, ActivityModule_ProvideMonitorPscAdapterFactory.provideMonitorPscAdapter(activityModule));
      MonitorFragment_MembersInjector.injectAdapterPsc5G(instance, ActivityModule_ProvideMonitorPscAdapterFactory.provideMonitorPscAdapter(activityModule));
      return instance;
    }

    /**
     * Gets the cached Data presenter and a layout manager from its own call.
     */
    private DataActivity injectDataActivity(DataActivity instance) {
      DataActivity_MembersInjector.injectMPresenter(instance, provideDataPresenterProvider.get());
      DataActivity_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
      return instance;
    }

    /**
     * The export list adapter is fetched from the module on each injection, with no caching here.
     */
    private DataExportActivity injectDataExportActivity(DataExportActivity instance) {
      DataExportActivity_MembersInjector.injectMPresenter(instance, provideDataExportPresenterProvider.get());
      DataExportActivity_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
      DataExportActivity_MembersInjector.injectMListAdapter(instance, ActivityModule_ProvideListExportAdapterFactory.provideListExportAdapter(activityModule));
      return instance;
    }

    /**
     * The presenter comes from the cached Logs provider, and the layout manager and logs list
     * adapter come from per-injection module calls.
     */
    private LogsFragment injectLogsFragment(LogsFragment instance) {
      LogsFragment_MembersInjector.injectMPresenter(instance, provideLogsPresenterProvider.get());
      LogsFragment_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
      LogsFragment_MembersInjector.injectMListLogsAdapter(instance, ActivityModule_ProvideListLogsMainAdapterFactory.provideListLogsMainAdapter(activityModule));
      return instance;
    }

    /**
     * Gets the cached Graph presenter and a layout manager from its own call.
     */
    private GraphFragment injectGraphFragment(GraphFragment instance) {
      GraphFragment_MembersInjector.injectMPresenter(instance, provideGraphPresenterProvider.get());
      GraphFragment_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
      return instance;
    }

    /**
     * The maps request supports object is asked from the application component on every injection,
     * and a null result throws.
     */
    private MapsFragment injectMapsFragment(MapsFragment instance) {
      MapsFragment_MembersInjector.injectMPresenter(instance, provideMapsPresenterProvider.get());
      MapsFragment_MembersInjector.injectMapsRequestSupports(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getMapsRequestSupports()));
      return instance;
    }

    /**
     * Receives two presenters: its own search presenter and the cached Maps presenter, which is
     * the same instance MapsFragment gets from this component.
     */
    private MapsSearchActivity injectMapsSearchActivity(MapsSearchActivity instance) {
      MapsSearchActivity_MembersInjector.injectMPresenter(instance, provideSearchMapsPresenterProvider.get());
      MapsSearchActivity_MembersInjector.injectMMapsPresenter(instance, provideMapsPresenterProvider.get());
      MapsSearchActivity_MembersInjector.injectMapsRequestSupports(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getMapsRequestSupports()));
      return instance;
    }

    /**
     * Only the 3G and 4G adapter fields are filled. Each comes from its own call to the module's
     * PSC adapter method.
     */
    private HuntingActivity injectHuntingActivity(HuntingActivity instance) {
      HuntingActivity_MembersInjector.injectMPresenter(instance, provideHuntingPresenterProvider.get());
      HuntingActivity_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
      HuntingActivity_MembersInjector.injectAdapterPsc3G(instance, ActivityModule_ProvideMonitorPscAdapterFactory.provideMonitorPscAdapter(activityModule));
      HuntingActivity_MembersInjector.injectAdapterPsc4G(instance, ActivityModule_ProvideMonitorPscAdapterFactory.provideMonitorPscAdapter(activityModule));
      return instance;
    }

    /**
     * Needs only its cached presenter.
     */
    private WebviewActivity injectWebviewActivity(WebviewActivity instance) {
      WebviewActivity_MembersInjector.injectMPresenter(instance, provideWebviewPresenterProvider.get());
      return instance;
    }

    /**
     * The messages adapter comes from a module call on each injection.
     */
    private MessagesActivity injectMessagesActivity(MessagesActivity instance) {
      MessagesActivity_MembersInjector.injectMPresenter(instance, provideMessagesPresenterProvider.get());
      MessagesActivity_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
      MessagesActivity_MembersInjector.injectAdapterMessages(instance, ActivityModule_ProvideMessagesAdapterFactory.provideMessagesAdapter(activityModule));
      return instance;
    }

    /**
     * Needs only its cached presenter.
     */
    private DriveActivity injectDriveActivity(DriveActivity instance) {
      DriveActivity_MembersInjector.injectMPresenter(instance, provideDrivePresenterProvider.get());
      return instance;
    }

    /**
     * Needs only its cached presenter.
     */
    private LogsAttribActivity injectLogsAttribActivity(LogsAttribActivity instance) {
      LogsAttribActivity_MembersInjector.injectMPresenter(instance, provideLogsAttribPresenterProvider.get());
      return instance;
    }

    /**
     * The app version comes from the same versionInfo() component method that VersionInfoProvider
     * wraps, but it is read directly here, and a null throws.
     */
    private SpeedtestActivity injectSpeedtestActivity(SpeedtestActivity instance) {
      SpeedtestActivity_MembersInjector.injectMPresenter(instance, provideSpeedtestPresenterProvider.get());
      SpeedtestActivity_MembersInjector.injectAppVersion(instance, Preconditions.checkNotNullFromComponent(applicationComponent.versionInfo()));
      return instance;
    }

    /**
     * Needs only its cached presenter.
     */
    private DebugActivity injectDebugActivity(DebugActivity instance) {
      DebugActivity_MembersInjector.injectMPresenter(instance, provideDebugPresenterProvider.get());
      return instance;
    }

    /**
     * Turns the component's context() method into a Provider so it can be passed to presenter
     * factories. It caches nothing, so each get() calls the component again and throws a
     * NullPointerException if the result is null.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final ApplicationComponent applicationComponent;

      ContextProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.context());
      }
    }

    /**
     * Same adapter pattern as ContextProvider, for the cell recorder manager used by the Main,
     * Monitor, Logs and Drive presenters.
     */
    private static final class GetCRManagerProvider implements Provider<CellRecorderManager> {
      private final ApplicationComponent applicationComponent;

      GetCRManagerProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public CellRecorderManager get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getCRManager());
      }
    }

    /**
     * Same adapter pattern, for the data manager, which every presenter factory here takes as its
     * first argument.
     */
    private static final class GetDataManagerProvider implements Provider<DataManager> {
      private final ApplicationComponent applicationComponent;

      GetDataManagerProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public DataManager get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager());
      }
    }

    /**
     * Same adapter pattern, for the radio manager, which every presenter factory here takes as its
     * second argument.
     */
    private static final class GetRadioManagerProvider implements Provider<RadioManager> {
      private final ApplicationComponent applicationComponent;

      GetRadioManagerProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public RadioManager get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getRadioManager());
      }
    }

    /**
     * Same adapter pattern for the version string. A null from versionInfo() fails at the moment a
     * presenter is built, not when this provider is created.
     */
    private static final class VersionInfoProvider implements Provider<String> {
      private final ApplicationComponent applicationComponent;

      VersionInfoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.versionInfo());
      }
    }
  }
}
