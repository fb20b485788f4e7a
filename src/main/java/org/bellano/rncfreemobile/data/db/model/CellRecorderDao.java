/*
 * Maps CellRecorder entities to and from the CELL_RECORDER table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, the two bindValues methods copy an entity's fields
 * into a prepared statement, and the two readEntity methods build or refill an entity from a
 * cursor row. All of them rely on one shared column order, fixed by the Properties ordinals: the
 * column at ordinal n is read at cursor offset + n and bound at statement index n + 1. After an
 * insert, updateKeyAfterInsert writes the new row id back into the entity. A cached parameterised
 * query, built once under a lock and copied per thread, lists the rows matching a given _lcid and
 * _tech.
 */
package org.bellano.rncfreemobile.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "CELL_RECORDER".
*/
public class CellRecorderDao extends AbstractDao<CellRecorder, Long> {

    /**
     * The table name is also written out, quoted, in every SQL string below, so changing it here
     * alone would not rename the table in createTable or dropTable.
     */
    public static final String TABLENAME = "CELL_RECORDER";

    /**
     * Properties of entity CellRecorder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position shared by createTable, bindValues and
         * readEntity. _id is the only property marked as primary key and the only numeric one
         * typed as a boxed Long, so it can be null before the entity is inserted.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property _support_id = new Property(1, int.class, "_support_id", false, "_support_id");
        public final static Property _tech = new Property(2, int.class, "_tech", false, "_tech");
        public final static Property _tech1 = new Property(3, int.class, "_tech1", false, "_tech1");
        public final static Property _tech2 = new Property(4, int.class, "_tech2", false, "_tech2");
        public final static Property _tech3 = new Property(5, int.class, "_tech3", false, "_tech3");
        public final static Property _mcc = new Property(6, int.class, "_mcc", false, "_mcc");
        public final static Property _mnc = new Property(7, int.class, "_mnc", false, "_mnc");
        /**
         * _lcid is the one identifier column typed long rather than int, matching the getLong and
         * bindLong calls used for it.
         */
        public final static Property _lcid = new Property(8, long.class, "_lcid", false, "_lcid");
        public final static Property _cid = new Property(9, int.class, "_cid", false, "_cid");
        public final static Property _rnc = new Property(10, int.class, "_rnc", false, "_rnc");
        public final static Property _psc = new Property(11, int.class, "_psc", false, "_psc");
        public final static Property _psc1 = new Property(12, int.class, "_psc1", false, "_psc1");
        public final static Property _psc2 = new Property(13, int.class, "_psc2", false, "_psc2");
        public final static Property _psc3 = new Property(14, int.class, "_psc3", false, "_psc3");
        public final static Property _xrfcn = new Property(15, int.class, "_xrfcn", false, "_xrfcn");
        public final static Property _xrfcn1 = new Property(16, int.class, "_xrfcn1", false, "_xrfcn1");
        public final static Property _xrfcn2 = new Property(17, int.class, "_xrfcn2", false, "_xrfcn2");
        public final static Property _xrfcn3 = new Property(18, int.class, "_xrfcn3", false, "_xrfcn3");
        public final static Property _lac = new Property(19, int.class, "_lac", false, "_lac");
        public final static Property _lon = new Property(20, double.class, "_lon", false, "_lon");
        public final static Property _lat = new Property(21, double.class, "_lat", false, "_lat");
        public final static Property _altitude = new Property(22, double.class, "_altitude", false, "_altitude");
        /**
         * The float properties (ordinals 23 to 28) live in REAL columns: bindDouble widens them on
         * write and getFloat narrows them back on read.
         */
        public final static Property _accurency = new Property(23, float.class, "_accurency", false, "_accurency");
        public final static Property _speed = new Property(24, float.class, "_speed", false, "_speed");
        public final static Property _signal = new Property(25, float.class, "_signal", false, "_signal");
        public final static Property _signal1 = new Property(26, float.class, "_signal1", false, "_signal1");
        public final static Property _signal2 = new Property(27, float.class, "_signal2", false, "_signal2");
        public final static Property _signal3 = new Property(28, float.class, "_signal3", false, "_signal3");
        public final static Property _battery = new Property(29, int.class, "_battery", false, "_battery");
        /**
         * _date is the only non-key column without NOT NULL, which is why bindValues and
         * readEntity check it for null.
         */
        public final static Property _date = new Property(30, String.class, "_date", false, "_date");
        public final static Property _timestamp = new Property(31, long.class, "_timestamp", false, "_timestamp");
        public final static Property _sync = new Property(32, int.class, "_sync", false, "_sync");
    }

    /**
     * The query template is built lazily by _queryRncLogs_CellRecorders and then reused for every
     * call on this DAO instance.
     */
    private Query<CellRecorder> rncLogs_CellRecordersQuery;

    public CellRecorderDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This form also hands the DAO its owning DaoSession.
     */
    public CellRecorderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to the table and to every index. With ifNotExists true a
        // repeated call does nothing; with false, a second call fails on the existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. _id INTEGER PRIMARY KEY
        // AUTOINCREMENT makes SQLite assign the id when slot 1 is left unbound, and every column
        // except _id and _date is NOT NULL to match the primitive entity fields.
        db.execSQL("CREATE TABLE " + constraint + "\"CELL_RECORDER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"_support_id\" INTEGER NOT NULL ," + // 1: support_id
                "\"_tech\" INTEGER NOT NULL ," + // 2: tech
                "\"_tech1\" INTEGER NOT NULL ," + // 3: tech1
                "\"_tech2\" INTEGER NOT NULL ," + // 4: tech2
                "\"_tech3\" INTEGER NOT NULL ," + // 5: tech3
                "\"_mcc\" INTEGER NOT NULL ," + // 6: mcc
                "\"_mnc\" INTEGER NOT NULL ," + // 7: mnc
                "\"_lcid\" INTEGER NOT NULL ," + // 8: lcid
                "\"_cid\" INTEGER NOT NULL ," + // 9: cid
                "\"_rnc\" INTEGER NOT NULL ," + // 10: rnc
                "\"_psc\" INTEGER NOT NULL ," + // 11: psc
                "\"_psc1\" INTEGER NOT NULL ," + // 12: psc1
                "\"_psc2\" INTEGER NOT NULL ," + // 13: psc2
                "\"_psc3\" INTEGER NOT NULL ," + // 14: psc3
                "\"_xrfcn\" INTEGER NOT NULL ," + // 15: xrfcn
                "\"_xrfcn1\" INTEGER NOT NULL ," + // 16: xrfcn1
                "\"_xrfcn2\" INTEGER NOT NULL ," + // 17: xrfcn2
                "\"_xrfcn3\" INTEGER NOT NULL ," + // 18: xrfcn3
                "\"_lac\" INTEGER NOT NULL ," + // 19: lac
                "\"_lon\" REAL NOT NULL ," + // 20: lon
                "\"_lat\" REAL NOT NULL ," + // 21: lat
                "\"_altitude\" REAL NOT NULL ," + // 22: altitude
                "\"_accurency\" REAL NOT NULL ," + // 23: accurency
                "\"_speed\" REAL NOT NULL ," + // 24: speed
                "\"_signal\" REAL NOT NULL ," + // 25: signal
                "\"_signal1\" REAL NOT NULL ," + // 26: signal1
                "\"_signal2\" REAL NOT NULL ," + // 27: signal2
                "\"_signal3\" REAL NOT NULL ," + // 28: signal3
                "\"_battery\" INTEGER NOT NULL ," + // 29: battery
                "\"_date\" TEXT," + // 30: date
                "\"_timestamp\" INTEGER NOT NULL ," + // 31: timestamp
                "\"_sync\" INTEGER NOT NULL );"); // 32: sync
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_RECORDER__support_id ON \"CELL_RECORDER\"" +
                " (\"_support_id\" ASC);");
        // Each searchable field gets a single-column ascending index. _mcc, _mnc, _lac, the signal
        // columns, _battery and _sync get none, so filters on those columns scan the table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_RECORDER__tech ON \"CELL_RECORDER\"" +
                " (\"_tech\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_RECORDER__tech1 ON \"CELL_RECORDER\"" +
                " (\"_tech1\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_RECORDER__tech2 ON \"CELL_RECORDER\"" +
                " (\"_tech2\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_RECORDER__tech3 ON \"CELL_RECORDER\"" +
                " (\"_tech3\" ASC);");
        // _lcid and _tech are both indexed, which serves _queryRncLogs_CellRecorders, since it
        // filters on exactly these two columns.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_RECORDER__lcid ON \"CELL_RECORDER\"" +
                " (\"_lcid\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_RECORDER__cid ON \"CELL_RECORDER\"" +
                " (\"_cid\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_RECORDER__rnc ON \"CELL_RECORDER\"" +
                " (\"_rnc\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_RECORDER__psc ON \"CELL_RECORDER\"" +
                " (\"_psc\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_RECORDER__psc1 ON \"CELL_RECORDER\"" +
                " (\"_psc1\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_RECORDER__psc2 ON \"CELL_RECORDER\"" +
                " (\"_psc2\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_RECORDER__psc3 ON \"CELL_RECORDER\"" +
                " (\"_psc3\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_RECORDER__xrfcn ON \"CELL_RECORDER\"" +
                " (\"_xrfcn\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_RECORDER__xrfcn1 ON \"CELL_RECORDER\"" +
                " (\"_xrfcn1\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_RECORDER__xrfcn2 ON \"CELL_RECORDER\"" +
                " (\"_xrfcn2\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_RECORDER__xrfcn3 ON \"CELL_RECORDER\"" +
                " (\"_xrfcn3\" ASC);");
        // Position and movement fields (lon, lat, altitude, accurency, speed) each get their own
        // index rather than one composite index.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_RECORDER__lon ON \"CELL_RECORDER\"" +
                " (\"_lon\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_RECORDER__lat ON \"CELL_RECORDER\"" +
                " (\"_lat\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_RECORDER__altitude ON \"CELL_RECORDER\"" +
                " (\"_altitude\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_RECORDER__accurency ON \"CELL_RECORDER\"" +
                " (\"_accurency\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_RECORDER__speed ON \"CELL_RECORDER\"" +
                " (\"_speed\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_RECORDER__date ON \"CELL_RECORDER\"" +
                " (\"_date\" ASC);");
        // Every index here must also be updated on each insert made through bindValues, so adding
        // indexes raises the cost of every write.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_RECORDER__timestamp ON \"CELL_RECORDER\"" +
                " (\"_timestamp\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws. Dropping the table also removes
        // its indexes in SQLite, so no separate DROP INDEX is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CELL_RECORDER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CellRecorder entity) {
        // The statement is reused across entities, so clearing first resets every slot to NULL.
        // Without it, a null _id or _date would keep the previous entity's value.
        stmt.clearBindings();
 
        // _id is bound only when it is set; leaving slot 1 NULL lets SQLite allocate the next
        // AUTOINCREMENT key on insert.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // Bind indices are 1-based, one above the Properties ordinal: _support_id (ordinal 1) goes
        // to slot 2, _lcid (ordinal 8) to slot 9 and _sync (ordinal 32) to slot 33.
        stmt.bindLong(2, entity.get_support_id());
        stmt.bindLong(3, entity.get_tech());
        stmt.bindLong(4, entity.get_tech1());
        stmt.bindLong(5, entity.get_tech2());
        stmt.bindLong(6, entity.get_tech3());
        stmt.bindLong(7, entity.get_mcc());
        stmt.bindLong(8, entity.get_mnc());
        stmt.bindLong(9, entity.get_lcid());
        stmt.bindLong(10, entity.get_cid());
        stmt.bindLong(11, entity.get_rnc());
        stmt.bindLong(12, entity.get_psc());
        stmt.bindLong(13, entity.get_psc1());
        stmt.bindLong(14, entity.get_psc2());
        stmt.bindLong(15, entity.get_psc3());
        stmt.bindLong(16, entity.get_xrfcn());
        stmt.bindLong(17, entity.get_xrfcn1());
        stmt.bindLong(18, entity.get_xrfcn2());
        stmt.bindLong(19, entity.get_xrfcn3());
        stmt.bindLong(20, entity.get_lac());
        // lon, lat and altitude are already doubles, while the float fields bound from slot 24 on
        // are widened to double for their REAL columns.
        stmt.bindDouble(21, entity.get_lon());
        stmt.bindDouble(22, entity.get_lat());
        stmt.bindDouble(23, entity.get_altitude());
        stmt.bindDouble(24, entity.get_accurency());
        stmt.bindDouble(25, entity.get_speed());
        stmt.bindDouble(26, entity.get_signal());
        stmt.bindDouble(27, entity.get_signal1());
        stmt.bindDouble(28, entity.get_signal2());
        stmt.bindDouble(29, entity.get_signal3());
        stmt.bindLong(30, entity.get_battery());
 
        // A null _date stays unbound, so its TEXT column stores NULL.
        String _date = entity.get_date();
        if (_date != null) {
            stmt.bindString(31, _date);
        }
        stmt.bindLong(32, entity.get_timestamp());
        stmt.bindLong(33, entity.get_sync());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CellRecorder entity) {
        // This does the same binding as the DatabaseStatement overload, but for a raw Android
        // SQLiteStatement, so the two must be kept in step whenever a column is added or moved.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.get_support_id());
        stmt.bindLong(3, entity.get_tech());
        stmt.bindLong(4, entity.get_tech1());
        stmt.bindLong(5, entity.get_tech2());
        stmt.bindLong(6, entity.get_tech3());
        stmt.bindLong(7, entity.get_mcc());
        stmt.bindLong(8, entity.get_mnc());
        stmt.bindLong(9, entity.get_lcid());
        stmt.bindLong(10, entity.get_cid());
        stmt.bindLong(11, entity.get_rnc());
        stmt.bindLong(12, entity.get_psc());
        stmt.bindLong(13, entity.get_psc1());
        stmt.bindLong(14, entity.get_psc2());
        stmt.bindLong(15, entity.get_psc3());
        stmt.bindLong(16, entity.get_xrfcn());
        stmt.bindLong(17, entity.get_xrfcn1());
        stmt.bindLong(18, entity.get_xrfcn2());
        stmt.bindLong(19, entity.get_xrfcn3());
        stmt.bindLong(20, entity.get_lac());
        stmt.bindDouble(21, entity.get_lon());
        stmt.bindDouble(22, entity.get_lat());
        stmt.bindDouble(23, entity.get_altitude());
        stmt.bindDouble(24, entity.get_accurency());
        stmt.bindDouble(25, entity.get_speed());
        stmt.bindDouble(26, entity.get_signal());
        stmt.bindDouble(27, entity.get_signal1());
        stmt.bindDouble(28, entity.get_signal2());
        stmt.bindDouble(29, entity.get_signal3());
        stmt.bindLong(30, entity.get_battery());
 
        String _date = entity.get_date();
        if (_date != null) {
            stmt.bindString(31, _date);
        }
        stmt.bindLong(32, entity.get_timestamp());
        stmt.bindLong(33, entity.get_sync());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block; a NULL there maps to null rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CellRecorder readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so column n is read at offset +
        // n. With offset 0, _lcid is column 8; with 33 columns of another entity before it, _lcid
        // is column 41. Only _id and _date are null-checked, because the other getters read NOT
        // NULL columns.
        CellRecorder entity = new CellRecorder( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // _support_id
            cursor.getInt(offset + 2), // _tech
            cursor.getInt(offset + 3), // _tech1
            cursor.getInt(offset + 4), // _tech2
            cursor.getInt(offset + 5), // _tech3
            cursor.getInt(offset + 6), // _mcc
            cursor.getInt(offset + 7), // _mnc
            cursor.getLong(offset + 8), // _lcid
            cursor.getInt(offset + 9), // _cid
            cursor.getInt(offset + 10), // _rnc
            cursor.getInt(offset + 11), // _psc
            cursor.getInt(offset + 12), // _psc1
            cursor.getInt(offset + 13), // _psc2
            cursor.getInt(offset + 14), // _psc3
            cursor.getInt(offset + 15), // _xrfcn
            cursor.getInt(offset + 16), // _xrfcn1
            cursor.getInt(offset + 17), // _xrfcn2
            cursor.getInt(offset + 18), // _xrfcn3
            cursor.getInt(offset + 19), // _lac
            cursor.getDouble(offset + 20), // _lon
            cursor.getDouble(offset + 21), // _lat
            cursor.getDouble(offset + 22), // _altitude
            cursor.getFloat(offset + 23), // _accurency
            cursor.getFloat(offset + 24), // _speed
            cursor.getFloat(offset + 25), // _signal
            cursor.getFloat(offset + 26), // _signal1
            cursor.getFloat(offset + 27), // _signal2
            cursor.getFloat(offset + 28), // _signal3
            cursor.getInt(offset + 29), // _battery
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // _date
            cursor.getLong(offset + 31), // _timestamp
            cursor.getInt(offset + 32) // _sync
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CellRecorder entity, int offset) {
        // This refills an existing instance in place, using the same column mapping as the
        // constructor form; keep the two in the same order.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.set_support_id(cursor.getInt(offset + 1));
        entity.set_tech(cursor.getInt(offset + 2));
        entity.set_tech1(cursor.getInt(offset + 3));
        entity.set_tech2(cursor.getInt(offset + 4));
        entity.set_tech3(cursor.getInt(offset + 5));
        entity.set_mcc(cursor.getInt(offset + 6));
        entity.set_mnc(cursor.getInt(offset + 7));
        entity.set_lcid(cursor.getLong(offset + 8));
        entity.set_cid(cursor.getInt(offset + 9));
        entity.set_rnc(cursor.getInt(offset + 10));
        entity.set_psc(cursor.getInt(offset + 11));
        entity.set_psc1(cursor.getInt(offset + 12));
        entity.set_psc2(cursor.getInt(offset + 13));
        entity.set_psc3(cursor.getInt(offset + 14));
        entity.set_xrfcn(cursor.getInt(offset + 15));
        entity.set_xrfcn1(cursor.getInt(offset + 16));
        entity.set_xrfcn2(cursor.getInt(offset + 17));
        entity.set_xrfcn3(cursor.getInt(offset + 18));
        entity.set_lac(cursor.getInt(offset + 19));
        entity.set_lon(cursor.getDouble(offset + 20));
        entity.set_lat(cursor.getDouble(offset + 21));
        entity.set_altitude(cursor.getDouble(offset + 22));
        entity.set_accurency(cursor.getFloat(offset + 23));
        entity.set_speed(cursor.getFloat(offset + 24));
        entity.set_signal(cursor.getFloat(offset + 25));
        entity.set_signal1(cursor.getFloat(offset + 26));
        entity.set_signal2(cursor.getFloat(offset + 27));
        entity.set_signal3(cursor.getFloat(offset + 28));
        entity.set_battery(cursor.getInt(offset + 29));
        entity.set_date(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.set_timestamp(cursor.getLong(offset + 31));
        entity.set_sync(cursor.getInt(offset + 32));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CellRecorder entity, long rowId) {
        // Because _id is declared INTEGER PRIMARY KEY, SQLite's rowid is the key itself, so the
        // returned rowId becomes the entity's _id. For example, an insert returning 42 leaves
        // get_id() at 42.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CellRecorder entity) {
        // Returns null both for a null entity and for one whose _id is not yet set.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CellRecorder entity) {
        // Unlike getKey, this dereferences entity, so callers must pass a non-null entity. It
        // returns true only when _id is set.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations on these entities.
        return true;
    }
    
    /** Internal query to resolve the "cellRecorders" to-many relationship of RncLogs. */
    public List<CellRecorder> _queryRncLogs_CellRecorders(long _lcid, int _tech) {
        // The lock guards only the one-time build, so concurrent first calls cannot create two
        // templates; the shared template itself is never executed directly.
        synchronized (this) {
            if (rncLogs_CellRecordersQuery == null) {
                QueryBuilder<CellRecorder> queryBuilder = queryBuilder();
                // eq(null) only reserves positional parameters 0 and 1 (_lcid, then _tech) in the
                // template; the real values are set on each call below.
                queryBuilder.where(Properties._lcid.eq(null));
                queryBuilder.where(Properties._tech.eq(null));
                rncLogs_CellRecordersQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns this thread's own query instance, so setting parameters here
        // does not disturb other threads using the same template.
        Query<CellRecorder> query = rncLogs_CellRecordersQuery.forCurrentThread();
        query.setParameter(0, _lcid);
        query.setParameter(1, _tech);
        // Runs the query immediately and returns every row matching both the given _lcid and
        // _tech.
        return query.list();
    }

}
