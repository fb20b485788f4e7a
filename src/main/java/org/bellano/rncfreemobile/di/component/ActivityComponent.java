/*
 * Declares the component that fills injected fields in the app's activities, fragments and one
 * chart view. Each screen builds an instance with ApplicationComponent and ActivityModule, then
 * passes itself to the inject overload for its own class. Dagger resolves each field from
 * ActivityModule bindings or from what ApplicationComponent exposes through its provision methods.
 */
package org.bellano.rncfreemobile.di.component;

import dagger.Component;

import org.bellano.rncfreemobile.di.PerActivity;
import org.bellano.rncfreemobile.di.module.ActivityModule;
import org.bellano.rncfreemobile.ui.data.DataActivity;
import org.bellano.rncfreemobile.ui.data.export.DataExportActivity;
import org.bellano.rncfreemobile.ui.debug.DebugActivity;
import org.bellano.rncfreemobile.ui.drive.DriveActivity;
import org.bellano.rncfreemobile.ui.graph.GraphFragment;
import org.bellano.rncfreemobile.ui.hunting.HuntingActivity;
import org.bellano.rncfreemobile.ui.logs.LogsFragment;
import org.bellano.rncfreemobile.ui.logs.attrib.LogsAttribActivity;
import org.bellano.rncfreemobile.ui.main.MainActivity;
import org.bellano.rncfreemobile.ui.maps.MapsFragment;
import org.bellano.rncfreemobile.ui.maps.search.MapsSearchActivity;
import org.bellano.rncfreemobile.ui.messages.MessagesActivity;
import org.bellano.rncfreemobile.ui.monitor.MonitorFragment;
import org.bellano.rncfreemobile.ui.netstat.NetstatActivity;
import org.bellano.rncfreemobile.ui.speedtest.SpeedtestActivity;
import org.bellano.rncfreemobile.ui.webview.WebviewActivity;
import org.bellano.rncfreemobile.views.MyLineChartView;

@PerActivity
@Component(dependencies = {ApplicationComponent.class}, modules = ActivityModule.class)
public interface ActivityComponent {
    // Dagger injects by the declared parameter type, so each class needs its own overload; passing
    // a subclass through its parent's overload would leave the subclass's own fields uninjected.
    void inject(DataActivity dataActivity);
    void inject(DataExportActivity dataExportActivity);
    void inject(DebugActivity DebugActivity);
    void inject(DriveActivity driveActivity);
    void inject(MainActivity mainActivity);
    void inject(LogsFragment logsFragment);
    void inject(LogsAttribActivity logsAttribActivity);
    void inject(MapsSearchActivity mapsSearchActivity);
    void inject(MessagesActivity messagesActivity);
    void inject(HuntingActivity huntingActivity);
    void inject(GraphFragment graphFragment);
    void inject(MapsFragment mapsFragment);
    void inject(MonitorFragment monitorFragment);
    void inject(NetstatActivity netstatActivity);
    void inject(SpeedtestActivity speedtestActivity);
    void inject(WebviewActivity webviewActivity);
    void inject(MyLineChartView myLineChartView);
}
