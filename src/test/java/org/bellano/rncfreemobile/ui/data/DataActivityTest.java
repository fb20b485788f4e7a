/*
 * Tests DataActivity's actions against ApiServer and the app database. These actions are
 * downloading the CSV of the SIM's network, judging how fresh the stored base is, reporting a
 * failed download and exporting logs to a file. They also cover exporting, sharing and deleting
 * recorded points, and wiping the databases after confirmation. setUp fetches the app, grants
 * permissions and takes the DataManager, and the helpers build RncLogs and CellRecorder rows and
 * open the activity. Most work finishes asynchronously, so tests poll displayed text, toasts or
 * tables with waitUntil before asserting.
 */
package org.bellano.rncfreemobile.ui.data;

import static org.bellano.rncfreemobile.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.telephony.CellIdentityLte;
import android.telephony.CellInfoLte;
import android.telephony.CellSignalStrengthLte;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.RncmobileApp;
import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.db.model.CellBase;
import org.bellano.rncfreemobile.data.db.model.CellRecorder;
import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.stub.ApiServer;
import org.bellano.rncfreemobile.ui.data.export.DataExportActivity;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Data screen's jobs against the server stand-in and the app's own database. */
@RunWith(RobolectricTestRunner.class)
public class DataActivityTest {

    private RncmobileApp app;
    private DataManager dm;

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    @Before
    public void setUp() {
        app = (RncmobileApp) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        dm = app.getComponent().getDataManager();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Only tech, MCC, MNC, LCID and PSC vary; the PSC fills two fields, the LCID appears twice,
     * and the fixed 101, 100 and 40 reappear in the exported line.
     */
    private static RncLogs log(int tech, int mcc, int mnc, long lcid, int psc) {
        return new RncLogs(null, 0, 0, "2024-01-01 10:00:00", tech, mcc, mnc, lcid, 101, 100, 40, psc, psc, lcid, 0.0, 0.0, "-", 0, "", "-", 0);
    }

    /**
     * A 3G row for MCC 208 and MNC 15 with only the LCID set.
     */
    private static CellRecorder recorder(long lcid) {
        CellRecorder cr = new CellRecorder();
        cr.set_tech(3);
        cr.set_mcc(208);
        cr.set_mnc(15);
        cr.set_lcid(lcid);
        return cr;
    }

    private static DataActivity open() {
        return Robolectric.buildActivity(DataActivity.class).setup().get();
    }

    @Test
    public void downloadLoadsTheCsvOfTheCurrentNetworkAndUpdatesTheLogs() throws Exception {
        // Operator 64703, MCC 647 and MNC 03, matches the cell identity below, and the download
        // fetches the CSV of that network.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator("64703");
        app.getComponent().getRadioManager();
        CellInfoLte info = new CellInfoLte();
        info.setRegistered(true);
        // CI 2483457, PCI 10, TAC 101 and EARFCN 1300, with no band list, a 20000 kHz bandwidth,
        // MCC "647" and MNC "03".
        info.setCellIdentity(new CellIdentityLte(2483457, 10, 101, 1300, new int[0], 20000, "647", "03", "", "",
                Collections.emptyList(), null));
        info.setCellSignalStrength(new CellSignalStrengthLte(-60, -85, -10, 12, 0, 10, 3));
        shadowOf(app.getSystemService(TelephonyManager.class)).setAllCellInfo(Collections.singletonList(info));
        shadowOf(Looper.getMainLooper()).idle();
        // A 208/15 row stored before the download shows that the download replaces the whole base
        // rather than adding to it.
        dm.addRnc(new CellBase(null, 1001, 4, 208, 15, 19200317, 61, 75001, 7501, 301, 2.3, 48.8, "OLD", "75", "-"));
        // A 647/3 log with no site yet; after the download it must carry support 2001, the site
        // name, PSC 5 and sync 1.
        dm.persist(log(3, 647, 3, 2621541L, 0));
        DataActivity a = open();

        a.findViewById(R.id.cv_data_download).performClick();
        // The download ends asynchronously; the label switching to the done string marks
        // completion.
        waitUntil(() -> text(a, R.id.txt_download_data).equals(a.getString(R.string.done)));

        assertNull(dm.findRncByLcid(19200317, 4)); // the old base is gone
        assertEquals(2, dm.countRnc());            // only the 647/03 lines
        RncLogs known = dm.findOneRncLogsByLcid(3, 2621541L);
        assertEquals(2001, known.get_support_id());
        assertEquals("SAINT-DENIS - BARACHOIS", known.get_txt());
        assertEquals(5, known.get_psc());
        assertEquals(1, known.get_sync());
        // After a good download, the version label shows the newly stored date and export goes
        // straight to the export screen.
        assertEquals(a.getString(R.string.dataLastUpdate, dm.getDatabseFileDate()), text(a, R.id.txt_data_current_info_version));
        assertEquals(a.getString(R.string.dataExportDirectInSite), text(a, R.id.txt_data_export_info));
        a.findViewById(R.id.cv_data_export).performClick();
        assertEquals(DataExportActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void freshnessComparesTheStoredDateWithEightDaysAgoAndTheServerDate() throws Exception {
        // A date far older than eight days ago marks the base as obsolete.
        dm.setDatabaseFileDate("2020-01-01 00:00:00");
        DataActivity a = open();
        // The version label stays empty until the server's version check returns.
        waitUntil(() -> !text(a, R.id.txt_data_current_info_version).isEmpty()); // the version check is back
        TextView info = a.findViewById(R.id.txt_data_export_info);
        assertEquals(a.getString(R.string.dataErrorUpdateBeforeExport), info.getText().toString());
        assertEquals(Color.RED, info.getCurrentTextColor());
        assertEquals(a.getString(R.string.dataLastUpdate, "2020-01-01 00:00:00"), text(a, R.id.txt_data_current_info_version));
        TextView last = a.findViewById(R.id.txt_data_last_info_version);
        assertEquals(View.VISIBLE, last.getVisibility());
        // Formatting dataUpdateAvailable with an empty string and trimming it gives the prefix
        // that comes before the server's date.
        assertTrue(last.getText().toString().startsWith(a.getString(R.string.dataUpdateAvailable, "").trim()));
        a.findViewById(R.id.cv_data_export).performClick();
        // An obsolete base blocks export, so no activity is started.
        assertNull(shadowOf(a).getNextStartedActivity()); // no export from an obsolete base

        // A date of now counts as fresh: export is allowed and the update notice is hidden.
        dm.setDatabaseFileDate(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        DataActivity b = open();
        waitUntil(() -> !text(b, R.id.txt_data_current_info_version).isEmpty());
        assertEquals(b.getString(R.string.dataExportDirectInSite), text(b, R.id.txt_data_export_info));
        assertEquals(View.GONE, b.findViewById(R.id.txt_data_last_info_version).getVisibility());
    }

    @Test
    public void aFailedDownloadSaysSoAndKeepsTheStoredDate() throws Exception {
        dm.setDatabaseFileDate("2020-01-01 00:00:00");
        DataActivity a = open();
        waitUntil(() -> !text(a, R.id.txt_data_current_info_version).isEmpty()); // the version check is back
        // The presenter is pointed at a file name the server lacks, so the download below fails.
        a.mPresenter.onViewPrepared("absent.csv"); // a file the server doesn't have

        a.findViewById(R.id.cv_data_download).performClick();
        // The failure is reported only by this toast; the stored date and the obsolete notice must
        // stay unchanged.
        waitUntil(() -> "Le chargement de la base a échoué".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2020-01-01 00:00:00", dm.getDatabseFileDate());
        assertEquals(a.getString(R.string.dataErrorUpdateBeforeExport), text(a, R.id.txt_data_export_info));
    }

    @Test
    public void exportFileWritesOneLinePerLog() throws Exception {
        dm.persist(log(3, 647, 3, 2621541L, 0));
        DataActivity a = open();
        a.findViewById(R.id.cv_data_export_file).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Export"));
        // Export writes into RNCMobile under external storage, and exactly one file is expected
        // there.
        File[] files = new File(Environment.getExternalStorageDirectory(), "RNCMobile").listFiles();
        assertEquals(1, files.length);
        assertEquals(a.getString(R.string.dataExportOk, files[0].getName()), ShadowToast.getTextOfLatestToast());
        // The line starts with tech 3 written as "3G", ends with the LCID and a CRLF, and holds
        // the log helper's fixed 101, 100 and 40.
        assertEquals("3G;647;3;101;100;40;-1;0.0;0.0;-;2621541\r\n", new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void recordedPointsAreExportedThenDeletedAndTheirCountShared() throws Exception {
        dm.addCellRecorder(recorder(53346415L));
        dm.addCellRecorder(recorder(53346416L));
        DataActivity a = open();
        // The recorder count is loaded asynchronously, so the test waits for it to read 2.
        waitUntil(() -> text(a, R.id.txt_cell_recorder_infos).equals(a.getString(R.string.dataNbCellRecorder, 2)));

        // The share button starts a chooser whose wrapped intent's text quotes the count of
        // points.
        a.findViewById(R.id.btn_tweet).performClick();
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(" 2 mesures"));

        a.findViewById(R.id.cv_cell_recorder_export).performClick();
        // After the upload, the label reports the points and cells received, and only then is the
        // recorder table emptied.
        waitUntil(() -> text(a, R.id.txt_cell_recorder_infos).startsWith("2 mesure(s) reçue(s) sur 2 cellule(s)"));
        waitUntil(() -> dm.findAllCellRecorderObservable().blockingFirst().isEmpty());
    }

    @Test
    public void cleanWipesTheDatabasesAfterConfirmation() throws Exception {
        dm.addRnc(new CellBase(null, 1001, 4, 208, 15, 19200317, 61, 75001, 7501, 301, 2.3, 48.8, "PARIS", "75", "-"));
        dm.persist(log(3, 647, 3, 2621541L, 0));
        dm.addCellRecorder(recorder(53346415L));
        DataActivity a = open();

        a.findViewById(R.id.cv_data_clean).performClick();
        // The clean action only opens a confirmation dialog; a count still at 1 shows nothing is
        // deleted before the answer.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(1, dm.countRnc()); // nothing before the answer
        // Confirming starts the wipe; the test waits for the logs and recorders to empty before
        // checking the site table and the toast.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> dm.findAllRncLogs().isEmpty() && dm.findAllCellRecorderObservable().blockingFirst().isEmpty());
        assertEquals(0, dm.countRnc());
        assertEquals(a.getString(R.string.dataBasesCleaned), ShadowToast.getTextOfLatestToast());
    }
}
