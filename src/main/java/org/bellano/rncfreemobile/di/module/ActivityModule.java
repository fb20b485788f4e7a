/*
 * Supplies the objects that screens need, all built around the one AppCompatActivity given at
 * construction. It provides the activity itself (also as a Context under the ActivityContext
 * qualifier), RxJava disposables and schedulers, list layout managers, and adapters that start
 * empty. Provider methods without a scope run again on every injection, so each consumer gets its
 * own instance. The presenter methods carry PerActivity, so one presenter is kept per scoped
 * component and is exposed only through its Mvp interface. The ActivityModule_Provide...Factory
 * classes call these methods on a module instance to build each object.
 */
package org.bellano.rncfreemobile.di.module;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import org.bellano.rncfreemobile.di.ActivityContext;
import org.bellano.rncfreemobile.di.PerActivity;
import org.bellano.rncfreemobile.ui.adapters.ListExportAdapter;
import org.bellano.rncfreemobile.ui.adapters.ListLogsAdapter;
import org.bellano.rncfreemobile.ui.adapters.ListMessagesAdapter;
import org.bellano.rncfreemobile.ui.adapters.ListPscAdapter;
import org.bellano.rncfreemobile.ui.adapters.PagerMainAdapter;
import org.bellano.rncfreemobile.ui.data.DataMvpPresenter;
import org.bellano.rncfreemobile.ui.data.DataMvpView;
import org.bellano.rncfreemobile.ui.data.DataPresenter;
import org.bellano.rncfreemobile.ui.data.export.DataExportMvpPresenter;
import org.bellano.rncfreemobile.ui.data.export.DataExportMvpView;
import org.bellano.rncfreemobile.ui.data.export.DataExportPresenter;
import org.bellano.rncfreemobile.ui.debug.DebugMvpPresenter;
import org.bellano.rncfreemobile.ui.debug.DebugMvpView;
import org.bellano.rncfreemobile.ui.debug.DebugPresenter;
import org.bellano.rncfreemobile.ui.drive.DriveMvpPresenter;
import org.bellano.rncfreemobile.ui.drive.DriveMvpView;
import org.bellano.rncfreemobile.ui.drive.DrivePresenter;
import org.bellano.rncfreemobile.ui.graph.GraphMvpPresenter;
import org.bellano.rncfreemobile.ui.graph.GraphMvpView;
import org.bellano.rncfreemobile.ui.graph.GraphPresenter;
import org.bellano.rncfreemobile.ui.hunting.HuntingMvpPresenter;
import org.bellano.rncfreemobile.ui.hunting.HuntingMvpView;
import org.bellano.rncfreemobile.ui.hunting.HuntingPresenter;
import org.bellano.rncfreemobile.ui.logs.LogsMvpPresenter;
import org.bellano.rncfreemobile.ui.logs.LogsMvpView;
import org.bellano.rncfreemobile.ui.logs.LogsPresenter;
import org.bellano.rncfreemobile.ui.logs.attrib.LogsAttribMvpPresenter;
import org.bellano.rncfreemobile.ui.logs.attrib.LogsAttribMvpView;
import org.bellano.rncfreemobile.ui.logs.attrib.LogsAttribPresenter;
import org.bellano.rncfreemobile.ui.main.MainMvpPresenter;
import org.bellano.rncfreemobile.ui.main.MainMvpView;
import org.bellano.rncfreemobile.ui.main.MainPresenter;
import org.bellano.rncfreemobile.ui.maps.MapsMvpPresenter;
import org.bellano.rncfreemobile.ui.maps.MapsMvpView;
import org.bellano.rncfreemobile.ui.maps.MapsPresenter;
import org.bellano.rncfreemobile.ui.maps.search.MapsSearchMvpPresenter;
import org.bellano.rncfreemobile.ui.maps.search.MapsSearchMvpView;
import org.bellano.rncfreemobile.ui.maps.search.MapsSearchPresenter;
import org.bellano.rncfreemobile.ui.messages.MessagesMvpPresenter;
import org.bellano.rncfreemobile.ui.messages.MessagesMvpView;
import org.bellano.rncfreemobile.ui.messages.MessagesPresenter;
import org.bellano.rncfreemobile.ui.monitor.MonitorMvpPresenter;
import org.bellano.rncfreemobile.ui.monitor.MonitorMvpView;
import org.bellano.rncfreemobile.ui.monitor.MonitorPresenter;
import org.bellano.rncfreemobile.ui.netstat.NetstatMvpPresenter;
import org.bellano.rncfreemobile.ui.netstat.NetstatMvpView;
import org.bellano.rncfreemobile.ui.netstat.NetstatPresenter;
import org.bellano.rncfreemobile.ui.speedtest.SpeedtestMvpPresenter;
import org.bellano.rncfreemobile.ui.speedtest.SpeedtestMvpView;
import org.bellano.rncfreemobile.ui.speedtest.SpeedtestPresenter;
import org.bellano.rncfreemobile.ui.webview.WebviewMvpPresenter;
import org.bellano.rncfreemobile.ui.webview.WebviewMvpView;
import org.bellano.rncfreemobile.ui.webview.WebviewPresenter;
import org.bellano.rncfreemobile.utils.rx.AppSchedulerProvider;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

/**
 * Dagger module for {@link android.app.Activity} objects and provides specific implementation of
 * activities and related entities.
 */
@Module
public class ActivityModule {

    /**
     * The activity that every activity-bound object here is built from; it is final, so a module
     * instance serves exactly one activity and a new module is needed for each activity instance.
     */
    private final AppCompatActivity mActivity;


    public ActivityModule(AppCompatActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Returns the same object as provideActivity, but bound as Context under the ActivityContext
     * qualifier so injection points can ask for an activity context specifically.
     */
    @ActivityContext
    @Provides
    Context provideContext() {
        return mActivity;
    }

    @Provides
    AppCompatActivity provideActivity() {
        return mActivity;
    }

    /**
     * Unscoped, so each injection point receives its own new CompositeDisposable; one class
     * clearing its disposables cannot cancel subscriptions held by another.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * A fresh AppSchedulerProvider per injection; consumers depend only on the SchedulerProvider
     * interface, not on this implementation.
     */
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    /**
     * The activity arrives through the provideActivity binding rather than from mActivity, but it
     * is the same object. Staying unscoped matters: a LayoutManager can be attached to only one
     * RecyclerView, so every list that injects one needs a separate instance.
     */
    @Provides
    LinearLayoutManager provideLinearLayoutManager(AppCompatActivity activity) {
        return new LinearLayoutManager(activity);
    }


    /**************************************************************************
     *  ADAPTERS                                                                                           *
     ***************************************************************************/

    @Provides
    PagerMainAdapter provideMainPagerAdapter(AppCompatActivity activity) {
        // Built on the activity's support FragmentManager, so the pager's pages are managed as
        // fragments of this activity; each injection creates a new adapter.
        return new PagerMainAdapter(activity.getSupportFragmentManager());
    }

    @Provides
    ListPscAdapter provideMonitorPscAdapter() {
        // Starts from an empty list and, unlike the other list adapters here, is given no context;
        // its rows have to be added after injection.
        return new ListPscAdapter(new ArrayList<>());
    }

    @Provides
    ListExportAdapter provideListExportAdapter() {
        // Gets the activity as its context plus a new empty list; because the method is unscoped,
        // two injection points never share the same adapter or list.
        return new ListExportAdapter(mActivity,new ArrayList<>());
    }

    @Provides
    ListLogsAdapter provideListLogsMainAdapter() {
        // Same construction as the export adapter: the activity as context and an empty list to be
        // filled once the log data is loaded.
        return new ListLogsAdapter(mActivity,new ArrayList<>());
    }

    @Provides
    ListMessagesAdapter provideMessagesAdapter() {
        // A separate empty list per injection, with the activity as context, so message rows are
        // never shared between adapters.
        return new ListMessagesAdapter(mActivity,new ArrayList<>());
    }


    /**************************************************************************
     *  PRESENTERS                                                                                        *
     ***************************************************************************/

    @Provides
    @PerActivity
    DataMvpPresenter<DataMvpView> provideDataPresenter(
            DataPresenter<DataMvpView> presenter) {
        // Dagger builds DataPresenter itself, and this method only narrows its type to
        // DataMvpPresenter. Because of PerActivity, every request made through the same component
        // returns one shared presenter. Dagger requires the component that installs this module to
        // carry the same scope annotation.
        return presenter;
    }

    @Provides
    @PerActivity
    DataExportMvpPresenter<DataExportMvpView> provideDataExportPresenter(
            DataExportPresenter<DataExportMvpView> presenter) {
        // The type argument is part of the binding key, so only requests for
        // DataExportMvpPresenter<DataExportMvpView> with exactly that view type are served by this
        // method.
        return presenter;
    }

    @Provides
    @PerActivity
    MainMvpPresenter<MainMvpView> provideMainPresenter(
            MainPresenter<MainMvpView> presenter) {
        // One MainPresenter per scoped component, handed out as MainMvpPresenter so callers never
        // depend on the concrete class.
        return presenter;
    }

    @Provides
    @PerActivity
    MapsMvpPresenter<MapsMvpView> provideMapsPresenter(
            MapsPresenter<MapsMvpView> presenter) {
        // Same scoped pattern; repeated requests in one component get the same maps presenter
        // rather than a new one.
        return presenter;
    }

    @Provides
    @PerActivity
    MapsSearchMvpPresenter<MapsSearchMvpView> provideSearchMapsPresenter(
            MapsSearchPresenter<MapsSearchMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    MonitorMvpPresenter<MonitorMvpView> provideMonitorPresenter(
            MonitorPresenter<MonitorMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    LogsMvpPresenter<LogsMvpView> provideLogsPresenter(
            LogsPresenter<LogsMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    LogsAttribMvpPresenter<LogsAttribMvpView> provideLogsAttribPresenter(
            LogsAttribPresenter<LogsAttribMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    NetstatMvpPresenter<NetstatMvpView> provideNetstatPresenter(
            NetstatPresenter<NetstatMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    SpeedtestMvpPresenter<SpeedtestMvpView> provideSpeedtestPresenter(
            SpeedtestPresenter<SpeedtestMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    HuntingMvpPresenter<HuntingMvpView> provideHuntingPresenter(
            HuntingPresenter<HuntingMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    MessagesMvpPresenter<MessagesMvpView> provideMessagesPresenter(
            MessagesPresenter<MessagesMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    DebugMvpPresenter<DebugMvpView> provideDebugPresenter(
            DebugPresenter<DebugMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    DriveMvpPresenter<DriveMvpView> provideDrivePresenter(
            DrivePresenter<DriveMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    GraphMvpPresenter<GraphMvpView> provideGraphPresenter(
            GraphPresenter<GraphMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    WebviewMvpPresenter<WebviewMvpView> provideWebviewPresenter(
            WebviewPresenter<WebviewMvpView> presenter) {
        // The last of the presenter bindings. Each of them takes the concrete presenter as a
        // parameter, so adding a new screen needs both an injectable concrete presenter and a
        // method like this one.
        return presenter;
    }


}
