/*
 * Tests MainActivity's Monitor and Graph tabs by pushing cell lists through the TelephonyManager
 * shadow and reading the views that result. setUp routes RxJava's io work onto the trampoline
 * scheduler, so database and network work finishes inside the call that starts it. It also sets
 * the SIM operator and seeds two known 4G cells of support 1002. Each test calls start to build
 * the activity, then setCells, whose looper idle lets the update reach the fragments before
 * anything is asserted. tab finds a fragment by class, loaded reads what Glide was asked to load,
 * and tearDown restores the default schedulers.
 */
package org.bellano.rncfreemobile.ui;

import static org.bellano.rncfreemobile.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.SingleRequest;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.charts.LineChart;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.RncmobileApp;
import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.db.model.CellBase;
import org.bellano.rncfreemobile.data.network.model.SpeedtestsData;
import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.stub.ApiServer;
import org.bellano.rncfreemobile.ui.adapters.ListPscAdapter;
import org.bellano.rncfreemobile.ui.data.DataActivity;
import org.bellano.rncfreemobile.ui.graph.GraphFragment;
import org.bellano.rncfreemobile.ui.main.MainActivity;
import org.bellano.rncfreemobile.ui.monitor.MonitorFragment;
import org.bellano.rncfreemobile.ui.webview.WebviewActivity;
import org.bellano.rncfreemobile.utils.AppConstants;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellIdentityWcdmaBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellInfoWcdmaBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.CellSignalStrengthWcdmaBuilder;

/** The Monitor and Graph tabs of MainActivity, fed with cells through the telephony shadow. */
@RunWith(RobolectricTestRunner.class)
public class CellTabsTest {

    // The 4G cell of the server stand-in's support 1002 (LYON - PART DIEU): eNB 69012, CID 81
    private static final int ECI = 69012 * 256 + 81;

    /**
     * Set by start(); the helpers and tests read views and started intents from it.
     */
    private MainActivity activity;
    private DataManager dm;

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    @Before
    public void setUp() {
        // The trampoline runs each io task at once on the subscribing thread, so results are
        // already there when the test idles the main looper.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RncmobileApp app = (RncmobileApp) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // Operator 20815 is MCC 208 and MNC 15, the same pair as the seeded rows and the built
        // cells, so lookups match them.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator("20815");
        dm = app.getComponent().getDataManager();
        // Argument order here is support, tech, MCC, MNC, LCID, CID, eNB, TAC, PCI, longitude,
        // latitude, name, department and photo; the navigation test below relies on longitude
        // coming before latitude.
        dm.addRnc(new CellBase(null, 1002, 4, 208, 15, ECI, 81, 69012, 6902, 120, 4.835659, 45.764043, "LYON - PART DIEU", "69", "-"));
        // A second cell of the same site, with PCI 121, lets a neighbour that reports only a PCI
        // be matched to the site.
        dm.addRnc(new CellBase(null, 1002, 4, 208, 15, ECI + 1, 82, 69012, 6902, 121, 4.835659, 45.764043, "LYON - PART DIEU", "69", "-"));
    }

    /**
     * The activity is built before the cells are set, so the update arrives once the tabs exist.
     */
    private void start(CellInfo... cells) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        setCells(cells);
    }

    @After
    public void tearDown() {
        // Resetting keeps the trampoline from leaking into other test classes run in the same JVM.
        RxJavaPlugins.reset();
    }

    /**
     * Only ECI, PCI, RSRP and registration vary; TAC 6902, EARFCN 1300, a 20000 kHz bandwidth,
     * RSRQ -10 and SNR 12 are fixed.
     */
    private static CellInfo lte(int eci, int pci, int rsrp, boolean serving) {
        return CellInfoLteBuilder.newBuilder().setRegistered(serving)
                .setCellIdentity(CellIdentityLteBuilder.newBuilder().setCi(eci).setPci(pci).setTac(6902).setEarfcn(1300)
                        .setBandwidth(20000).setMcc("208").setMnc("15").build())
                .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRssi(-60).setRsrp(rsrp).setRsrq(-10)
                        .setRssnr(12).setTimingAdvance(3).build())
                .build();
    }

    private void setCells(CellInfo... cells) {
        // The idle runs whatever the new cell list posted to the main looper, so the views show
        // those cells when the caller asserts.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setAllCellInfo(Arrays.asList(cells));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A missing tab fails with the fragment's class name rather than a NullPointerException later.
     */
    private Fragment tab(Class<?> fragment) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) return f;
        }
        throw new AssertionError(fragment.getName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void monitorShowsTheServingCellAndItsNeighboursMatchedToKnownSites() {
        // Integer.MAX_VALUE is Android's unavailable value, so both neighbours carry only a PCI:
        // 121 matches the seeded row and 400 matches none.
        start(lte(ECI, 120, -85, true), lte(Integer.MAX_VALUE, 400, -110, false), lte(Integer.MAX_VALUE, 121, -95, false));
        View v = tab(MonitorFragment.class).getView();
        // The label splits the ECI into eNB and CID: (69012 * 256 + 81) / 256 = 69012 with
        // remainder 81, giving "69012:81".
        assertEquals("69012:81", text(v, R.id.txt_rnc));
        assertEquals(activity.getString(R.string.unit_dbm, -85f), text(v, R.id.txt_signal));
        assertEquals("LYON - PART DIEU", text(v, R.id.txt_data));

        GridView grid = v.findViewById(R.id.gv_infos_cell);
        // Item 6 holds the PCI, and item 11 holds the 20000 kHz bandwidth shown as "20" MHz.
        assertEquals(12, grid.getAdapter().getCount()); // the 4G labels
        assertEquals("PCI", text(grid.getAdapter().getView(6, null, grid), R.id.grid_item_label));
        assertEquals("120", text(grid.getAdapter().getView(6, null, grid), R.id.grid_item_value));
        assertEquals(activity.getString(R.string.unit_mhz, "20"), text(grid.getAdapter().getView(11, null, grid), R.id.grid_item_value));

        List<IMyCell> neighbours = ((ListPscAdapter) ((RecyclerView) v.findViewById(R.id.list_psc_4G)).getAdapter()).getList();
        assertEquals(2, neighbours.size());
        // -95 dBm is stronger than -110 dBm, so PCI 121 sorts first.
        assertEquals(121, neighbours.get(0).getPxx()); // strongest first
        assertEquals("LYON - PART DIEU", neighbours.get(0).getCellBase().get_txt());
        assertNull(neighbours.get(1).getCellBase()); // PCI 400: no known site
        assertEquals(View.VISIBLE, v.findViewById(R.id.txt_psc_4G).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.txt_psc_3G).getVisibility());
    }

    @Test
    public void monitorShowsTheSiteSpeedtestsAfterASwipe() throws Exception {
        // Expert mode is set before start so the fragment inflates its expert layout.
        dm.setExpertMode(true);
        start(lte(ECI, 120, -85, true));
        View v = tab(MonitorFragment.class).getView();
        assertNotNull(v.findViewById(R.id.layout_ci)); // the expert layout
        assertEquals(View.VISIBLE, v.findViewById(R.id.list_no_speedtest).getVisibility());

        // The speedtest carries the serving cell's tech, MCC, MNC, ECI and CID so the site lookup
        // finds it, and blockingGet waits until the server has stored it before the refresh asks.
        SpeedtestsData st = new SpeedtestsData();
        st.setDevice_id("cell-tabs-test");
        st.setTech(4);
        st.setMcc(208);
        st.setMnc(15);
        st.setLcid(String.valueOf(ECI));
        st.setCid(81);
        st.setAvg_down(321.0);
        st.setMax_down(987.6);
        dm.doServerSendSpeedtestApiCall(st).blockingGet();

        // SwipeRefreshLayout keeps its listener in the private mListener field; calling onRefresh
        // on it runs the same path as a swipe without simulating touches.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(v.findViewById(R.id.swiperefresh))).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, v.findViewById(R.id.list_speedtest).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.list_no_speedtest).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.lyt_4g_speedtest).getVisibility());
        // The 4G line shows the maximum, 987.6, not the 321.0 average.
        assertEquals(activity.getString(R.string.unit_mbps, 987.6), text(v, R.id.txt_4g_speedtest));
        assertEquals(1, ((GridView) v.findViewById(R.id.gv_infos_st)).getAdapter().getCount());
    }

    @Test
    public void monitorActionsOpenTheSitePagesTheNavigationTheMapAndTheMenuScreens() {
        start(lte(ECI, 120, -85, true));
        View v = tab(MonitorFragment.class).getView();

        v.findViewById(R.id.img_btn_monitor_info).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), next.getComponent().getClassName());
        // The page URL ends with support id 1002, taken from the matched row.
        assertTrue(next.getStringExtra("url").endsWith("app/support/marker/view/1002"));

        v.findViewById(R.id.img_btn_monitor_drive).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The navigation URI puts latitude before longitude, the reverse of the CellBase
        // constructor order.
        assertEquals("google.navigation:q=45.764043,4.835659", next.getDataString());

        v.findViewById(R.id.img_btn_monitor_map).performClick();
        // The map button moves the pager to page 3 and stores the site's latitude as the last one.
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.container)).getCurrentItem());
        assertEquals(45.764043, dm.getLastLat(), 1e-6);

        // The PopupMenu only supplies an empty Menu for the fragment to inflate its options into;
        // performIdentifierAction then acts as a tap on the database item.
        Menu menu = new PopupMenu(activity, v).getMenu();
        tab(MonitorFragment.class).onCreateOptionsMenu(menu, activity.getMenuInflater());
        menu.performIdentifierAction(R.id.action_monitor_database, 0);
        assertEquals(DataActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void graphPlotsEachSignalPerTechnologyAndClearsOnATechnologyChange() {
        start();
        // The graph plots only from when its tab is built, so it is shown before any cell arrives,
        // and each of the next two updates adds one entry per series.
        activity.displayView(2); // the graph plots from when its tab is built
        setCells(lte(ECI, 120, -85, true));
        setCells(lte(ECI, 120, -90, true));
        View v = tab(GraphFragment.class).getView();
        LineData data = ((LineChart) v.findViewById(R.id.chart_radio)).getData();
        assertEquals(2, data.getDataSetByLabel("RSRP", false).getEntryCount());
        assertEquals(2, data.getDataSetByLabel("RSRQ", false).getEntryCount());
        assertEquals(2, data.getDataSetByLabel("SNR", false).getEntryCount());
        // The actual text is passed as the failure message so a mismatch shows what was displayed.
        assertTrue(text(v, R.id.txt_cell), text(v, R.id.txt_cell).contains("69012:81"));
        assertEquals("LYON - PART DIEU", text(v, R.id.txt_cell_txt));

        // A 3G serving cell is a change of technology: the LTE series are cleared, RSRP falls to 0
        // entries, and RSCP gets its first point.
        setCells(CellInfoWcdmaBuilder.newBuilder().setRegistered(true)
                .setCellIdentity(CellIdentityWcdmaBuilder.newBuilder().setLac(6901).setCid(1204 * 65536 + 121).setPsc(40)
                        .setUarfcn(10700).setMcc("208").setMnc("15").build())
                .setCellSignalStrength(CellSignalStrengthWcdmaBuilder.newBuilder().setRscp(-80).build()).build());
        data = ((LineChart) v.findViewById(R.id.chart_radio)).getData();
        assertEquals(0, data.getDataSetByLabel("RSRP", false).getEntryCount());
        assertEquals(1, data.getDataSetByLabel("RSCP", false).getEntryCount());
    }

    @Test
    public void monitorShowsAndSharesTheSitePhotoAndShowsTheFemtoPicture() throws Exception {
        // The 3G cell id packs the RNC and CID as 1204 * 65536 + 121, matching the row's RNC 1204
        // and CID 121 added below.
        int lcid = 1204 * 65536 + 121; // the 3G cell of support 1002, whose photo the server stand-in serves
        dm.addRnc(new CellBase(null, 1002, 3, 208, 15, lcid, 121, 1204, 6901, 40, 4.835659, 45.764043, "LYON - PART DIEU", "69", "min__69_1002.jpg"));
        start(wcdma(lcid, 6901));
        View v = tab(MonitorFragment.class).getView();
        // The photo URL is BASE_IMG_URL followed by the photo name stored in the row's last field.
        assertEquals(AppConstants.BASE_IMG_URL + "min__69_1002.jpg", loaded(v.findViewById(R.id.img_support)));

        v.findViewById(R.id.img_btn_monitor_share).performClick();
        // The chooser is started only after asynchronous work finishes, so the test polls for it
        // before reading it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        // The next cell has no known row and LAC 3982, and Glide's model becomes the femto
        // drawable id in place of the photo URL.
        setCells(wcdma(lcid + 1, 3982)); // a femto cell
        assertEquals(R.drawable.freebox_revolution_femto, loaded(v.findViewById(R.id.img_support)));
    }

    @Test
    public void monitorKeepsUpdatingAfterACellOfUnknownBand() {
        // UARFCN 12000 gives no known band, so the frequency renders as "null" in the MHz string;
        // the LTE update that follows proves the monitor still refreshes afterwards.
        start(CellInfoWcdmaBuilder.newBuilder().setRegistered(true).setCellIdentity(CellIdentityWcdmaBuilder.newBuilder()
                .setLac(6901).setCid(1204 * 65536 + 122).setUarfcn(12000).setMcc("208").setMnc("15").build()).build());
        assertEquals(activity.getString(R.string.unit_mhz, "null"), text(tab(MonitorFragment.class).getView(), R.id.txt_freq));
        setCells(lte(ECI, 120, -85, true));
        assertEquals("69012:81", text(tab(MonitorFragment.class).getView(), R.id.txt_rnc));
    }

    /**
     * Builds a registered WCDMA cell with PSC 40, UARFCN 10700 and RSCP -80; only the cell id and
     * LAC vary.
     */
    private static CellInfo wcdma(int lcid, int lac) {
        return CellInfoWcdmaBuilder.newBuilder().setRegistered(true)
                .setCellIdentity(CellIdentityWcdmaBuilder.newBuilder().setLac(lac).setCid(lcid).setPsc(40)
                        .setUarfcn(10700).setMcc("208").setMnc("15").build())
                .setCellSignalStrength(CellSignalStrengthWcdmaBuilder.newBuilder().setRscp(-80).build()).build();
    }

    /** What Glide's request on the view loaded (a URL or a drawable id), once it completes. */
    private static Object loaded(ImageView view) throws Exception {
        // Glide stores its request under this tag on the view; the wait polls until that request
        // completes.
        waitUntil(() -> ((Request) view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).isComplete());
        Request request = (Request) view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // SingleRequest keeps what was passed to load() in its private model field, a URL string
        // or a drawable id, which reflection reads here.
        Field model = SingleRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }
}
