/*
 * Data holder for a logged cell that can also lazily load its matching CellRecorder rows through a
 * DaoSession. It keeps identifiers, an optional position, text, department, image, tag and sync
 * fields, with pass-through get_/set_ accessors. __setDaoSession must be called with a live
 * session before getCellRecorders, otherwise that method throws. The loaded list is cached until
 * resetCellRecorders clears it. get_real_rnc and isFemto are the only members that compute a
 * value.
 */
package org.bellano.rncfreemobile.data.db.model;

import org.greenrobot.greendao.DaoException;

import java.io.Serializable;
import java.util.List;

/**
 * Entity mapped to table "RNC_LOGS": one cell seen by the phone. Its cell recorders are the
 * CELL_RECORDER rows with the same _lcid and _tech. It travels as an Intent extra, so the session
 * fields are transient.
 */
public class RncLogs implements Serializable {

    /**
     * Must stay equal across builds. A changed value makes previously serialized instances fail to
     * deserialize.
     */
    static final long serialVersionUID = 42L;

    /**
     * Boxed, so it can be null, unlike the primitive fields that default to 0.
     */
    protected Long _id;
    protected int _support_id;
    protected int _rnc_id;
    protected String _date;
    protected int _tech;
    protected int _mcc;
    protected int _mnc;
    protected long _lcid;
    protected int _cid;
    protected int _lac;
    protected int _rnc;
    protected int _psc;
    protected int _lpsc;
    protected long _llcid;
    /**
     * _lat and _lon are boxed Doubles and may be null, for example when no position was recorded.
     * Callers that unbox them must check first.
     */
    protected Double _lat;
    protected Double _lon;
    protected String _txt;
    protected int _sync;
    protected String _dept;
    protected String _img;
    protected int _tag;

    /**
     * Null means not loaded yet. It is not transient, so a list already loaded is serialized along
     * with the entity, while the session fields below are dropped.
     */
    private List<CellRecorder> cellRecorders;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient RncLogsDao myDao;

    public RncLogs() {
    }

    public RncLogs(Long _id, int _support_id, int _rnc_id, String _date, int _tech, int _mcc, int _mnc, long _lcid, int _cid, int _lac, int _rnc, int _psc, int _lpsc, long _llcid, Double _lat, Double _lon, String _txt, int _sync, String _dept, String _img, int _tag) {
        this._id = _id;
        this._support_id = _support_id;
        this._rnc_id = _rnc_id;
        this._date = _date;
        this._tech = _tech;
        this._mcc = _mcc;
        this._mnc = _mnc;
        this._lcid = _lcid;
        this._cid = _cid;
        this._lac = _lac;
        this._rnc = _rnc;
        this._psc = _psc;
        this._lpsc = _lpsc;
        this._llcid = _llcid;
        this._lat = _lat;
        this._lon = _lon;
        this._txt = _txt;
        this._sync = _sync;
        this._dept = _dept;
        this._img = _img;
        this._tag = _tag;
    }

    /**
     * The RNC as shown to the user, as decimal text.
     */
    public String get_real_rnc() {
        // For example, an _rnc of 4021 gives "4021". A negative value keeps its minus sign.
        return String.valueOf(_rnc);
    }

    /**
     * Same rule as Netstat.isFemto: only tech 3 with LAC 3981 to 3984.
     */
    public boolean isFemto() {
        // With _tech 3 and _lac 3982 this returns true. _lac 3980 or 3985, or any _tech other than
        // 3, returns false.
        return _tech == 3 && _lac > 3980 && _lac < 3985;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int get_support_id() {
        return _support_id;
    }

    public void set_support_id(int _support_id) {
        this._support_id = _support_id;
    }

    public int get_rnc_id() {
        return _rnc_id;
    }

    public void set_rnc_id(int _rnc_id) {
        this._rnc_id = _rnc_id;
    }

    public String get_date() {
        return _date;
    }

    public void set_date(String _date) {
        this._date = _date;
    }

    public int get_tech() {
        return _tech;
    }

    public void set_tech(int _tech) {
        this._tech = _tech;
    }

    public int get_mcc() {
        return _mcc;
    }

    public void set_mcc(int _mcc) {
        this._mcc = _mcc;
    }

    public int get_mnc() {
        return _mnc;
    }

    public void set_mnc(int _mnc) {
        this._mnc = _mnc;
    }

    public long get_lcid() {
        return _lcid;
    }

    public void set_lcid(long _lcid) {
        this._lcid = _lcid;
    }

    public int get_cid() {
        return _cid;
    }

    public void set_cid(int _cid) {
        this._cid = _cid;
    }

    public int get_lac() {
        return _lac;
    }

    public void set_lac(int _lac) {
        this._lac = _lac;
    }

    public int get_rnc() {
        return _rnc;
    }

    public void set_rnc(int _rnc) {
        this._rnc = _rnc;
    }

    public int get_psc() {
        return _psc;
    }

    public void set_psc(int _psc) {
        this._psc = _psc;
    }

    public int get_lpsc() {
        return _lpsc;
    }

    public void set_lpsc(int _lpsc) {
        this._lpsc = _lpsc;
    }

    public long get_llcid() {
        return _llcid;
    }

    public void set_llcid(long _llcid) {
        this._llcid = _llcid;
    }

    public Double get_lat() {
        return _lat;
    }

    public void set_lat(Double _lat) {
        this._lat = _lat;
    }

    public Double get_lon() {
        return _lon;
    }

    public void set_lon(Double _lon) {
        this._lon = _lon;
    }

    public String get_txt() {
        return _txt;
    }

    public void set_txt(String _txt) {
        this._txt = _txt;
    }

    public int get_sync() {
        return _sync;
    }

    public void set_sync(int _sync) {
        this._sync = _sync;
    }

    public String get_dept() {
        return _dept;
    }

    public void set_dept(String _dept) {
        this._dept = _dept;
    }

    public String get_img() {
        return _img;
    }

    public void set_img(String _img) {
        this._img = _img;
    }

    public int get_tag() {
        return _tag;
    }

    public void set_tag(int _tag) {
        this._tag = _tag;
    }

    /**
     * To-many relationship, resolved on first access (and after calling reset). Changes to the
     * list are not persisted.
     */
    public List<CellRecorder> getCellRecorders() {
        // Unsynchronized first check: once the list is loaded, reads take no lock.
        if (cellRecorders == null) {
            final DaoSession daoSession = this.daoSession;
            // An entity that never received a session, or one that was deserialized (the session
            // is transient), cannot load its relation and fails here.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CellRecorderDao targetDao = daoSession.getCellRecorderDao();
            // Uses the current _lcid and _tech. Changing either later has no effect on a cached
            // list until resetCellRecorders runs.
            List<CellRecorder> cellRecordersNew = targetDao._queryRncLogs_CellRecorders(_lcid, _tech);
            // The query runs outside the lock, so two threads may both query. Only the first
            // result is kept, which keeps every caller on the same list instance.
            synchronized (this) {
                if (cellRecorders == null) {
                    cellRecorders = cellRecordersNew;
                }
            }
        }
        return cellRecorders;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetCellRecorders() {
        // The next getCellRecorders re-runs the query. Any changes made to the old list are
        // dropped, not saved.
        cellRecorders = null;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null clears both the session and the DAO, which makes the entity detached again.
        myDao = daoSession != null ? daoSession.getRncLogsDao() : null;
    }
}
