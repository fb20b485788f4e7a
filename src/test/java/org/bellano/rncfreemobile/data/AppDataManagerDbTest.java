/*
 * Tests DataManager's database jobs on the application's component and SQLite file. It covers
 * inserting, updating, deduplicating, looking up and deleting logs along with their recorder rows.
 * It also covers exclusion zones, the netstat age cleanup and the order of the export history.
 */
package org.bellano.rncfreemobile.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bellano.rncfreemobile.RncmobileApp;
import org.bellano.rncfreemobile.data.db.model.CellRecorder;
import org.bellano.rncfreemobile.data.db.model.ExcludeZone;
import org.bellano.rncfreemobile.data.db.model.Export;
import org.bellano.rncfreemobile.data.db.model.Netstat;
import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The database jobs of DataManager, on the app's own graph and its real SQLite file. */
@RunWith(RobolectricTestRunner.class)
public class AppDataManagerDbTest {

    private DataManager dm;

    @Before
    public void setUp() {
        dm = ((RncmobileApp) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
    }

    /**
     * Only date, tech, MCC, LCID and RNC vary. The other fields are fixed, so two logs differ only
     * where a test needs them to.
     */
    private static RncLogs log(String date, int tech, int mcc, long lcid, int rnc) {
        return new RncLogs(null, 0, 0, date, tech, mcc, 15, lcid, 111, 3201, rnc, 12, 12, lcid, 48.8, 2.3, "-", 0, "", "-", 0);
    }

    private static CellRecorder recorder(int tech, long lcid) {
        CellRecorder cr = new CellRecorder();
        cr.set_tech(tech);
        cr.set_lcid(lcid);
        return cr;
    }

    @Test
    public void logsArePersistedLookedUpAndDeletedWithTheirRecorders() {
        RncLogs first = log("2024-01-01 10:00:00", 3, 208, 53346415L, 814);
        dm.persist(first);
        first.set_txt("PARIS");
        dm.persist(first); // has its id now: updated, not inserted again
        dm.persist(log("2024-02-01 10:00:00", 4, 208, 19200317L, 75001));
        dm.persist(log("2024-03-01 10:00:00", 3, 647, 2621541L, 40));
        // The list is ordered newest date first, so the March log comes first among the three.
        assertEquals("2024-03-01 10:00:00", dm.findAllRncLogs().get(0).get_date());
        assertEquals(3, dm.findAllRncLogs().size());
        assertEquals("PARIS", dm.findOneRncLogsByLcid(3, 53346415L).get_txt());
        assertEquals(1, dm.findOneRncLogsbyRnc("5001").size()); // suffix match, 4G only
        assertEquals(0, dm.findOneRncLogsbyRnc("814").size());

        dm.persist(log("2024-04-01 10:00:00", 3, 208, 53346415L, 814));
        assertEquals("PARIS", dm.findOneRncLogsByLcid(3, 53346415L).get_txt()); // keeps the first
        assertEquals(3, dm.findAllRncLogs().size()); // and drops the duplicate

        // Removing roaming logs must report success. The later count of 1 after deleting PARIS
        // shows that exactly two logs survive it. Recorder rows attach by tech and LCID: the two
        // tech-3 rows go to PARIS, and the tech-4 row with the same LCID does not.
        assertTrue(dm.deleteRoamingLogs().blockingFirst());
        dm.addCellRecorder(recorder(3, 53346415L));
        dm.addCellRecorder(recorder(3, 53346415L));
        dm.addCellRecorder(recorder(4, 53346415L));
        RncLogs paris = dm.findOneRncLogsByLcid(3, 53346415L);
        assertEquals(2, paris.getCellRecorders().size());
        // Deleting the log also deletes its two recorder rows, which leaves only the tech-4 row.
        dm.deleteLogs(paris).blockingFirst();
        assertEquals(1, dm.findAllRncLogs().size());
        assertEquals(1, dm.findAllCellRecorderObservable().blockingFirst().size());

        // A second tech-4 log on RNC 75001 gives two logs for that RNC. The update matches them by
        // the RNC string, not by the template's LCID 0, and copies the template's text onto each.
        dm.persist(log("2024-05-01 10:00:00", 4, 208, 19200318L, 75001));
        RncLogs support = log("", 4, 208, 0L, 0);
        support.set_txt("PARIS - TOUR EIFFEL");
        assertTrue(dm.updateLogsbyRnc(support, "75001").blockingFirst());
        assertEquals(2, dm.findAllRncLogs().size());
        for (RncLogs l : dm.findAllRncLogs()) assertEquals("PARIS - TOUR EIFFEL", l.get_txt()); // every log of the RNC
    }

    @Test
    public void excludeZonesAreStoredFoundAndDeleted() {
        // The returned row id, cast to int, must find the zone again, with coordinates back
        // exactly (delta 0) and radius 500.
        long id = dm.addExcludedZone(new ExcludeZone(48.85, 2.29, 500));
        ExcludeZone zone = dm.findExcludedZone((int) id);
        assertEquals(48.85, zone.get_lat(), 0);
        assertEquals(2.29, zone.get_lon(), 0);
        assertEquals(500, zone.get_rayon());
        dm.deleteExcludedZone(zone);
        assertTrue(dm.findAllExcludedZone().isEmpty());
    }

    @Test
    public void cleanNetstatDropsRowsOlderThanFortyDays() {
        // Dates are stored as text in this format. Rows aged 41 and 39 days fall on either side of
        // the 40-day limit (86400000 ms per day), so only the recent one remains.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Netstat old = new Netstat();
        old.set_date(f.format(new Date(System.currentTimeMillis() - 41L * 86400000)));
        Netstat recent = new Netstat();
        recent.set_date(f.format(new Date(System.currentTimeMillis() - 39L * 86400000)));
        dm.addNetstat(old);
        dm.addNetstat(recent);
        dm.cleanNetstat().blockingFirst();
        List<Netstat> left = dm.findAllNetstatObservable().blockingFirst();
        assertEquals(1, left.size());
        assertEquals(recent.get_date(), left.get(0).get_date());
    }

    @Test
    public void exportHistoryIsListedNewestFirst() {
        // The row with the later date, inserted second, must list first and keep its count of 5.
        Export older = new Export();
        older.set_date("2024-01-01 10:00:00");
        Export newer = new Export();
        newer.set_date("2024-02-01 10:00:00");
        newer.set_nb(5);
        long olderId = dm.addExport(older).blockingFirst();
        long newerId = dm.addExport(newer).blockingFirst();
        List<Export> history = dm.findAllExport().blockingFirst();
        assertEquals(Arrays.asList(newerId, olderId), Arrays.asList(history.get(0).get_id(), history.get(1).get_id()));
        assertEquals(5, history.get(0).get_nb());
    }
}
