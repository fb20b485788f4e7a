/*
 * Robolectric tests of the drive screen that also hold the radio helpers used by the other screen
 * tests. radioApp grants permissions, sets the SIM operator, enables GPS and brings up the radio
 * manager. servingCell and fix push an LTE cell or a GPS location through the telephony and
 * location shadows, then idle the main looper. Each test opens DriveActivity over the cell base
 * row stored in setUp. It checks the site name and signal bar, speed, altitude and distance to the
 * site, the recorder indicator, and the map shown only when its preference is on.
 */
package org.bellano.rncfreemobile.ui.drive;

import static org.bellano.rncfreemobile.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.CellIdentityLte;
import android.telephony.CellInfoLte;
import android.telephony.CellSignalStrengthLte;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.RncmobileApp;
import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.db.model.CellBase;
import org.bellano.rncfreemobile.stub.ApiServer;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

/** The drive screen fed by the telephony and location shadows (also the radio helpers of the other screens' tests). */
@RunWith(RobolectricTestRunner.class)
public class DriveActivityTest {

    /**
     * 75001 * 256 = 19200256, plus 61 gives 19200317. The drive screen is expected to split it
     * back into "75001:61".
     */
    public static final int ECI = 75001 * 256 + 61; // eNB 75001, CID 61: a line of support 1001

    private RncmobileApp app;
    private DataManager dm;

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    /** Grants what the screens ask for and starts the app's radio manager; returns the app. */
    public static RncmobileApp radioApp() {
        RncmobileApp app = (RncmobileApp) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // "20815" joins MCC 208 and MNC 15, the same pair the cells and the cell base row below
        // carry.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator("20815");
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The returned manager is discarded. The call only brings the radio manager up before any
        // cell is fed, and idle() then runs what it posted.
        app.getComponent().getRadioManager();
        idle();
        return app;
    }

    @Before
    public void setUp() {
        app = radioApp();
        dm = app.getComponent().getDataManager();
        // The stored row links the ECI to the name PARIS GARE and to the position lat 48.85, lon
        // 2.35 that the distance checks measure from.
        dm.addRnc(new CellBase(null, 1001, 4, 208, 15, ECI, 61, 75001, 7501, 301, 2.35, 48.85, "PARIS GARE", "75", "-"));
    }

    static void idle() {
        // Advances the main looper's fake clock by 50 ms and runs the tasks due in that window,
        // with no real sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The serving cell, seen by the radio manager. */
    public static void servingCell(int eci, int rsrp) {
        CellInfoLte info = new CellInfoLte();
        info.setRegistered(true);
        // Identity: the given ECI, PCI 301, TAC 7501, EARFCN 1300, no bands, 20000 kHz bandwidth,
        // MCC "208", MNC "15", empty operator names, no extra PLMNs and no CSG info.
        info.setCellIdentity(new CellIdentityLte(eci, 301, 7501, 1300, new int[0], 20000, "208", "15", "", "",
                Collections.emptyList(), null));
        // Only the second argument, the RSRP, varies between calls; the other signal values stay
        // fixed.
        info.setCellSignalStrength(new CellSignalStrengthLte(-60, rsrp, -10, 12, 0, 10, 3));
        // Each call replaces the whole cell list with this one registered cell, which is how a
        // test changes the serving cell or its signal.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setAllCellInfo(List.of(info));
        idle();
    }

    /** A GPS fix, past the listener's minimum interval. */
    public static void fix(double lat, double lon, float speed, double altitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setSpeed(speed);
        location.setAltitude(altitude);
        location.setTime(System.currentTimeMillis());
        // Moves the fake clock 2 s on before stamping elapsed realtime, so two calls in a row
        // produce locations 2 s apart.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(location);
        idle();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static DriveActivity open() throws InterruptedException {
        DriveActivity a = Robolectric.buildActivity(DriveActivity.class).setup().get();
        Thread.sleep(300); // the presenter subscribes on the io scheduler
        return a;
    }

    private static int bars(DriveActivity a) {
        // Returns the resource id the signal icon's drawable was created from, so tests can
        // compare it with the bar drawables.
        return shadowOf(((ImageView) a.findViewById(R.id.imageViewSignal)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheServingCellAndItsSignalBar() throws Exception {
        DriveActivity a = open();
        servingCell(ECI, -85);
        // Polled because the cell reaches the screen through the presenter's background
        // subscription, not on the calling thread.
        waitUntil(() -> text(a, R.id.txt_drive_rnc).equals("75001:61"));
        assertEquals("PARIS GARE", text(a, R.id.txt_drive_txt));
        assertEquals("-85.0 dBm", text(a, R.id.txt_drive_signal));
        // -85 dBm is expected to map to the 3-bar icon, and -120 dBm below to the 1-bar icon.
        assertEquals(R.drawable.signal_cellular_3_bar_white_24x24, bars(a));

        servingCell(ECI, -120);
        waitUntil(() -> text(a, R.id.txt_drive_signal).equals("-120.0 dBm"));
        assertEquals(R.drawable.signal_cellular_1_bar_white_24x24, bars(a));
    }

    @Test
    public void showsSpeedAltitudeAndDistanceToTheSiteFromFixes() throws Exception {
        DriveActivity a = open();
        servingCell(ECI, -85);
        waitUntil(() -> text(a, R.id.txt_drive_rnc).equals("75001:61"));
        fix(48.86, 2.35, 10f, 35.0);
        // Speed 10 m/s times 3.6 gives 36 km/h. Altitude 35.0 is shown as "35 m".
        assertEquals("36 km/h", text(a, R.id.txt_drive_current_speed));
        assertEquals("35 m", text(a, R.id.txt_drive_current_altitude));
        // 48.86 is 0.01 degree of latitude north of the site at 48.85, about 1.11 km, shown in km.
        // 48.853 is 0.003 degree away, about 334 m, shown in metres.
        assertEquals("1.11km", text(a, R.id.txt_drive_to_bts));
        fix(48.853, 2.35, 0f, 35.0);
        assertEquals("334m", text(a, R.id.txt_drive_to_bts));
    }

    @Test
    public void recorderIndicatorFollowsTheRecorder() throws Exception {
        ActivityController<DriveActivity> c = Robolectric.buildActivity(DriveActivity.class).setup();
        assertEquals(View.GONE, c.get().findViewById(R.id.fab_cell_recorder).getVisibility());
        // The recorder is started after the screen is up. The pause/resume cycle that follows is
        // where the test expects the indicator to show.
        app.getComponent().getCRManager().startCellRecorder();
        c.pause().resume();
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.fab_cell_recorder).getVisibility());
    }

    @Test
    public void showsTheMapOnlyWhenItsPrefIsOn() throws Exception {
        assertEquals(View.GONE, open().findViewById(R.id.mywebview).getVisibility());
        // Each open() builds a new activity, so the preference set between the two calls is in
        // place when the second screen is created.
        dm.setMapDriveMode(true);
        assertEquals(View.VISIBLE, open().findViewById(R.id.mywebview).getVisibility());
    }
}
