/*
 * Declares the database operations the rest of the app uses, implemented by AppDbHelper over
 * greenDAO. Methods that return a plain value or void run as soon as they are called. The
 * Observable-returning ones do nothing until subscribed and then emit a single result or an error.
 * Several Boolean results are false when no row matched the filter.
 */
package org.bellano.rncfreemobile.data.db;

import io.reactivex.Observable;

import java.util.List;

import org.bellano.rncfreemobile.data.db.model.CellBase;
import org.bellano.rncfreemobile.data.db.model.CellRecorder;
import org.bellano.rncfreemobile.data.db.model.ExcludeZone;
import org.bellano.rncfreemobile.data.db.model.Export;
import org.bellano.rncfreemobile.data.db.model.Info;
import org.bellano.rncfreemobile.data.db.model.Netstat;
import org.bellano.rncfreemobile.data.db.model.RncLogs;

public interface DbHelper {


    public void addRnc(List<CellBase> cellList);

    public void addRnc(CellBase cellBase);

    public void deleteAllRnc();

    public void deleteRnc(CellBase cellBase);

    public long countRnc();

    public Observable<Boolean> updateRnc(final CellBase cellBase);

    public Observable<Boolean> updateRnc(final List<CellBase> lRnc);

    /**
     * Returns the first match when several rows share the lcid and tech, and null when none does.
     */
    CellBase findRncByLcid(long lcid, int tech);

    List<CellBase> findRncByRnc(int rnc);

    List<CellBase> findRncByRncTech(int rnc, int tech);

    List<CellBase> findRncByRncSimple(String rnc);

    List<CellBase> findRncByGps(Double lat, Double lon);

    List<CellBase> findRncByPsc(int psc, int tech);

    List<CellBase> findRncByPscRnc(int psc, int rnc, int tech);

    /**
     * Updates the log when it has an id, inserts it otherwise.
     */
    void persist(final RncLogs rncLogs);

    /**
     * Copies support id, position and text from the given log onto every log whose rnc ends with
     * rncName.
     */
    public Observable<Boolean> updateLogsbyRnc(final RncLogs rncLogs, final String rncName);

    public Observable<Boolean> deleteLogs(final RncLogs rncLogs);

    public Observable<Boolean> deleteLogs();

    public Observable<Boolean> deleteRoamingLogs();

    public Observable<List<RncLogs>> findAllRncLogsObservable();

    public List<RncLogs> findAllRncLogs();

    /**
     * Removes one duplicate before returning the first match.
     */
    RncLogs findOneRncLogsByLcid(int tech, long lcid);

    public Observable<List<RncLogs>> findOneRncLogsbyRncObservable(final String rncName);

    /**
     * Suffix match on rnc, restricted to tech 4 or 45.
     */
    List<RncLogs> findOneRncLogsbyRnc(final String rnc);

    public Observable<Boolean> updateInfo(final Info info);

    public Observable<List<Info>> findInfo(String type);

    public Observable<Long> addExport(final Export export);

    public Observable<List<Export>> findAllExport();

    public long addNetstat(Netstat netstat);

    public Observable<Boolean> updateNetstat(final Netstat netstat);

    public Observable<Boolean> deleteNetstat();

    public Observable<List<Netstat>> findAllNetstatObservable();

    public Observable<Netstat> getLastNetstatItemObservable();

    /**
     * Deletes samples older than forty days, as judged by Utils.
     */
    public Observable<Boolean> cleanNetstat();

    public long addCellRecorder(CellRecorder cellRecorder);

    public Observable<List<CellRecorder>> findCellRecodersBySupportId(int support_id);

    public List<CellRecorder> findCellRecodersByLatLon(Double lat, Double lon);

    public List<CellRecorder> findCellRecodersByRnc(int _rnc);

    public Observable<Boolean> deleteCellRecorder(List<CellRecorder> cellRecorders);

    public Observable<Boolean> deleteCellRecorder();

    public Observable<List<CellRecorder>> findAllCellRecorderObservable();

    public long addExcludedZone(ExcludeZone excludeZone);

    public ExcludeZone findExcludedZone(int id);

    public List<ExcludeZone> findAllExcludedZone();

    public void deleteExcludedZone(ExcludeZone excludeZone);

}
