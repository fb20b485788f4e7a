/*
 * Implements DbHelper on top of a greenDAO session opened once in the constructor and shared by
 * every method through mDaoSession. Cell base rows, RNC logs, info entries, exports, netstat
 * samples, cell recorder rows and excluded zones each go through their own generated DAO. Methods
 * returning a plain value or void run their query at once on the caller's thread. Methods
 * returning an Observable wrap the work in fromCallable, so nothing touches the database until the
 * Observable is subscribed, and the work then runs on the subscriber's thread. The two lcid
 * lookups fall back to the first match instead of failing when duplicates exist.
 */
package org.bellano.rncfreemobile.data.db;

import android.util.Log;
import android.widget.Toast;

import io.reactivex.Observable;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.greendao.DaoException;
import org.bellano.rncfreemobile.data.db.model.CellBase;
import org.bellano.rncfreemobile.data.db.model.CellBaseDao;
import org.bellano.rncfreemobile.data.db.model.CellRecorder;
import org.bellano.rncfreemobile.data.db.model.CellRecorderDao;
import org.bellano.rncfreemobile.data.db.model.DaoMaster;
import org.bellano.rncfreemobile.data.db.model.DaoSession;
import org.bellano.rncfreemobile.data.db.model.ExcludeZone;
import org.bellano.rncfreemobile.data.db.model.ExcludeZoneDao;
import org.bellano.rncfreemobile.data.db.model.Export;
import org.bellano.rncfreemobile.data.db.model.ExportDao;
import org.bellano.rncfreemobile.data.db.model.Info;
import org.bellano.rncfreemobile.data.db.model.InfoDao;
import org.bellano.rncfreemobile.data.db.model.Netstat;
import org.bellano.rncfreemobile.data.db.model.NetstatDao;
import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.data.db.model.RncLogsDao;
import org.bellano.rncfreemobile.utils.AppConstants;
import org.bellano.rncfreemobile.utils.Utils;

@Singleton
public class AppDbHelper implements DbHelper {

    /**
     * Set only by the constructor and left unset if the database could not be opened.
     */
    private DaoSession mDaoSession;

    @Inject
    public AppDbHelper(DbOpenHelper dbOpenHelper) {
        try {
            // getWritableDb opens the database file, creating or upgrading it through DbOpenHelper
            // as needed, and the session built on it hands out one DAO per entity.
            mDaoSession = new DaoMaster(dbOpenHelper.getWritableDb()).newSession();
        } catch (Exception e) {
            // On any failure the user sees a short toast through the activity held in
            // AppConstants, and the exception is neither rethrown nor logged.
            Toast.makeText(AppConstants.mainActivity, "Impossible d'ouvrir la base de données, merci de réinstaller l'application.", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void addRnc(List<CellBase> cellList) {
        // insertInTx writes the whole list in one transaction, so either every cell is inserted or
        // none is.
        mDaoSession.getCellBaseDao().insertInTx(cellList);
    }

    @Override
    public void addRnc(CellBase cell) {
        mDaoSession.getCellBaseDao().insert(cell);
    }

    @Override
    public void deleteAllRnc() {
        // Empties the cell base table in one statement without touching logs or recorders.
        mDaoSession.getCellBaseDao().deleteAll();
    }

    @Override
    public void deleteRnc(CellBase cellBase) {
        // The session picks the DAO from the entity's class, here the CellBase DAO, and deletes
        // the row by the entity's key.
        mDaoSession.delete(cellBase);
    }

    @Override
    public long countRnc() {
        return mDaoSession.getCellBaseDao().count();

    }

    @Override
    public Observable<Boolean> updateRnc(final CellBase cellBase) {
        // The update runs only when subscribed and emits true once it returns; a failure reaches
        // the subscriber through onError instead.
        return Observable.fromCallable(() -> {
            mDaoSession.getCellBaseDao().update(cellBase);
            return true;
        });
    }

    @Override
    public Observable<Boolean> updateRnc(final List<CellBase> lRnc) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // updateInTx updates every entity of the list inside one transaction.
                mDaoSession.getCellBaseDao().updateInTx(lRnc);
                return true;
            }
        });
    }

    @Override
    public CellBase findRncByLcid(long lcid, int tech) {
        // unique() yields null when no row has this lcid and tech, and throws DaoException when
        // more than one does, which the catch below handles.
        CellBase cellBase;
        try {
            cellBase = mDaoSession.getCellBaseDao().queryBuilder()
                    .where(CellBaseDao.Properties._lcid.eq(lcid), CellBaseDao.Properties._tech.eq(tech))
                    .unique();

        } catch (DaoException e) {

            // Several rows match: fall back to the first one
            List<CellBase> mlCb = mDaoSession.getCellBaseDao().queryBuilder()
                    .where(CellBaseDao.Properties._lcid.eq(lcid), CellBaseDao.Properties._tech.eq(tech))
                    .list();
            // An empty list here also gives null, so callers must handle a null CellBase on both
            // paths.
            if(mlCb != null && mlCb.size() > 0) {
                cellBase = mlCb.get(0);
            } else
                cellBase = null;

        }
        return cellBase;
    }

    @Override
    public List<CellBase> findRncByRnc(int rnc) {
        return mDaoSession.getCellBaseDao().queryBuilder()
                .where(CellBaseDao.Properties._rnc.eq(rnc))
                .list();
    }

    @Override
    public List<CellBase> findRncByRncTech(int rnc, int tech) {
        return mDaoSession.getCellBaseDao().queryBuilder()
                .where(CellBaseDao.Properties._rnc.eq(rnc), CellBaseDao.Properties._tech.eq(tech))
                .list();
    }

    @Override
    public List<CellBase> findRncByRncSimple(String rnc) {
        // like() gets the argument with no wildcards added, so it matches only the exact text
        // unless the caller puts % or _ in it; SQLite LIKE also ignores ASCII case.
        return mDaoSession.getCellBaseDao().queryBuilder()
                .where(CellBaseDao.Properties._rnc.like(rnc))
                .list();
    }

    @Override
    public List<CellBase> findRncByGps(Double lat, Double lon) {
        // Doubles are compared with exact equality, so a coordinate matches only if it was stored
        // with the very same value.
        return mDaoSession.getCellBaseDao().queryBuilder()
                .where(CellBaseDao.Properties._lat.eq(lat), CellBaseDao.Properties._lon.eq(lon))
                .list();
    }

    @Override
    public List<CellBase> findRncByPsc(int psc, int tech) {
        return mDaoSession.getCellBaseDao().queryBuilder()
                .where(CellBaseDao.Properties._tech.eq(tech), CellBaseDao.Properties._psc.eq(psc))
                .list();
    }

    @Override
    public List<CellBase> findRncByPscRnc(int psc, int rnc, int tech) {
        return mDaoSession.getCellBaseDao().queryBuilder()
                .where(CellBaseDao.Properties._tech.eq(tech), CellBaseDao.Properties._rnc.eq(rnc), CellBaseDao.Properties._psc.eq(psc))
                .list();
    }


    @Override
    public void persist(final RncLogs rncLogs) {
        // A non-null id means the row already exists and is updated in place; a null id inserts a
        // new row.
        if (rncLogs.get_id() != null)
            mDaoSession.getRncLogsDao().update(rncLogs);
        else
            mDaoSession.getRncLogsDao().insert(rncLogs);

    }

    @Override
    public Observable<Boolean> updateLogsbyRnc(final RncLogs rncLogsUpdate, final String rncName) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The pattern '%' + rncName is a suffix match: with rncName '123', the values
                // '123' and '4123' both match, and any % or _ inside rncName acts as a wildcard
                // too.
                List<RncLogs> lRncLogs = mDaoSession.getRncLogsDao().queryBuilder()
                        .where(RncLogsDao.Properties._rnc.like("%" + rncName))
                        .list();
                RncLogs rncLogs;
                if (lRncLogs.size() != 0) {
                    for (Iterator<RncLogs> i = lRncLogs.iterator(); i.hasNext(); ) {
                        rncLogs = i.next();
                        // Only support id, latitude, longitude and text are copied from the
                        // template; every other field of each matching log keeps its stored value.
                        rncLogs.set_support_id(rncLogsUpdate.get_support_id());
                        rncLogs.set_lat(rncLogsUpdate.get_lat());
                        rncLogs.set_lon(rncLogsUpdate.get_lon());
                        rncLogs.set_txt(rncLogsUpdate.get_txt());
                        // Each row is written by its own update call, not in one transaction.
                        mDaoSession.getRncLogsDao().update(rncLogs);
                    }
                    return true;
                }
                // false tells the subscriber that no log's rnc ended with rncName.
                return false;
            }
        });
    }

    @Override
    public Observable<Boolean> deleteLogs(RncLogs rncLogs) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The recorders returned by getCellRecorders() are removed in one transaction
                // before the log itself, so they do not outlive their log.
                mDaoSession.getCellRecorderDao().deleteInTx(rncLogs.getCellRecorders());
                mDaoSession.getRncLogsDao().delete(rncLogs);
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> deleteLogs() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Clears only the log table; cell recorders are kept, unlike the single-log
                // deleteLogs above.
                mDaoSession.getRncLogsDao().deleteAll();
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> deleteRoamingLogs() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Logs not recorded on MCC 208 / MNC 15 are roaming logs
                List<RncLogs> rncLogsList = mDaoSession.getRncLogsDao().queryBuilder()
                        .whereOr(RncLogsDao.Properties._mcc.notEq(208), RncLogsDao.Properties._mnc.notEq(15))
                        .list();
                // Emits false when no roaming log was found, and true after deleting each match
                // with its own delete call.
                if (rncLogsList.size() > 0) {
                    for (RncLogs rncLogs : rncLogsList) {
                        mDaoSession.getRncLogsDao().delete(rncLogs);
                    }
                    return true;
                } else
                    return false;
            }
        });
    }

    @Override
    public Observable<List<RncLogs>> findAllRncLogsObservable() {
        return Observable.fromCallable(new Callable<List<RncLogs>>() {
            @Override
            public List<RncLogs> call() throws Exception {
                // Newest first by _date.
                return mDaoSession.getRncLogsDao().queryBuilder().orderDesc(RncLogsDao.Properties._date).list();
            }
        });
    }


    @Override
    public List<RncLogs> findAllRncLogs() {
        return mDaoSession.getRncLogsDao().queryBuilder().orderDesc(RncLogsDao.Properties._date).list();
    }

    @Override
    public RncLogs findOneRncLogsByLcid(int tech, long lcid) {
        RncLogs rncLogs;
        try {
            // unique() returns null when no log matches and throws DaoException when several do.
            rncLogs = mDaoSession.getRncLogsDao().queryBuilder()
                    .where(RncLogsDao.Properties._tech.eq(tech), RncLogsDao.Properties._lcid.eq(lcid))
                    .unique();
        } catch (DaoException de) {
            Log.d("AppDbHelper", "Multiple value, try to remove duplicate");
            List<RncLogs> l = mDaoSession.getRncLogsDao().queryBuilder()
                    .where(RncLogsDao.Properties._tech.eq(tech), RncLogsDao.Properties._lcid.eq(lcid))
                    .list();
            // The list holds at least two rows here, since unique() throws only when several
            // match, so l.get(0) exists; only the second row is deleted, and the first is
            // returned.
            if(l.size() > 1){
                mDaoSession.getRncLogsDao().delete(l.get(1));
            }
            rncLogs = l.get(0);
        }
        return rncLogs;

    }

    @Override
    public Observable<List<RncLogs>> findOneRncLogsbyRncObservable(String rncName) {
        return Observable.fromCallable(new Callable<List<RncLogs>>() {
            @Override
            public List<RncLogs> call() throws Exception {
                return mDaoSession.getRncLogsDao().queryBuilder()
                        .where(RncLogsDao.Properties._rnc.like("%" + rncName))
                        .list();
            }
        });
    }

    @Override
    public List<RncLogs> findOneRncLogsbyRnc(String rnc) {
        // Same suffix match as updateLogsbyRnc, further limited to rows whose _tech is 4 or 45.
        return mDaoSession.getRncLogsDao().queryBuilder()
                .where(RncLogsDao.Properties._rnc.like("%" + rnc), RncLogsDao.Properties._tech.in(4,45))
                .list();

    }

    @Override
    public Observable<Boolean> updateInfo(Info info) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // update() finds the row by the entity's key.
                mDaoSession.getInfoDao().update(info);
                return true;
            }
        });
    }

    @Override
    public Observable<List<Info>> findInfo(String type) {
        return Observable.fromCallable(new Callable<List<Info>>() {
            @Override
            public List<Info> call() throws Exception {
                return mDaoSession.getInfoDao().queryBuilder()
                        .where(InfoDao.Properties._type.eq(type))
                        .list();
            }
        });
    }

    @Override
    public Observable<Long> addExport(Export exp) {
        return Observable.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // Emits the row id that insert() returns for the new export.
                return mDaoSession.getExportDao().insert(exp);
            }
        });
    }

    @Override
    public Observable<List<Export>> findAllExport() {
        return Observable.fromCallable(new Callable<List<Export>>() {
            @Override
            public List<Export> call() throws Exception {
                return mDaoSession.getExportDao().queryBuilder().orderDesc(ExportDao.Properties._date).list();
            }

        });
    }

    @Override
    public long addNetstat(Netstat netstat) {
        // Returns the row id of the inserted sample, straight away on the caller's thread.
        return mDaoSession.getNetstatDao().insert(netstat);
    }

    @Override
    public Observable<Boolean> updateNetstat(final Netstat netstat) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                mDaoSession.getNetstatDao().update(netstat);
                return false;
            }
        });

    }

    @Override
    public Observable<Boolean> deleteNetstat() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                mDaoSession.getNetstatDao().deleteAll();
                return true;
            }
        });
    }



    @Override
    public Observable<List<Netstat>> findAllNetstatObservable() {
        return Observable.fromCallable(new Callable<List<Netstat>>() {
            @Override
            public List<Netstat> call() throws Exception {
                // loadAll returns every row with no ordering applied.
                return mDaoSession.getNetstatDao().loadAll();
            }
        });
    }

    @Override
    public Observable<Netstat> getLastNetstatItemObservable() {
        return Observable.fromCallable(new Callable<Netstat>() {
            @Override
            public Netstat call() throws Exception {
                // On an empty table unique() returns null, and RxJava 2 reports a null from
                // fromCallable as an error rather than an item.
                return mDaoSession.getNetstatDao().queryBuilder()
                        .orderDesc(NetstatDao.Properties._date)
                        .limit(1)
                        .unique();
            }
        });

    }

    @Override
    public Observable<Boolean> cleanNetstat() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Every sample is loaded and tested in memory with Utils.isOlderThanFortyDays on
                // its _date; matching ones are deleted one by one, and true is emitted even when
                // none was old enough.
                List<Netstat> l_netstat = mDaoSession.getNetstatDao().loadAll();
                for(int i = 0;i < l_netstat.size();i++){
                    if(Utils.isOlderThanFortyDays(l_netstat.get(i).get_date())){
                        mDaoSession.getNetstatDao().delete(l_netstat.get(i));
                    }
                }
                return true;
            }
        });
    }

    @Override
    public long addCellRecorder(CellRecorder cellRecorder) {
        return mDaoSession.getCellRecorderDao().insert(cellRecorder);
    }

    @Override
    public Observable<List<CellRecorder>> findCellRecodersBySupportId(int support_id) {
        return Observable.fromCallable(new Callable<List<CellRecorder>>() {
            @Override
            public List<CellRecorder> call() throws Exception {
                return mDaoSession.getCellRecorderDao().queryBuilder()
                        .where(CellRecorderDao.Properties._support_id.eq(support_id))
                        .list();
            }
        });
    }

    @Override
    public List<CellRecorder> findCellRecodersByLatLon(Double lat, Double lon) {
        // Exact double equality, as in findRncByGps.
        return mDaoSession.getCellRecorderDao().queryBuilder()
                .where(CellRecorderDao.Properties._lat.eq(lat), CellRecorderDao.Properties._lon.eq(lon))
                .list();
    }

    @Override
    public List<CellRecorder> findCellRecodersByRnc(int _rnc) {
        return mDaoSession.getCellRecorderDao().queryBuilder()
                .where(CellRecorderDao.Properties._rnc.eq(_rnc))
                .list();
    }

    @Override
    public Observable<Boolean> deleteCellRecorder(List<CellRecorder> cellRecorders) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // All given recorders are removed in one transaction.
                mDaoSession.getCellRecorderDao().deleteInTx(cellRecorders);
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> deleteCellRecorder() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                mDaoSession.getCellRecorderDao().deleteAll();
                return true;
            }
        });
    }

    @Override
    public Observable<List<CellRecorder>> findAllCellRecorderObservable() {
        return Observable.fromCallable(new Callable<List<CellRecorder>>() {
            @Override
            public List<CellRecorder> call() throws Exception {
                return mDaoSession.getCellRecorderDao().queryBuilder().list();
            }
        });
    }

    @Override
    public long addExcludedZone(ExcludeZone excludeZone) {
        return mDaoSession.getExcludeZoneDao().insert(excludeZone);
    }

    @Override
    public ExcludeZone findExcludedZone(int id) {
        // Returns null when no zone has this id.
        return mDaoSession.getExcludeZoneDao().queryBuilder().where(ExcludeZoneDao.Properties._id.eq(id)).unique();
    }

    @Override
    public List<ExcludeZone> findAllExcludedZone() {
        return mDaoSession.getExcludeZoneDao().queryBuilder().list();
    }

    @Override
    public void deleteExcludedZone(ExcludeZone excludeZone) {
        // The session resolves the ExcludeZone DAO from the entity's class.
        mDaoSession.delete(excludeZone);
    }



}
