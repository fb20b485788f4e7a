/*
 * Robolectric tests of the hunting screen. Before each test, the radio is brought up with a cell
 * base row that has no site and a -85 dBm LTE serving cell, the activity is built and its map
 * WebView kept. pickSite plays the map page: it fetches the JavaScript interface the activity
 * registered and calls clickAntenneHunting by reflection, as the page script would. The tests
 * cover the live RSRP chart and fetching the picked site from ApiServer. They also check that a
 * pick from another thread updates the button on the UI thread. Attribution must enable only near
 * the site and write to both log and cell base, for 4G and 3G.
 */
package org.bellano.rncfreemobile.ui.hunting;

import static org.bellano.rncfreemobile.TestSupport.waitUntil;
import static org.bellano.rncfreemobile.ui.drive.DriveActivityTest.ECI;
import static org.bellano.rncfreemobile.ui.drive.DriveActivityTest.fix;
import static org.bellano.rncfreemobile.ui.drive.DriveActivityTest.servingCell;
import static org.bellano.rncfreemobile.ui.drive.DriveActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.db.model.CellBase;
import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.stub.ApiServer;
import org.bellano.rncfreemobile.ui.drive.DriveActivityTest;
import org.bellano.rncfreemobile.views.MyMapWebview.MyMapMapWebviewView;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityWcdmaBuilder;
import org.robolectric.shadows.CellInfoWcdmaBuilder;
import org.robolectric.shadows.CellSignalStrengthWcdmaBuilder;
import org.robolectric.shadows.ShadowDialog;

/** Hunting a site: the signal chart, a site picked on the map page (the test plays the page), the attribution. */
@RunWith(RobolectricTestRunner.class)
public class HuntingActivityTest {

    private DataManager dm;
    private HuntingActivity a;
    private WebView web;

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    @Before
    public void open() throws Exception {
        dm = DriveActivityTest.radioApp().getComponent().getDataManager();
        // Unlike the drive test's row, this one has support id 0, position 0,0 and name "-", so
        // the site can only come from the pick on the map.
        dm.addRnc(new CellBase(null, 0, 4, 208, 15, ECI, 61, 75001, 7501, 301, 0, 0, "-", "75", "-"));
        servingCell(ECI, -85);
        a = Robolectric.buildActivity(HuntingActivity.class).setup().get();
        web = ((MyMapMapWebviewView) a.findViewById(R.id.mywebview)).getWebview();
        Thread.sleep(300); // the presenter subscribes on the io scheduler
    }

    private void pickSite(int id) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("AndroidFunctionHunting");
        // Looked up on the bridge's runtime class by name and signature. setAccessible lets the
        // call through even when that class is not public.
        java.lang.reflect.Method click = bridge.getClass().getMethod("clickAntenneHunting", int.class);
        click.setAccessible(true);
        click.invoke(bridge, id);
    }

    private Button button() {
        return a.findViewById(R.id.btn_attrib);
    }

    @Test
    public void chartsTheLiveSignal() throws Exception {
        servingCell(ECI, -90);
        servingCell(ECI, -95);
        // The data set labelled "RSRP", matched ignoring case, is read after the two signal
        // readings above.
        LineDataSet rsrp = (LineDataSet) ((LineChart) a.findViewById(R.id.chart_radio)).getData().getDataSetByLabel("RSRP", true);
        // The test expects exactly two entries, the later one at -95.
        waitUntil(() -> rsrp.getEntryCount() == 2);
        assertEquals(-95f, rsrp.getEntries().get(1).getY(), 0f);
    }

    @Test
    public void fetchesTheSitePickedOnTheMap() throws Exception {
        pickSite(1001);
        // Right after the pick, before the site lookup answers, the button shows the checking
        // text.
        assertEquals(a.getString(R.string.huntingChecking), button().getText().toString());
        waitUntil(() -> text(a, R.id.txt_support).equals("1001"));
    }

    @Test
    public void siteTappedOnTheBridgeThreadShowsTheCheckFromTheUiThread() throws Exception {
        List<String> shown = new ArrayList<>();
        button().addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Records each text change, or a marker when the change runs on a thread other
                // than the main looper's.
                shown.add(Looper.myLooper() == Looper.getMainLooper() ? s.toString() : "off the UI thread");
            }
        });
        FutureTask<Void> tap = new FutureTask<>(() -> {
            pickSite(1001);
            return null;
        });
        new Thread(tap).start(); // the WebView calls the bridge on a thread of its own
        // get() blocks until the bridge call on the other thread returns and rethrows anything it
        // threw.
        tap.get();
        waitUntil(() -> text(a, R.id.txt_support).equals("1001"));
        // The first recorded change must be the checking text, and no change may have come from
        // off the UI thread.
        assertEquals(a.getString(R.string.huntingChecking), shown.get(0));
        assertFalse(shown.contains("off the UI thread"));
    }

    @Test
    public void enablesAttributionOnlyNearTheSiteAndWritesIt() throws Exception {
        pickSite(1001);
        waitUntil(() -> text(a, R.id.txt_support).equals("1001"));
        // Calls onPageFinished by hand with the last loaded URL, since Robolectric loads no page.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl()); // the map page is up
        fix(45.76, 4.83, 0f, 0); // Lyon, far from the Eiffel tower
        // Each location is followed by a fresh serving-cell reading, giving the screen a new state
        // to re-evaluate the button from.
        servingCell(ECI, -85);
        waitUntil(() -> button().getText().toString().startsWith("Support trop éloigné"));
        assertFalse(button().isEnabled());

        // Next to the position the picked site is expected to have, so the button enables with the
        // current RSRP, -85, in its label.
        fix(48.8583, 2.2945, 0f, 0);
        servingCell(ECI, -85);
        waitUntil(() -> button().isEnabled());
        assertEquals("Attribuer à ce support (-85 dBm)", button().getText().toString());

        button().performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The attribution is written in the background, so the log is polled until it carries
        // support 1001.
        waitUntil(() -> dm.findOneRncLogsByLcid(4, ECI).get_support_id() == 1001);
        RncLogs log = dm.findOneRncLogsByLcid(4, ECI);
        assertEquals("PARIS - TOUR EIFFEL", log.get_txt());
        assertEquals(3, log.get_tag()); // weaker than -80 dBm
        // The cell base row, stored with support 0 in setUp, now carries 1001 too.
        assertEquals(1001, dm.findRncByLcid(ECI, 4).get_support_id());

        // One more cell reading after the attribution must show the already-identified text and
        // keep the button disabled.
        servingCell(ECI, -85);
        waitUntil(() -> button().getText().toString().equals(a.getString(R.string.huntingAlreadyIdentified)));
        assertFalse(button().isEnabled());
    }

    @Test
    public void attributesA3GCellNotYetStoredToTheSite() throws Exception {
        // 814 * 65536 = 53346304, plus 111 gives 53346415: 814 sits in the upper 16 bits and 111
        // in the lower.
        int lcid = 814 * 65536 + 111; // a 3G line of support 1001
        // No log or cell base row exists for this lcid yet. The cell is reported once before the
        // pick and again after the location.
        umtsCell(lcid);
        pickSite(1001);
        waitUntil(() -> text(a, R.id.txt_support).equals("1001"));
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        fix(48.8583, 2.2945, 0f, 0);
        umtsCell(lcid);
        waitUntil(() -> button().isEnabled());

        button().performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Looked up with tech 3 here, against 4 in the LTE tests, for both the log and the cell
        // base.
        waitUntil(() -> dm.findOneRncLogsByLcid(3, lcid).get_support_id() == 1001);
        assertEquals("PARIS - TOUR EIFFEL", dm.findOneRncLogsByLcid(3, lcid).get_txt());
        assertEquals(1001, dm.findRncByLcid(lcid, 3).get_support_id());
    }

    private static void umtsCell(int lcid) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setAllCellInfo(List.of(
                CellInfoWcdmaBuilder.newBuilder().setRegistered(true)
                        .setCellIdentity(CellIdentityWcdmaBuilder.newBuilder().setLac(3201).setCid(lcid).setPsc(12)
                                .setUarfcn(10700).setMcc("208").setMnc("15").build())
                        .setCellSignalStrength(CellSignalStrengthWcdmaBuilder.newBuilder().setRscp(-75).build()).build()));
        // Runs only the main-thread work already due, without advancing the fake clock as
        // DriveActivityTest.idle does.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
