/*
 * Drives the application's RadioManager and CellRecorderManager through Robolectric's telephony
 * and location shadows. Fake LTE cell lists and GPS fixes go in. The tests then check the emitted
 * cells, the logs written to the database and the recorder rows. Every input change is followed by
 * idling the main looper, so the managers' callbacks have run before the assertions.
 */
package org.bellano.rncfreemobile.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.CellIdentityLte;
import android.telephony.CellInfo;
import android.telephony.CellInfoLte;
import android.telephony.CellSignalStrengthLte;
import android.telephony.TelephonyManager;

import io.reactivex.observers.TestObserver;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bellano.rncfreemobile.RncmobileApp;
import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.db.model.CellBase;
import org.bellano.rncfreemobile.data.db.model.CellRecorder;
import org.bellano.rncfreemobile.data.db.model.ExcludeZone;
import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.di.component.ApplicationComponent;
import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.stub.ApiServer;
import org.bellano.rncfreemobile.utils.AppConstants;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** The radio feed and the cell recorder of the app's graph, fed through the telephony and location shadows. */
@RunWith(RobolectricTestRunner.class)
public class AppRadioManagerTest {

    /**
     * An LTE ECI packs the eNB id above an 8-bit cell id, so this equals 75001 × 256 + 82 =
     * 19200338. The emitted cell must split it back into RNC 75001 and CID 82.
     */
    private static final int ECI = 75001 * 256 + 82; // eNB 75001, CID 82

    private RncmobileApp app;
    private ApplicationComponent component;
    private DataManager dm;
    private RadioManager rm;

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    @Before
    public void setUp() {
        app = (RncmobileApp) RuntimeEnvironment.getApplication();
        // Without these grants the manager cannot read cell info or location. SIM operator 20815
        // makes MCC 208 with MNC 15 the home network.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator("20815");
        component = app.getComponent();
        dm = component.getDataManager();
        rm = component.getRadioManager();
        shadowOf(Looper.getMainLooper()).idle(); // the manager starts listening
    }

    /**
     * Builds an LTE CellInfo with TAC 3201, MCC 208 and bandwidth 20000. rsrp is the signal value
     * the tests expect back as the main signal, and serving marks the registered cell.
     */
    private static CellInfo lte(int eci, int pci, int earfcn, String mnc, int rsrp, boolean serving) {
        CellInfoLte info = new CellInfoLte();
        info.setRegistered(serving);
        info.setCellIdentity(new CellIdentityLte(eci, pci, 3201, earfcn, new int[0], 20000, "208", mnc, "", "",
                Collections.emptyList(), null));
        info.setCellSignalStrength(new CellSignalStrengthLte(-60, rsrp, -10, 12, 0, 10, 3));
        return info;
    }

    /**
     * Replaces the shadow's cell list and idles the looper, so the manager has read it before this
     * returns.
     */
    private void setCells(CellInfo... cells) {
        shadowOf(app.getSystemService(TelephonyManager.class)).setAllCellInfo(Arrays.asList(cells));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void servingCellIsEmittedWithItsBaseAndLoggedOnce() {
        // Storing base 1234 for this ECI lets the emitted cell carry its text and its log carry
        // support id 1234.
        dm.addRnc(new CellBase(null, 1234, 4, 208, 15, ECI, 82, 75001, 3201, 210, 2.35, 48.85, "PARIS GARE", "75", "-"));
        TestObserver<IMyCell> cells = rm.registerOnCellChange().test();
        TestObserver<IMyCell> signals = rm.registerOnSignalChange().test();

        // The first reading has the serving cell at -85 plus a neighbour with no valid cell id,
        // and the second has the same cell at -90. The serving cell does not change, so only one
        // cell event fires, while each reading gives a signal event.
        setCells(lte(ECI, 210, 1300, "15", -85, true), lte(Integer.MAX_VALUE, 300, 6300, "15", -100, false));
        setCells(lte(ECI, 210, 1300, "15", -90, true));

        cells.assertValueCount(1);
        IMyCell cell = cells.values().get(0);
        assertEquals(4, cell.getTech());
        assertEquals(ECI, cell.getLcid());
        assertEquals(75001, cell.getRnc());
        assertEquals(82, cell.getCid());
        assertEquals(210, cell.getPxx());
        assertEquals(3201, cell.getXac());
        // EARFCN 1300 lies in LTE band 3, which is reported as 1800.
        assertEquals("1800", cell.getFreq());
        assertEquals(-85f, cell.getMainSignal(), 0f);
        assertEquals("PARIS GARE", cell.getCellBase().get_txt());
        assertEquals(-90f, signals.values().get(1).getMainSignal(), 0f);
        assertEquals(0, rm.getnCells().size()); // the neighbour is gone from the second reading

        rm.refreshApi(); // the same cell read anew
        // Two readings and a refresh of the same cell still leave a single log.
        List<RncLogs> logs = dm.findAllRncLogs();
        assertEquals(1, logs.size());
        assertEquals(ECI, logs.get(0).get_lcid());
        assertEquals(1234, logs.get(0).get_support_id());
        assertEquals(1, logs.get(0).get_sync());

        setCells(); // coverage lost
        // Losing coverage emits a third cell event with no valid LCID and clears the current cell.
        assertTrue(cells.values().get(2).getLcid() <= 0);
        assertNull(rm.getCurrentCell());
    }

    @Test
    public void anAirplaneModeChangeRereadsTheCellsThreeSecondsLaterWithoutHoldingTheMainThread() {
        // The broadcast alone must give no signal event while the looper is idle. One arrives only
        // after 3 s of looper time, so the reread is posted with a delay instead of blocking the
        // main thread.
        setCells(lte(ECI, 210, 1300, "15", -85, true));
        TestObserver<IMyCell> signals = rm.registerOnSignalChange().test();
        app.sendBroadcast(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        signals.assertValueCount(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        signals.assertValueCount(1);
    }

    @Test
    public void foreignCellsAreLoggedOnlyWithTheRoamingPrefAndNothingDuringADownload() {
        // With roaming logging off, a cell on MNC 1 (the SIM's is 15) is not logged. Turning the
        // preference on and refreshing logs it.
        dm.setLogRoaming(false);
        setCells(lte(ECI, 210, 1300, "1", -85, true));
        assertEquals(0, dm.findAllRncLogs().size());
        dm.setLogRoaming(true);
        rm.refreshApi();
        assertEquals(1, dm.findAllRncLogs().size());

        // BLOCK_LOGS is a shared static. The finally block resets it even if the assertion fails,
        // so later tests start unblocked.
        AppConstants.BLOCK_LOGS = true;
        try {
            setCells(lte(ECI + 1, 211, 1300, "15", -85, true));
            assertEquals(1, dm.findAllRncLogs().size());
        } finally {
            AppConstants.BLOCK_LOGS = false;
        }
        rm.refreshApi(); // as after the download
        assertEquals(2, dm.findAllRncLogs().size());
    }

    @Test
    public void recorderStoresOneRowPerFixOutsideExcludeZonesUntilAMockFix() {
        // Enables the GPS provider and adds a zone of radius 500 around 48.80, 2.30. The neighbour
        // cell set here is what the recorder row must capture.
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        dm.addExcludedZone(new ExcludeZone(48.80, 2.30, 500));
        setCells(lte(ECI, 210, 1300, "15", -85, true), lte(Integer.MAX_VALUE, 300, 6300, "15", -100, false));
        CellRecorderManager cr = component.getCRManager();
        TestObserver<Boolean> inserted = cr.registerOnCRInserted().test();

        // Of the five fixes, only the first must produce a row.
        cr.startCellRecorder();
        fix(lm, 48.85, 2.35, false);
        fix(lm, 48.85, 2.35, false);   // same place, same cell
        fix(lm, 48.801, 2.301, false); // inside the zone
        fix(lm, 48.86, 2.36, true);    // mock: stops the recorder
        fix(lm, 48.87, 2.37, false);

        // The single row holds the first fix's latitude and the neighbour's PCI 300 and -100
        // signal in its first neighbour slot. It is attached to the serving cell's log, found by
        // tech 4 and ECI.
        List<CellRecorder> rows = dm.findAllCellRecorderObservable().blockingFirst();
        assertEquals(1, rows.size());
        assertEquals(48.85, rows.get(0).get_lat(), 1e-9);
        assertEquals(300, rows.get(0).get_psc1());
        assertEquals(-100f, rows.get(0).get_signal1(), 0f);
        assertEquals(1, dm.findOneRncLogsByLcid(4, ECI).getCellRecorders().size());
        // The inserted stream must emit exactly true and then false across the five fixes, and
        // recording must end disabled.
        inserted.assertValues(true, false);
        assertTrue(!cr.isCrEnabled());
    }

    /**
     * Builds a GPS fix with the given mock flag. The elapsed-realtime stamp is read after the
     * clock advance, so each fix is newer than the one before. The looper is idled so the recorder
     * has handled the fix on return.
     */
    private static void fix(LocationManager lm, double lat, double lon, boolean mock) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        location.setMock(mock);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // past the listener's minimum interval
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
