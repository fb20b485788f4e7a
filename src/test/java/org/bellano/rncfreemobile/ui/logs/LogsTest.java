/*
 * Robolectric tests of the main screen's Logs tab and the screens around it. setUp grants the
 * location, phone and notification permissions, sets the SIM operator and GPS provider, and stores
 * one cell base row for this file's ECI. openLogsTab launches MainActivity on page "1" and finds
 * the LogsFragment. It then waits until the list adapter holds as many rows as the database has
 * logs. Small helpers feed a serving cell, confirm the latest dialog, open a row's popup menu and
 * fire one of its items. The tests cover list order, search and colour, the toolbar actions and
 * the row actions. They also cover LogsAttribActivity driven through its JavaScript bridge, the
 * cell recorder started from the permission screen, and the widget's RemoteViews factory.
 */
package org.bellano.rncfreemobile.ui.logs;

import static org.bellano.rncfreemobile.TestSupport.waitUntil;
import static org.bellano.rncfreemobile.TestSupport.js;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.CellIdentityLte;
import android.telephony.CellInfoLte;
import android.telephony.CellSignalStrengthLte;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RemoteViewsService;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.RncmobileApp;
import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.db.model.CellBase;
import org.bellano.rncfreemobile.data.db.model.CellRecorder;
import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.managers.CellRecorderManager;
import org.bellano.rncfreemobile.services.LogsWidgetService;
import org.bellano.rncfreemobile.stub.ApiServer;
import org.bellano.rncfreemobile.ui.adapters.ListLogsAdapter;
import org.bellano.rncfreemobile.ui.logs.attrib.LogsAttribActivity;
import org.bellano.rncfreemobile.ui.main.MainActivity;
import org.bellano.rncfreemobile.ui.webview.WebviewActivity;
import org.bellano.rncfreemobile.ui.widgets.LogsWidget;
import org.bellano.rncfreemobile.views.MyMapWebview.MyMapMapWebviewView;
import org.bellano.rncfreemobile.views.PermissionFragment;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellInfoNrBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSystemClock;

/** The Logs tab, its row actions, the attribution screen, the cell recorder control and the widget. */
@RunWith(RobolectricTestRunner.class)
public class LogsTest {

    /**
     * 75001 * 256 + 82 = 19200338, kept apart from DriveActivityTest's ECI and given its own cell
     * base row in setUp.
     */
    private static final int ECI = 75001 * 256 + 82;

    private RncmobileApp app;
    private DataManager dm;
    private MainActivity main;
    private LogsFragment logs;
    private RecyclerView list;
    private ListLogsAdapter adapter;

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    @Before
    public void setUp() {
        app = (RncmobileApp) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator("20815");
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        dm = app.getComponent().getDataManager();
        // Gives the serving cell used below the name PARIS GARE, which the newest row is expected
        // to show.
        dm.addRnc(new CellBase(null, 1234, 4, 208, 15, ECI, 82, 75001, 3201, 210, 2.35, 48.85, "PARIS GARE", "75", "-"));
    }

    /**
     * Only date, tech, MCC, lcid, name and sync flag vary. The fixed values show up as "814:111 •
     * 3201 • 12 (40)" in a 3G row. The leading 77 ends the details URL.
     */
    private static RncLogs log(String date, int tech, int mcc, long lcid, String txt, int sync) {
        return new RncLogs(null, 77, 0, date, tech, mcc, 15, lcid, 111, 3201, 814, 12, 40, lcid, 48.8, 2.3, txt, sync, "", "-", 0);
    }

    private void openLogsTab() throws Exception {
        // EXTRA_PAGE "1" opens the main screen on the Logs page.
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("EXTRA_PAGE", "1")).setup().get();
        // Keeps the last LogsFragment attached. If none is found, logs stays null and the next
        // line throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LogsFragment) logs = (LogsFragment) f;
        }
        list = logs.getView().findViewById(R.id.list_logs);
        adapter = (ListLogsAdapter) list.getAdapter();
        // Waits until the adapter matches the database's log count, so every test starts from a
        // loaded list.
        waitUntil(() -> adapter.getItemCount() == dm.findAllRncLogs().size());
    }

    private void servingCell() {
        CellInfoLte info = new CellInfoLte();
        info.setRegistered(true);
        info.setCellIdentity(new CellIdentityLte(ECI, 210, 3201, 1300, new int[0], 20000, "208", "15", "", "",
                Collections.emptyList(), null));
        info.setCellSignalStrength(new CellSignalStrengthLte(-60, -85, -10, 12, 0, 10, 3));
        shadowOf(app.getSystemService(TelephonyManager.class)).setAllCellInfo(List.of(info));
        // Same cell shape as DriveActivityTest.servingCell, but with this file's ECI, PCI 210 and
        // TAC 3201, matching the cell base row, at -85 dBm RSRP.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the positive button of the latest dialog, then runs the main looper so that whatever
     * the click posted is done before the next step.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        // Throws when the row at that position is not laid out, since
        // findViewHolderForAdapterPosition then returns null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private PopupMenu rowMenu(int position) {
        row(position).findViewById(R.id.img_btn_menu).performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private static void pick(PopupMenu menu, int id) {
        // Calls the menu's click listener directly with the item found by id, without showing the
        // popup. An unknown id reaches the listener as null.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(id));
    }

    @Test
    public void radioLogsShowNewestFirstAndSearchFilters() throws Exception {
        dm.persist(log("2024-01-01 10:00:00", 3, 208, 53346415L, "LYON", 1));
        openLogsTab();
        servingCell(); // the radio layer logs the new cell and announces it
        waitUntil(() -> adapter.getItemCount() == 2);
        // The log for the serving cell, created during the test, must come before the one dated
        // 2024.
        assertEquals(ECI, adapter.getList().get(0).get_lcid());
        assertEquals("PARIS GARE", ((TextView) row(0).findViewById(R.id.txt_logs_text)).getText().toString());
        // lcid 53346415 = 814 * 65536 + 111, shown as "814:111". The rest comes from the fixed log
        // values, and "3G" from tech 3.
        assertEquals("3G • 814:111 • 3201 • 12 (40)", ((TextView) row(1).findViewById(R.id.txt_logs_main_infos)).getText().toString());
        TextView name = row(1).findViewById(R.id.txt_logs_text);
        int normal = name.getCurrentTextColor();
        ListLogsAdapter.ViewHolder holder = (ListLogsAdapter.ViewHolder) list.findViewHolderForAdapterPosition(1);
        // The same holder is bound with MCC 0 and then with 208. The colour must go red and then
        // back to normal, so a recycled holder does not keep the red.
        adapter.getList().get(1).set_mcc(0); // the row shows a log without a country code, then is bound to a normal one again
        adapter.onBindViewHolder(holder, 1);
        assertEquals(app.getColor(R.color.ColorRed), name.getCurrentTextColor());
        adapter.getList().get(1).set_mcc(208);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(normal, name.getCurrentTextColor());

        // The search button reveals the search view. The query "lyo" is expected to keep only
        // LYON, so case is ignored.
        main.findViewById(R.id.fab_searchLogs).performClick();
        SearchView search = main.findViewById(R.id.searchViewLogs);
        assertEquals(View.VISIBLE, search.getVisibility());
        search.setQuery("lyo", false);
        waitUntil(() -> adapter.getItemCount() == 1);
        assertEquals("LYON", adapter.getList().get(0).get_txt());
    }

    @Test
    public void menuKeepsIdentifiedCleansRoamingAndDeletesAll() throws Exception {
        // Two MCC 208 logs, one synced and one not, and one synced MCC 647 log. The CellRecorder
        // row for lcid 1 must also go on delete all.
        dm.persist(log("2024-01-03 10:00:00", 3, 208, 1L, "PARIS", 1));
        dm.persist(log("2024-01-02 10:00:00", 3, 208, 2L, "Rue de la Paix", 0));
        dm.persist(log("2024-01-01 10:00:00", 3, 647, 3L, "SAINT-DENIS", 1));
        CellRecorder cr = new CellRecorder();
        cr.set_tech(3);
        cr.set_lcid(1L);
        dm.addCellRecorder(cr);
        dm.setLogRoaming(false);
        openLogsTab();
        // With roaming logging off, the clean action starts disabled in the toolbar menu.
        assertFalse(((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_logs_clean).isEnabled());

        // The filter action toggles. The first press leaves two rows with SAINT-DENIS second, and
        // the second press brings all three back.
        logs.onOptionsItemSelected(new RoboMenuItem(R.id.action_logs_filter));
        waitUntil(() -> adapter.getItemCount() == 2);
        assertEquals("SAINT-DENIS", adapter.getList().get(1).get_txt());
        logs.onOptionsItemSelected(new RoboMenuItem(R.id.action_logs_filter));
        waitUntil(() -> adapter.getItemCount() == 3);

        // Clean is invoked directly despite its disabled toolbar item. After confirmation, one of
        // the three logs is gone from both the list and the database.
        logs.onOptionsItemSelected(new RoboMenuItem(R.id.action_logs_clean));
        confirm();
        waitUntil(() -> adapter.getItemCount() == 2);
        assertEquals(2, dm.findAllRncLogs().size());

        // Delete all, once confirmed, must empty both the logs and the cell recorder table.
        logs.onOptionsItemSelected(new RoboMenuItem(R.id.action_logs_delete));
        confirm();
        waitUntil(() -> dm.findAllRncLogs().isEmpty() && dm.findAllCellRecorderObservable().blockingFirst().isEmpty());
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void rowActionsChangeTheDatabaseAsTheirMenuSays() throws Exception {
        // Two logs share this ECI, as tech 4 and tech 45, so the PSC reset can be seen to touch
        // both.
        dm.persist(log("2024-01-02 10:00:00", 4, 208, ECI, "PARIS GARE", 1));
        dm.persist(log("2024-01-01 10:00:00", 45, 208, ECI, "PARIS GARE", 1));
        CellRecorder cr = new CellRecorder();
        cr.set_tech(4);
        cr.set_lcid(ECI);
        dm.addCellRecorder(cr);
        dm.setExpertMode(true);
        openLogsTab();

        PopupMenu menu = rowMenu(0);
        assertFalse(menu.getMenu().findItem(R.id.action_logs_listview_attrib).isEnabled()); // already identified
        // The reset sets the PSC of both logs to 40, the bracketed value a row shows after 12.
        pick(menu, R.id.action_logs_listview_reinit_psc);
        assertEquals(40, dm.findOneRncLogsByLcid(4, ECI).get_psc());
        assertEquals(40, dm.findOneRncLogsByLcid(45, ECI).get_psc());
        pick(menu, R.id.action_logs_listview_details);
        // Pops the intent the details item started. Its URL ends with the 77 that log() stores.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("app/support/marker/view/77"));
        pick(menu, R.id.action_logs_listview_maps);
        // The maps item stores the row's latitude, 48.8, and moves the pager to page 3.
        assertEquals(48.8, dm.getLastLat(), 0);
        assertEquals(3, ((ViewPager) main.findViewById(R.id.container)).getCurrentItem());
        // Removes the cell recorder entry for this ECI, checked by polling.
        pick(menu, R.id.action_logs_listview_delete_cr);
        waitUntil(() -> dm.findAllCellRecorderObservable().blockingFirst().isEmpty());

        // A new unsynced 3G log and its cell base row with support 0. The reload is fired by hand
        // through the cell-change observers.
        dm.persist(log("2024-01-03 10:00:00", 3, 208, 5L, "-", 0));
        dm.addRnc(new CellBase(null, 0, 3, 208, 15, 5L, 111, 814, 3201, 12, 2.3, 48.8, "-", "", "-"));
        app.getComponent().getRadioManager().refreshCellChangeObservers(); // the list reloads on each cell change
        waitUntil(() -> adapter.getItemCount() == 3);
        menu = rowMenu(0);
        pick(menu, R.id.action_logs_listview_attrib);
        Intent attrib = shadowOf(main).getNextStartedActivity();
        // The attribution item on the newest row starts LogsAttribActivity with that log
        // serialized under "logsInfosObject".
        assertEquals(5L, ((RncLogs) attrib.getSerializableExtra("logsInfosObject")).get_lcid());
        pick(menu, R.id.action_logs_listview_delete);
        waitUntil(() -> adapter.getItemCount() == 2);
        assertNull(dm.findOneRncLogsByLcid(3, 5L));
        assertNull(dm.findRncByLcid(5L, 3)); // an unsynced log takes its cell base along
    }

    @Test
    public void attributionStoresTheChosenOrNewSupportOnTheLogAndCellBase() throws Exception {
        // The log is read back so the screen gets the stored row as its start extra.
        dm.persist(log("2024-01-01 10:00:00", 3, 208, 5L, "-", 0));
        RncLogs rnc = dm.findOneRncLogsByLcid(3, 5L);
        LogsAttribActivity screen = Robolectric.buildActivity(LogsAttribActivity.class,
                LogsAttribActivity.getStartIntent(app, rnc)).setup().get();
        WebView web = ((MyMapMapWebviewView) screen.findViewById(R.id.mywebview)).getWebview();
        Object bridge = shadowOf(web).getJavascriptInterface("AndroidFunctionLogsAttrib");
        // The attribution button stays disabled until a site is chosen.
        assertFalse(screen.findViewById(R.id.btn_detail_attrib).isEnabled());

        // js calls the bridge method as the map page would, passing the chosen site as JSON: id
        // 4321, position and name.
        js(bridge, "clickAntenneLogsAttrib", "{\"SUP_ID\":4321,\"LAT\":48.9,\"LON\":2.4,\"TEXT\":\"Saint-Ouen\"}");
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_detail_attrib).performClick();
        confirm();
        RncLogs stored = dm.findOneRncLogsByLcid(3, 5L);
        assertEquals(4321, stored.get_support_id());
        // The name is stored upper-cased. A chosen existing site gives tag 2, while the named new
        // spot below gives tag 4 and support -1.
        assertEquals("SAINT-OUEN", stored.get_txt());
        assertEquals(2, stored.get_tag());
        assertEquals(4321, dm.findRncByLcid(5L, 3).get_support_id());
        // The screen finishes itself once the attribution is confirmed.
        assertTrue(screen.isFinishing());

        // Reopened on the stored log, which now carries support 4321.
        screen = Robolectric.buildActivity(LogsAttribActivity.class, LogsAttribActivity.getStartIntent(app, stored)).setup().get();
        web = ((MyMapMapWebviewView) screen.findViewById(R.id.mywebview)).getWebview();
        // Called with a position, 48.7 and 2.2, this opens a prompt for the name of a new spot
        // there.
        js(shadowOf(web).getJavascriptInterface("AndroidFunctionLogsAttrib"), "showChangeLangDialog", 48.7, 2.2);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog named = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) named.findViewById(R.id.edit1)).setText("Chez moi");
        named.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_detail_attrib).performClick();
        confirm();
        // Polled, because this second write is only checked once the tag reads 4.
        waitUntil(() -> dm.findOneRncLogsByLcid(3, 5L).get_tag() == 4);
        assertEquals("CHEZ MOI", dm.findRncByLcid(5L, 3).get_txt()); // the known cell base is updated
        assertEquals(-1, dm.findOneRncLogsByLcid(3, 5L).get_support_id());
    }

    @Test
    public void attributingA4G5GLogNamesTheSupportOfTheServingCell() throws Exception {
        // ECI + 1 = 19200339, stored as a tech 45 log.
        int eci = ECI + 1; // a 4G cell with an NR carrier beside it, unknown to the cell base
        dm.persist(log("2024-01-01 10:00:00", 45, 208, eci, "-", 0));
        openLogsTab();
        // A registered LTE cell with this ECI plus a registered NR cell, both built with
        // Robolectric's builders, become the serving cells.
        shadowOf(app.getSystemService(TelephonyManager.class)).setAllCellInfo(List.of(CellInfoLteBuilder.newBuilder()
                .setRegistered(true).setCellIdentity(CellIdentityLteBuilder.newBuilder().setCi(eci).setEarfcn(1300)
                        .setMcc("208").setMnc("15").build()).build(), CellInfoNrBuilder.newBuilder().setRegistered(true).build()));
        shadowOf(Looper.getMainLooper()).idle();
        LogsAttribActivity screen = Robolectric.buildActivity(LogsAttribActivity.class,
                LogsAttribActivity.getStartIntent(app, dm.findOneRncLogsByLcid(45, eci))).setup().get();
        WebView web = ((MyMapMapWebviewView) screen.findViewById(R.id.mywebview)).getWebview();
        js(shadowOf(web).getJavascriptInterface("AndroidFunctionLogsAttrib"), "clickAntenneLogsAttrib",
                "{\"SUP_ID\":4321,\"LAT\":48.9,\"LON\":2.4,\"TEXT\":\"Saint-Ouen\"}");
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_detail_attrib).performClick();
        confirm();
        TextView site = main.findViewById(R.id.txt_data); // the Monitor tab's
        // After attribution, the Monitor tab's site label shows the chosen name upper-cased.
        waitUntil(() -> site.getText().toString().equals("SAINT-OUEN"));
    }

    @Test
    public void recorderStartsThroughThePermissionScreenAndRowsReloadTheList() throws Exception {
        openLogsTab();
        servingCell();
        waitUntil(() -> adapter.getItemCount() == 1);
        CellRecorderManager cr = app.getComponent().getCRManager();
        View fab = main.findViewById(R.id.fab_cell_recorder);
        // The first press shows PermissionFragment in the fragment container, and its OK button
        // then turns the recorder on.
        fab.performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof PermissionFragment);
        shown.getView().findViewById(R.id.btn_permission_ok).performClick();
        assertTrue(cr.isCrEnabled());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.85);
        fix.setLongitude(2.35);
        fix.setTime(System.currentTimeMillis());
        // Moves the fake clock 2 s on before stamping elapsed realtime, as DriveActivityTest.fix
        // does.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        // Once a location arrives with the recorder on, the serving cell's row shows its recorder
        // count, 1.
        waitUntil(() -> row(0).findViewById(R.id.txt_cell_recorder).getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) row(0).findViewById(R.id.txt_cell_recorder)).getText().toString());

        // A second press asks for confirmation, and confirming turns the recorder off.
        fab.performClick();
        confirm();
        assertFalse(cr.isCrEnabled());

        // With airplane mode on, reloading the list through the filter action must hide the
        // recorder button.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        logs.onOptionsItemSelected(new RoboMenuItem(R.id.action_logs_filter));
        waitUntil(() -> fab.getVisibility() == View.GONE);
    }

    @Test
    public void widgetListsTheLogsOfRfmDb() throws Exception {
        dm.persist(log("2024-01-01 10:00:00", 3, 208, 1L, "PARIS", 1));
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        // createWidget instantiates the provider with the given layout, and the list view is
        // checked in the view it produced.
        int id = shadowOf(widgets).createWidget(LogsWidget.class, R.layout.logs_widget);
        assertTrue(shadowOf(widgets).getViewFor(id).findViewById(R.id.listview_widget_logs) instanceof ListView);
        // The broadcast targets LogsWidget explicitly by class with the UPDATE_LIST_LOGS action.
        app.sendBroadcast(new Intent(LogsWidget.UPDATE_LIST_LOGS).setClass(app, LogsWidget.class));
        shadowOf(Looper.getMainLooper()).idle();
        // The factory comes from the service and reads the logs in onCreate, so the count is
        // checked right after.
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(LogsWidgetService.class)
                .onGetViewFactory(new Intent());
        factory.onCreate();
        assertEquals(1, factory.getCount());
        View row = factory.getViewAt(0).apply(app, new FrameLayout(app));
        assertEquals("PARIS", ((TextView) row.findViewById(R.id.txt_logs_text)).getText().toString());
        // Unlike the tab's row, the widget row has no bracketed value after the PSC.
        assertEquals("3G • 814:111 • 3201 • 12", ((TextView) row.findViewById(R.id.txt_logs_main_infos)).getText().toString());

        dm.persist(log("2024-01-02 10:00:00", 3, 208, 2L, "LYON", 1));
        factory.onDataSetChanged(); // as after the widget's APPWIDGET_UPDATE
        assertEquals(2, factory.getCount());
    }

}
