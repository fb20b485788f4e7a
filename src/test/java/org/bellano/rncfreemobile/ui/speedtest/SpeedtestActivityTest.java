/*
 * Robolectric test that runs one full speed test through SpeedtestActivity against ApiServer and
 * checks both the screen and what reached the server. It first prepares the phone side:
 * permissions, SIM operator and device id, two threads and a test time of "5" in DataManager, then
 * a RadioManager and a registered LTE cell, idling the main looper after each of the last two. It
 * then waits for the start button to become clickable, clicks it and waits for the tweet button to
 * show. Last, it looks the result up among the server's recent speed tests by device id.
 */
package org.bellano.rncfreemobile.ui.speedtest;

import static org.bellano.rncfreemobile.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.telephony.CellIdentityLte;
import android.telephony.CellInfoLte;
import android.telephony.CellSignalStrengthLte;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.RncmobileApp;
import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.network.model.SpeedtestsData;
import org.bellano.rncfreemobile.stub.ApiServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A speed test run from the screen measures real transfers from the server stand-in and posts its result. */
@RunWith(RobolectricTestRunner.class)
public class SpeedtestActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void measuresDownloadAndUploadAndPostsTheResult() throws Exception {
        RncmobileApp app = (RncmobileApp) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        TelephonyManager tm = app.getSystemService(TelephonyManager.class);
        shadowOf(tm).setSimOperator("20815");
        // This device id is what later picks this run's entry out of the server's list.
        shadowOf(tm).setDeviceId("356938035643809");
        DataManager dm = app.getComponent().getDataManager();
        dm.setSpeedtestThreads("2");
        dm.setSpeedtestTime("5"); // the shortest the screen offers
        app.getComponent().getRadioManager(); // listening, as once the app has started
        // Idling runs whatever the RadioManager posted to the main looper before any cell info is
        // set.
        shadowOf(Looper.getMainLooper()).idle();
        CellInfoLte cell = new CellInfoLte();
        cell.setRegistered(true);
        // The cell id is 75001 × 256 + 82 = 19 200 338; the rnc checked at the end is 75001, the
        // id with its low 8 bits dropped.
        cell.setCellIdentity(new CellIdentityLte(75001 * 256 + 82, 210, 3201, 1300, new int[0], 20000, "208", "15", "", "",
                Collections.emptyList(), null));
        cell.setCellSignalStrength(new CellSignalStrengthLte(-60, -85, -10, 12, 0, 10, 3));
        shadowOf(tm).setAllCellInfo(List.of(cell));
        shadowOf(Looper.getMainLooper()).idle();

        SpeedtestActivity activity = Robolectric.buildActivity(SpeedtestActivity.class).setup().get();
        View start = activity.findViewById(R.id.start_button);
        waitUntil(start::isClickable, 10); // the server list for MCC 208 is in
        start.performClick();
        waitUntil(() -> activity.findViewById(R.id.btn_tweet).getVisibility() == View.VISIBLE, 40);

        ViewPager pager = activity.findViewById(R.id.pager); // the summary page shows the average
        // Which pager child holds the summary is not fixed, so the test takes child 0 when its
        // lyt_rapport_speedtest is visible and child 1 otherwise.
        View summary = pager.getChildAt(0).findViewById(R.id.lyt_rapport_speedtest).getVisibility() == View.VISIBLE
                ? pager.getChildAt(0) : pager.getChildAt(1);
        // The shown average must be the activity's own avg_down formatted through unit_mbps.
        assertEquals(activity.getString(R.string.unit_mbps, activity.speedtestsData.getAvg_down()),
                ((TextView) summary.findViewById(R.id.txt_speedtest_average_down)).getText().toString());
        SpeedtestsData posted = null;
        // Entries from the last hour are scanned and the last one with this device id is kept; if
        // none matches, posted stays null and the assertion below throws.
        for (SpeedtestsData t : dm.doServerSpeedtestTopApiCall("-1 hours").blockingGet()) {
            if (Objects.equals(activity.speedtestsData.getDevice_id(), t.getDevice_id())) posted = t;
        }
        assertTrue(posted.getAvg_down() > 0);
        assertTrue(posted.getAvg_up() > 0);
        assertEquals(75001, posted.getRnc());
    }
}
