/*
 * Robolectric tests for NetstatActivity. Each writes Netstat rows through the app's DataManager,
 * opens the activity and reads its two pie charts back as "label=hours" strings. A row's time runs
 * until the next row starts, so the newest row is still under way and counts for nothing until
 * something follows it. The first test takes one activity through the default period, the 30-day
 * button, the share menu and the clean menu in that order, and each step waits on the chart it
 * changed. The second shows that a newly registered LTE cell closes the open row.
 */
package org.bellano.rncfreemobile.ui.netstat;

import static org.bellano.rncfreemobile.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AlertDialog;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.RncmobileApp;
import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.db.model.Netstat;
import org.bellano.rncfreemobile.stub.ApiServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.ShadowDialog;

/** The statistics screen charts the time spent per technology and band from the stored Netstat rows. */
@RunWith(RobolectricTestRunner.class)
public class NetstatActivityTest {

    /**
     * One hour in milliseconds (60 × 60 × 1000); chart values are divided by it.
     */
    private static final long HOUR = 3600_000L;

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    /**
     * Builds a row that started `ago` ms before now, stamped both as a French-locale "yyyy-MM-dd
     * HH:mm:ss" string and as epoch ms; only the technology and cid vary, and every other argument
     * is fixed.
     */
    private static Netstat row(long ago, int tech, int cid) {
        long t = System.currentTimeMillis() - ago;
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE).format(new Date(t));
        return new Netstat(null, tech, 208, 15, 0, cid, 75001, 3201, 0, date, t, 1);
    }

    private static List<String> slices(PieChart chart) {
        List<String> out = new ArrayList<>();
        // Rounding absorbs the few milliseconds between the clock reads of successive rows: 3 600
        // 004 ms gives 1, and 20 days gives 20 × 24 = 480.
        for (PieEntry e : chart.getData().getDataSet().getEntries()) out.add(e.getLabel() + "=" + Math.round(e.getValue() / HOUR));
        return out;
    }

    @Test
    public void chartsTheTimePerTechnologyOfThePeriodSharesAndCleans() throws Exception {
        DataManager dm = ((RncmobileApp) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
        // Times come from the gaps between rows: 20 d 3 h ago to 3 h ago gives 480 h of 5G SA,
        // then 4G and 3G get 1 h each, and the row 1 h ago is still open. The 5G SA row starts
        // more than seven days back, so only the 30-day view shows it.
        dm.addNetstat(row(20 * 24 * HOUR + 3 * HOUR, 5, 7001)); // 5G SA 3500 MHz for 20 days
        dm.addNetstat(row(3 * HOUR, 4, 81)); // 4G 1800 MHz for 1 h
        dm.addNetstat(row(2 * HOUR, 3, 200)); // 3G 2100 MHz for 1 h
        dm.addNetstat(row(HOUR, 4, 81));

        NetstatActivity activity = Robolectric.buildActivity(NetstatActivity.class).setup().get();
        PieChart tech = activity.findViewById(R.id.chart_netstat_tech);
        PieChart freq = activity.findViewById(R.id.chart_netstat_freq);
        // The charts get their data after setup returns, so the test polls rather than reading
        // them at once.
        waitUntil(() -> tech.getData() != null);
        assertEquals(List.of("3G=1", "4G=1"), slices(tech)); // 7 days
        assertEquals(List.of("2100 MHz=1", "1800 MHz=1"), slices(freq));

        activity.findViewById(R.id.btn_thirty_days).performClick();
        // A third slice shows that the reload for the new period has landed.
        waitUntil(() -> slices(tech).size() == 3);
        assertEquals(List.of("3G=1", "4G=1", "5G SA=480"), slices(tech));

        shadowOf(activity).clickMenuItem(R.id.action_netstat_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent is a chooser; the share intent itself is carried in its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("(1 mois)"));
        assertEquals("image/*", share.getType());

        // The clean goes ahead only once the confirmation dialog's positive button is pressed.
        shadowOf(activity).clickMenuItem(R.id.action_netstat_clean);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> slices(tech).isEmpty());
        // The stored table itself must be empty, not just the chart.
        assertEquals(0, dm.findAllNetstatObservable().blockingFirst().size());
    }

    @Test
    public void followsTheCellChanges() throws Exception {
        RncmobileApp app = (RncmobileApp) RuntimeEnvironment.getApplication();
        // Permissions and the SIM operator are set before the activity opens, so they are in place
        // when the cell change below is fed in.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator("20815");
        app.getComponent().getDataManager().addNetstat(row(HOUR, 3, 200)); // 3G for the last hour
        NetstatActivity activity = Robolectric.buildActivity(NetstatActivity.class).setup().get();
        PieChart tech = activity.findViewById(R.id.chart_netstat_tech);
        waitUntil(() -> tech.getData() != null);
        assertEquals(List.of(), slices(tech)); // the period under way is not counted yet

        // The cell id is 69012 × 256 + 81, so its low 8 bits are 81.
        shadowOf(app.getSystemService(TelephonyManager.class)).setAllCellInfo(List.of(CellInfoLteBuilder.newBuilder()
                .setRegistered(true).setCellIdentity(CellIdentityLteBuilder.newBuilder().setCi(69012 * 256 + 81)
                        .setEarfcn(1300).setMcc("208").setMnc("15").build()).build()));
        // Once this cell is registered, the open 3G row ends and its hour is counted.
        waitUntil(() -> slices(tech).equals(List.of("3G=1")));
    }
}
