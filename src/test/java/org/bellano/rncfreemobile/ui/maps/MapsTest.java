/*
 * Tests the Maps tab of MainActivity, its search screen and the JavaScript bridge the map page
 * calls. Before each test, one known cell base is stored, the SIM operator is set to 20815, and
 * MainActivity is opened on page 3 before the map WebView is taken. servingCell then reports a
 * registered LTE cell matching that base through the TelephonyManager shadow. Bridge methods are
 * called by name through TestSupport.js, as the page would call them. What the app sends back is
 * read with lastJs, or with nextUrl when it starts a screen. Search choices are read from the app
 * component's shared MapRequestSupports.
 */
package org.bellano.rncfreemobile.ui.maps;

import static org.bellano.rncfreemobile.TestSupport.hostLookupError;
import static org.bellano.rncfreemobile.TestSupport.js;
import static org.bellano.rncfreemobile.TestSupport.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.CellIdentityLte;
import android.telephony.CellInfoLte;
import android.telephony.CellSignalStrengthLte;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.RncmobileApp;
import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.db.model.CellBase;
import org.bellano.rncfreemobile.data.db.model.ExcludeZone;
import org.bellano.rncfreemobile.data.network.model.MapsRequest;
import org.bellano.rncfreemobile.stub.ApiServer;
import org.bellano.rncfreemobile.ui.main.MainActivity;
import org.bellano.rncfreemobile.ui.maps.search.MapsSearchActivity;
import org.bellano.rncfreemobile.ui.webview.WebviewActivity;
import org.bellano.rncfreemobile.models.MyTelephonyFactory;
import org.bellano.rncfreemobile.utils.AppConstants;
import org.bellano.rncfreemobile.utils.Utils;
import org.bellano.rncfreemobile.views.MyMapWebview.MyMapMapWebviewView;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

/** The Maps tab, its search screen and the map page's bridge; the tests play the page's part. */
@RunWith(RobolectricTestRunner.class)
public class MapsTest {

    /**
     * The stored base and servingCell both use this identity, so the serving cell resolves to that
     * base and is shown as 75001:82.
     */
    private static final int ECI = 75001 * 256 + 82;

    private RncmobileApp app;
    private DataManager dm;
    private ActivityController<MainActivity> main;
    private WebView web;

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    @Before
    public void openMapTab() {
        app = (RncmobileApp) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator("20815");
        dm = app.getComponent().getDataManager();
        // This base is named PARIS GARE. Its 1234 is the value that reappears in switchIcons and
        // at the end of populateFormDataFromApp.
        dm.addRnc(new CellBase(null, 1234, 4, 208, 15, ECI, 82, 75001, 3201, 210, 2.35, 48.85, "PARIS GARE", "75", "-"));
        // EXTRA_PAGE "3" opens the map page directly, so its WebView exists once setup and idle()
        // have run.
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("EXTRA_PAGE", "3")).setup();
        idle();
        web = ((MyMapMapWebviewView) main.get().findViewById(R.id.mywebview)).getWebview();
    }

    private static void idle() {
        // Advances the main looper by 300 ms, so work posted with a delay runs too, not only work
        // due right now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * Replaces the shadow's cell list with one registered LTE cell carrying ECI and the given
     * RSRP. It then idles so the tab can react.
     */
    private void servingCell(int rsrp) {
        CellInfoLte info = new CellInfoLte();
        info.setRegistered(true);
        info.setCellIdentity(new CellIdentityLte(ECI, 210, 3201, 1300, new int[0], 20000, "208", "15", "", "",
                Collections.emptyList(), null));
        // RSRP is the second argument, so -85 appears as "-85.0 dBm" on the info line.
        info.setCellSignalStrength(new CellSignalStrengthLte(-60, rsrp, -10, 12, 0, 10, 3));
        shadowOf(app.getSystemService(TelephonyManager.class)).setAllCellInfo(List.of(info));
        idle();
    }

    private String lastJs() {
        idle();
        // The shadow keeps only the last script evaluated, so each check sees what the latest
        // change sent to the page.
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    private String nextUrl() {
        // Returns the url extra of the next started activity. Each call consumes one started
        // intent.
        return shadowOf(main.get()).getNextStartedActivity().getStringExtra("url");
    }

    @Test
    public void mapTabLoadsTheMapAndFollowsTheCell() {
        assertEquals(AppConstants.BASE_URL + "app/map", shadowOf(web).getLastLoadedUrl());

        // The first serving cell makes the page mark base 1234 and fills the info strip with the
        // base's name and the cell's signal.
        servingCell(-85);
        assertEquals("switchIcons(1234,1);", lastJs());
        assertEquals("PARIS GARE", ((TextView) main.get().findViewById(R.id.map_ext_infos_txt)).getText().toString());
        TextView rnc = main.get().findViewById(R.id.map_ext_infos_rnc);
        assertTrue(rnc.getText().toString().startsWith("75001:82 • -85.0 dBm • SNR : "));

        servingCell(-97); // a signal change only
        assertTrue(rnc.getText().toString().startsWith("75001:82 • -97.0 dBm"));

        // An empty cell list leaves the marked base and the last shown signal as they were.
        shadowOf(app.getSystemService(TelephonyManager.class)).setAllCellInfo(List.of()); // no cell
        assertEquals("switchIcons(1234,1);", lastJs());
        assertTrue(rnc.getText().toString().startsWith("75001:82 • -97.0 dBm"));
    }

    @Test
    public void searchChoicesReachTheMapRequestAndTheMapReloads() {
        servingCell(-85);
        MapsSearchActivity search = Robolectric.buildActivity(MapsSearchActivity.class).setup().get();
        // Enables 4G and the 800 band and types a search text. Through the context menu it picks
        // the range item, which the assertions below show sets the dates to yesterday.
        search.findViewById(R.id.btn4G).performClick();
        search.findViewById(R.id.btn800).performClick(); // another row than "Toutes"
        ((EditText) search.findViewById(R.id.edt_as_search_txt)).setText("Lyon");
        search.onContextItemSelected(new RoboMenuItem(R.id.action_range_hier));
        search.findViewById(R.id.btn_as_valid).performClick();

        // The search screen writes into this object held by the app component. The map tab reads
        // the same object when it resumes.
        MapsRequest.MapRequestSupports request = app.getComponent().getMapsRequestSupports();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        assertTrue(request.isChk4G() && request.isChk800() && !request.isChk3G());
        assertFalse(request.isChkFreqToutes());
        assertEquals("Lyon", request.getSearchTxt());
        assertEquals(Utils.get_date(yesterday.getTime()), request.getDateTo());
        assertTrue(search.isFinishing());

        // Pausing and resuming makes the tab send the stored form to the page as JSON, ending with
        // base id 1234, and leaves AppConstants.reloadMap false.
        main.pause().resume();
        String js = lastJs();
        assertTrue(js, js.startsWith("populateFormDataFromApp(") && js.endsWith(",1234);"));
        assertTrue(js.contains("\"chk_4g\":true") && js.contains("\"chk_800\":true") && js.contains("\"search_txt\":\"Lyon\""));
        assertFalse(AppConstants.reloadMap);

        // A second search with no range choice keeps the dates from the first one, which set both
        // dateFrom and dateTo to yesterday.
        Robolectric.buildActivity(MapsSearchActivity.class).setup().get().findViewById(R.id.btn_as_valid).performClick();
        assertEquals(Utils.get_date(yesterday.getTime()), request.getDateFrom()); // the stored range stays
    }

    @Test
    public void showOnMapFromAnotherTabReloadsTheMapAtThePosition() throws Exception {
        // Built with no EXTRA_PAGE, the activity starts on the first tab, so the map page has to
        // be reached through the intent.
        main = Robolectric.buildActivity(MainActivity.class).setup(); // on the Monitor tab
        WebviewActivity speedtest = Robolectric.buildActivity(WebviewActivity.class,
                WebviewActivity.getStartIntent(app, "Speedtest", AppConstants.BASE_URL + "app/speedtest")).setup().get();
        // Calls the speedtest page's goToMap with 48.5 and 2.5 as strings. The intent that call
        // starts is then handed to the running MainActivity as a new intent.
        js(shadowOf((WebView) speedtest.findViewById(R.id.webview)).getJavascriptInterface("AndroidFunction"), "goToMap", "48.5", "2.5");
        main.newIntent(shadowOf(speedtest).getNextStartedActivity());
        idle();
        web = ((MyMapMapWebviewView) main.get().findViewById(R.id.mywebview)).getWebview();
        assertEquals(AppConstants.BASE_URL + "app/map", shadowOf(web).getLastLoadedUrl());
        // Coming from the speedtest screen turns on the speedtest layer in the map request.
        assertTrue(app.getComponent().getMapsRequestSupports().isDisplaySpeedtests());
        js(shadowOf(web).getJavascriptInterface("AndroidFunction"), "getLastPos");
        // The position comes back as numbers in the order it was given, with 15.0 added by the
        // app.
        assertEquals("setView(48.5,2.5,15.0)", lastJs());
    }

    @Test
    public void bridgeStoresThePositionAndTheExcludeZones() throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("AndroidFunction");
        // Stores 48.85, 2.35 and 12.0 in the DataManager. getLastPos sends them back to the page
        // in the same order.
        js(bridge, "setLastPos", 48.85, 2.35, 12.0);
        assertEquals(48.85, dm.getLastLat(), 0);
        js(bridge, "getLastPos");
        assertEquals("setView(48.85,2.35,12.0)", lastJs());

        // Records an exclude zone around 48.8, 2.3 whose get_rayon reads 500.
        js(bridge, "setNewCellRecorderZone", 48.8, 2.3, 500);
        List<ExcludeZone> zones = dm.findAllExcludedZone();
        assertEquals(500, zones.get(0).get_rayon());
        main.pause().resume(); // the page still gets its answers after the tab comes back
        js(bridge, "callCellExcludeZone");
        assertTrue(lastJs().startsWith("receiveCellExcludeZone([{"));
        // Zones are removed by their stored id, so the list becomes empty again.
        js(bridge, "removeCellRecorderZone", zones.get(0).get_id().intValue());
        assertTrue(dm.findAllExcludedZone().isEmpty());
    }

    @Test
    public void bridgeClicksOpenTheirPages() throws Exception {
        // The factory may keep the telephony from an earlier app in the run. So the expected
        // device id is read back from it rather than taken to be dev42.
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("dev42");
        // the factory keeps the telephony of the first app of the run
        String device = MyTelephonyFactory.getInstance().get(app).getDeviceId();
        dm.setPseudo("Bob");
        Object bridge = shadowOf(web).getJavascriptInterface("AndroidFunction");
        // Each click builds a URL under BASE_URL from the given id. Adding a photo also appends
        // the pseudo and the device id.
        js(bridge, "onClickBtnInfo", 12);
        assertEquals(AppConstants.BASE_URL + "app/support/marker/view/12", nextUrl());
        js(bridge, "onClickBtnImage", 12);
        assertEquals(AppConstants.BASE_URL + "app/support/photos/view/12", nextUrl());
        js(bridge, "onClickAddImage", 12);
        assertEquals(AppConstants.BASE_URL + "app/support/photos/add/12/Bob/" + device, nextUrl());
        js(bridge, "onClickInfoSite", 5);
        assertEquals(AppConstants.BASE_URL + "site/5", nextUrl());

        // The GoTo setting "1" or "2" picks which of two navigation URI forms is started for the
        // same coordinates.
        dm.setGoTo("1");
        js(bridge, "onClickBtnGo", 48.1, 2.2);
        assertEquals("google.navigation:q=48.1,2.2", shadowOf(main.get()).getNextStartedActivity().getDataString());
        dm.setGoTo("2");
        js(bridge, "onClickBtnGo", 48.1, 2.2);
        assertEquals("https://waze.com/ul?ll=48.1,2.2", shadowOf(main.get()).getNextStartedActivity().getDataString());
    }

    @Test
    public void aDragAcrossTheMapStaysOnTheMap() {
        dm.setExpertMode(true); // no full-screen message over the tabs
        servingCell(-85);
        View map = main.get().findViewById(R.id.mywebview);
        // Robolectric's WebView has no engine and no size: its frame takes the touches, as a real WebView does
        ((View) web.getParent()).setOnTouchListener((v, event) -> true);
        View root = main.get().getWindow().getDecorView();
        int[] at = new int[2];
        map.getLocationInWindow(at);
        // The touch starts at the map's centre and moves 6 pixels every 10 ms, 180 pixels in all.
        // The ViewPager must not take this as a page swipe, so page 3 stays current.
        float x = at[0] + map.getWidth() / 2f, y = at[1] + map.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 30; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * i, MotionEvent.ACTION_MOVE, x + 6 * i, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 310, MotionEvent.ACTION_UP, x + 180, y, 0));
        idle();
        assertEquals(3, ((ViewPager) main.get().findViewById(R.id.container)).getCurrentItem());
    }

    @Test
    public void onlyAFailedMapPageShowsTheErrorPage() {
        // A failure flagged false, here a tile load, leaves the map URL loaded. Only the map URL
        // failing with the flag set to true loads the bundled error page.
        String tile = "https://tiles.example/12/2074/1409.png";
        shadowOf(web).getWebViewClient().onReceivedError(web, request(tile, false), hostLookupError());
        assertEquals(AppConstants.BASE_URL + "app/map", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onReceivedError(web, request(AppConstants.BASE_URL + "app/map", true), hostLookupError());
        assertEquals("file:///android_asset/error.html", shadowOf(web).getLastLoadedUrl());
    }
}
