/*
 * Maps RncLogs objects to rows of the RNC_LOGS SQLite table through greenDAO's AbstractDao, with
 * _id as a Long key. createTable and dropTable manage the schema and its indexes. On write,
 * bindValues copies entity fields into statement parameters 1 to 21. On read, readEntity and
 * readKey take columns offset+0 to offset+20 from a cursor. The column order is shared by
 * Properties, the CREATE TABLE text, both bindValues methods and both readEntity methods, so a
 * column must be added or moved in all of them together. After an insert, updateKeyAfterInsert
 * writes the new row id back into the entity.
 */
package org.bellano.rncfreemobile.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * <b>DAO for table "RNC_LOGS"</b>.
*/
public class RncLogsDao extends AbstractDao<RncLogs, Long> {

    /**
     * Used as the table's name constant; the SQL strings below spell the same name literally, so
     * renaming needs both changed.
     */
    public static final String TABLENAME = "RNC_LOGS";

    /**
     * Properties of entity RncLogs.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which readEntity adds to the cursor offset and
         * bindValues turns into parameter ordinal+1. The fourth argument marks _id as the only
         * primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property _support_id = new Property(1, int.class, "_support_id", false, "_support_id");
        public final static Property _rnc_id = new Property(2, int.class, "_rnc_id", false, "_rnc_id");
        /**
         * Boxed types here (String, Double, Long) match nullable columns, while primitive int and
         * long types match NOT NULL columns.
         */
        public final static Property _date = new Property(3, String.class, "_date", false, "_date");
        public final static Property _tech = new Property(4, int.class, "_tech", false, "_tech");
        public final static Property _mcc = new Property(5, int.class, "_mcc", false, "_mcc");
        public final static Property _mnc = new Property(6, int.class, "_mnc", false, "_mnc");
        /**
         * _lcid and _llcid are long, unlike the int cell fields, so they are bound and read with
         * the long accessors.
         */
        public final static Property _lcid = new Property(7, long.class, "_lcid", false, "_lcid");
        public final static Property _cid = new Property(8, int.class, "_cid", false, "_cid");
        public final static Property _lac = new Property(9, int.class, "_lac", false, "_lac");
        public final static Property _rnc = new Property(10, int.class, "_rnc", false, "_rnc");
        public final static Property _psc = new Property(11, int.class, "_psc", false, "_psc");
        public final static Property _lpsc = new Property(12, int.class, "_lpsc", false, "_lpsc");
        public final static Property _llcid = new Property(13, long.class, "_llcid", false, "_llcid");
        public final static Property _lat = new Property(14, Double.class, "_lat", false, "_lat");
        public final static Property _lon = new Property(15, Double.class, "_lon", false, "_lon");
        public final static Property _txt = new Property(16, String.class, "_txt", false, "_txt");
        public final static Property _sync = new Property(17, int.class, "_sync", false, "_sync");
        public final static Property _dept = new Property(18, String.class, "_dept", false, "_dept");
        public final static Property _img = new Property(19, String.class, "_img", false, "_img");
        public final static Property _tag = new Property(20, int.class, "_tag", false, "_tag");
    };

    /**
     * Stays null when the single-argument constructor is used; attachEntity then passes null to
     * each entity.
     */
    private DaoSession daoSession;


    public RncLogsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own copy of the session so attachEntity can hand it to every entity this DAO
     * attaches.
     */
    public RncLogsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the table and each index, so with ifNotExists true a
        // repeated call finds nothing to create and does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns in this statement follow the Properties ordinals exactly; INTEGER PRIMARY KEY
        // AUTOINCREMENT makes _id the SQLite rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"RNC_LOGS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"_support_id\" INTEGER NOT NULL ," + // 1: _support_id
                "\"_rnc_id\" INTEGER NOT NULL ," + // 2: _rnc_id
                "\"_date\" TEXT," + // 3: _date
                "\"_tech\" INTEGER NOT NULL ," + // 4: _tech
                "\"_mcc\" INTEGER NOT NULL ," + // 5: _mcc
                "\"_mnc\" INTEGER NOT NULL ," + // 6: _mnc
                "\"_lcid\" INTEGER NOT NULL ," + // 7: _lcid
                "\"_cid\" INTEGER NOT NULL ," + // 8: _cid
                "\"_lac\" INTEGER NOT NULL ," + // 9: _lac
                "\"_rnc\" INTEGER NOT NULL ," + // 10: _rnc
                "\"_psc\" INTEGER NOT NULL ," + // 11: _psc
                "\"_lpsc\" INTEGER NOT NULL ," + // 12: _lpsc
                "\"_llcid\" INTEGER NOT NULL ," + // 13: _llcid
                "\"_lat\" REAL," + // 14: _lat
                "\"_lon\" REAL," + // 15: _lon
                "\"_txt\" TEXT," + // 16: _txt
                "\"_sync\" INTEGER NOT NULL ," + // 17: _sync
                "\"_dept\" TEXT," + // 18: _dept
                "\"_img\" TEXT," + // 19: _img
                "\"_tag\" INTEGER NOT NULL );"); // 20: _tag
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_RNC_LOGS__support_id ON \"RNC_LOGS\"" +
                " (\"_support_id\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_RNC_LOGS__rnc_id ON \"RNC_LOGS\"" +
                " (\"_rnc_id\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_RNC_LOGS__tech ON \"RNC_LOGS\"" +
                " (\"_tech\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_RNC_LOGS__lcid ON \"RNC_LOGS\"" +
                " (\"_lcid\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_RNC_LOGS__cid ON \"RNC_LOGS\"" +
                " (\"_cid\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_RNC_LOGS__rnc ON \"RNC_LOGS\"" +
                " (\"_rnc\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_RNC_LOGS__psc ON \"RNC_LOGS\"" +
                " (\"_psc\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_RNC_LOGS__lpsc ON \"RNC_LOGS\"" +
                " (\"_lpsc\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_RNC_LOGS__llcid ON \"RNC_LOGS\"" +
                " (\"_llcid\" ASC);");
        // _lat and _lon get separate single-column indexes rather than one composite index.
        db.execSQL("CREATE INDEX " + constraint + "IDX_RNC_LOGS__lat ON \"RNC_LOGS\"" +
                " (\"_lat\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_RNC_LOGS__lon ON \"RNC_LOGS\"" +
                " (\"_lon\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_RNC_LOGS__txt ON \"RNC_LOGS\"" +
                " (\"_txt\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes a table's indexes along with the table, so the IDX_RNC_LOGS indexes need
        // no separate drop.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RNC_LOGS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RncLogs entity) {
        // The statement is reused across entities, and null fields below are skipped rather than
        // bound. Clearing first makes skipped parameters NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null id leaves parameter 1 as NULL, so SQLite picks the new rowid on insert.
        if (_id != null) {
            // SQLite parameters are 1-based, so each index is the Property ordinal plus one: _id
            // ordinal 0 goes to parameter 1, _tag ordinal 20 to parameter 21.
            stmt.bindLong(1, _id);
        }
        // Primitive fields can't be null, so they are bound unconditionally, which satisfies the
        // NOT NULL columns.
        stmt.bindLong(2, entity.get_support_id());
        stmt.bindLong(3, entity.get_rnc_id());
 
        String _date = entity.get_date();
        if (_date != null) {
            stmt.bindString(4, _date);
        }
        stmt.bindLong(5, entity.get_tech());
        stmt.bindLong(6, entity.get_mcc());
        stmt.bindLong(7, entity.get_mnc());
        stmt.bindLong(8, entity.get_lcid());
        stmt.bindLong(9, entity.get_cid());
        stmt.bindLong(10, entity.get_lac());
        stmt.bindLong(11, entity.get_rnc());
        stmt.bindLong(12, entity.get_psc());
        stmt.bindLong(13, entity.get_lpsc());
        stmt.bindLong(14, entity.get_llcid());
 
        // Reading into a Double before binding avoids unboxing a null; a missing coordinate is
        // stored as NULL.
        Double _lat = entity.get_lat();
        if (_lat != null) {
            stmt.bindDouble(15, _lat);
        }
 
        Double _lon = entity.get_lon();
        if (_lon != null) {
            stmt.bindDouble(16, _lon);
        }
 
        String _txt = entity.get_txt();
        if (_txt != null) {
            stmt.bindString(17, _txt);
        }
        stmt.bindLong(18, entity.get_sync());
 
        String _dept = entity.get_dept();
        if (_dept != null) {
            stmt.bindString(19, _dept);
        }
 
        String _img = entity.get_img();
        if (_img != null) {
            stmt.bindString(20, _img);
        }
        stmt.bindLong(21, entity.get_tag());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RncLogs entity) {
        // Same binding as the DatabaseStatement overload but on Android's SQLiteStatement; the two
        // must stay identical in order and null handling.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.get_support_id());
        stmt.bindLong(3, entity.get_rnc_id());
 
        String _date = entity.get_date();
        if (_date != null) {
            stmt.bindString(4, _date);
        }
        stmt.bindLong(5, entity.get_tech());
        stmt.bindLong(6, entity.get_mcc());
        stmt.bindLong(7, entity.get_mnc());
        stmt.bindLong(8, entity.get_lcid());
        stmt.bindLong(9, entity.get_cid());
        stmt.bindLong(10, entity.get_lac());
        stmt.bindLong(11, entity.get_rnc());
        stmt.bindLong(12, entity.get_psc());
        stmt.bindLong(13, entity.get_lpsc());
        stmt.bindLong(14, entity.get_llcid());
 
        Double _lat = entity.get_lat();
        if (_lat != null) {
            stmt.bindDouble(15, _lat);
        }
 
        Double _lon = entity.get_lon();
        if (_lon != null) {
            stmt.bindDouble(16, _lon);
        }
 
        String _txt = entity.get_txt();
        if (_txt != null) {
            stmt.bindString(17, _txt);
        }
        stmt.bindLong(18, entity.get_sync());
 
        String _dept = entity.get_dept();
        if (_dept != null) {
            stmt.bindString(19, _dept);
        }
 
        String _img = entity.get_img();
        if (_img != null) {
            stmt.bindString(20, _img);
        }
        stmt.bindLong(21, entity.get_tag());
    }

    @Override
    protected final void attachEntity(RncLogs entity) {
        super.attachEntity(entity);
        // Hands the loaded entity this DAO's session after the base class has done its own
        // attaching.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, so with an offset of 5 the key
        // comes from column 5; a NULL key becomes null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RncLogs readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order; only nullable columns are checked with
        // isNull, so that they give null instead of a default number.
        RncLogs entity = new RncLogs(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // _support_id
            cursor.getInt(offset + 2), // _rnc_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // _date
            cursor.getInt(offset + 4), // _tech
            cursor.getInt(offset + 5), // _mcc
            cursor.getInt(offset + 6), // _mnc
            cursor.getLong(offset + 7), // _lcid
            cursor.getInt(offset + 8), // _cid
            cursor.getInt(offset + 9), // _lac
            cursor.getInt(offset + 10), // _rnc
            cursor.getInt(offset + 11), // _psc
            cursor.getInt(offset + 12), // _lpsc
            cursor.getLong(offset + 13), // _llcid
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // _lat
            cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15), // _lon
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // _txt
            cursor.getInt(offset + 17), // _sync
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // _dept
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // _img
            cursor.getInt(offset + 20) // _tag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RncLogs entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.set_support_id(cursor.getInt(offset + 1));
        entity.set_rnc_id(cursor.getInt(offset + 2));
        entity.set_date(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.set_tech(cursor.getInt(offset + 4));
        entity.set_mcc(cursor.getInt(offset + 5));
        entity.set_mnc(cursor.getInt(offset + 6));
        entity.set_lcid(cursor.getLong(offset + 7));
        entity.set_cid(cursor.getInt(offset + 8));
        entity.set_lac(cursor.getInt(offset + 9));
        entity.set_rnc(cursor.getInt(offset + 10));
        entity.set_psc(cursor.getInt(offset + 11));
        entity.set_lpsc(cursor.getInt(offset + 12));
        entity.set_llcid(cursor.getLong(offset + 13));
        entity.set_lat(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.set_lon(cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15));
        entity.set_txt(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.set_sync(cursor.getInt(offset + 17));
        entity.set_dept(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.set_img(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.set_tag(cursor.getInt(offset + 20));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RncLogs entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, the rowid returned by the insert is the _id value;
        // storing it lets later updates and deletes find the row.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RncLogs entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RncLogs entity) {
        // An entity counts as keyed once _id is set, whether it was assigned by hand or by
        // updateKeyAfterInsert.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update calls and refresh entities of this table.
        return true;
    }
    

}
