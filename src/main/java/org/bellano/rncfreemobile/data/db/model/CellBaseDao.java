/*
 * Maps CellBase objects to the CELL_BASE SQLite table through greenDAO's AbstractDao, keyed by the
 * nullable Long _id. Properties names the fifteen columns by ordinal, and createTable and
 * dropTable manage the schema. The two bindValues methods write an entity into a statement, and
 * readKey and the two readEntity methods rebuild it from a cursor row. After an insert,
 * updateKeyAfterInsert copies the generated row id back into the entity so later updates and
 * deletes find it. The Property ordinals, the CREATE TABLE column order, the 1-based bind indexes
 * and the 0-based cursor offsets must stay in step, or values land in the wrong columns.
 */
package org.bellano.rncfreemobile.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CellBaseDao extends AbstractDao<CellBase, Long> {

    /**
     * The generated SQL below spells the table name out literally, so renaming the table means
     * changing those strings as well.
     */
    public static final String TABLENAME = "CELL_BASE";

    /**
     * Each Property gives ordinal, Java type, entity field name, primary-key flag and column name.
     * Ordinal n binds at index n+1 and is read at cursor offset+n, and only _id is flagged as
     * primary key.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property _support_id = new Property(1, int.class, "_support_id", false, "_support_id");
        public final static Property _tech = new Property(2, int.class, "_tech", false, "_tech");
        public final static Property _mcc = new Property(3, int.class, "_mcc", false, "_mcc");
        public final static Property _mnc = new Property(4, int.class, "_mnc", false, "_mnc");
        public final static Property _lcid = new Property(5, long.class, "_lcid", false, "_lcid");
        public final static Property _cid = new Property(6, int.class, "_cid", false, "_cid");
        public final static Property _rnc = new Property(7, int.class, "_rnc", false, "_rnc");
        public final static Property _lac = new Property(8, int.class, "_lac", false, "_lac");
        public final static Property _psc = new Property(9, int.class, "_psc", false, "_psc");
        public final static Property _lon = new Property(10, double.class, "_lon", false, "_lon");
        public final static Property _lat = new Property(11, double.class, "_lat", false, "_lat");
        public final static Property _txt = new Property(12, String.class, "_txt", false, "_txt");
        public final static Property _dept = new Property(13, String.class, "_dept", false, "_dept");
        public final static Property _img = new Property(14, String.class, "_img", false, "_img");

    }


    public CellBaseDao(DaoConfig config) {
        super(config);
    }
    
    public CellBaseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true every statement gets IF NOT EXISTS, so rerunning on an existing
        // schema does nothing. With false, SQLite rejects the call when the table or any index
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields map to NOT NULL columns, matching getters that cannot return null,
        // while the three text columns accept NULL. AUTOINCREMENT on _id keeps SQLite from reusing
        // ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"CELL_BASE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"_support_id\" INTEGER NOT NULL ," + // 1: _support_id
                "\"_tech\" INTEGER NOT NULL ," + // 2: _tech
                "\"_mcc\" INTEGER NOT NULL ," + // 3: _mcc
                "\"_mnc\" INTEGER NOT NULL ," + // 4: _mnc
                "\"_lcid\" INTEGER NOT NULL ," + // 5: _lcid
                "\"_cid\" INTEGER NOT NULL ," + // 6: _cid
                "\"_rnc\" INTEGER NOT NULL ," + // 7: _rnc
                "\"_lac\" INTEGER NOT NULL ," + // 8: _lac
                "\"_psc\" INTEGER NOT NULL ," + // 9: _psc
                "\"_lon\" REAL NOT NULL ," + // 10: _lon
                "\"_lat\" REAL NOT NULL ," + // 11: _lat
                "\"_txt\" TEXT," + // 12: _txt
                "\"_dept\" TEXT," + // 13: _dept
                "\"_img\" TEXT);");  // 14: _img
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_BASE__support_id ON \"CELL_BASE\"" +
                " (\"_support_id\" ASC);");
        // There are eight single-column ascending indexes in all; _mcc, _mnc, _lac and the text
        // columns get none, so filters on them scan the table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_BASE__tech ON \"CELL_BASE\"" +
                " (\"_tech\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_BASE__lcid ON \"CELL_BASE\"" +
                " (\"_lcid\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_BASE__cid ON \"CELL_BASE\"" +
                " (\"_cid\" ASC);");

        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_BASE__rnc ON \"CELL_BASE\"" +
                " (\"_rnc\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_BASE__psc ON \"CELL_BASE\"" +
                " (\"_psc\" ASC);");

        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_BASE__lon ON \"CELL_BASE\"" +
                " (\"_lon\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CELL_BASE__lat ON \"CELL_BASE\"" +
                " (\"_lat\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the drop fails on a missing table; the indexes are dropped along
        // with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CELL_BASE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CellBase entity) {
        // The statement is reused across entities, so bindings are cleared first. Otherwise a null
        // _id or null text field, which is simply left unbound, would keep the previous entity's
        // value instead of becoming NULL.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // Leaving _id unbound inserts NULL into the INTEGER PRIMARY KEY column, and SQLite then
        // assigns the next row id.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // Bind index is the Property ordinal plus one: _support_id has ordinal 1 and binds at 2,
        // _img has ordinal 14 and binds at 15.
        stmt.bindLong(2, entity.get_support_id());
        stmt.bindLong(3, entity.get_tech());
        stmt.bindLong(4, entity.get_mcc());
        stmt.bindLong(5, entity.get_mnc());
        stmt.bindLong(6, entity.get_lcid());
        stmt.bindLong(7, entity.get_cid());
        stmt.bindLong(8, entity.get_rnc());
        stmt.bindLong(9, entity.get_lac());
        stmt.bindLong(10, entity.get_psc());
        stmt.bindDouble(11, entity.get_lon());
        stmt.bindDouble(12, entity.get_lat());

        String txt = entity.get_txt();
        if (txt != null) {
            stmt.bindString(13, txt);
        }
        String dept = entity.get_dept();
        if (dept != null) {
            stmt.bindString(14, dept);
        }

        String img = entity.get_img();
        if (img!= null) {
            stmt.bindString(15, img);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CellBase entity) {
        // Same binding as the DatabaseStatement version, for the platform SQLiteStatement; both
        // must list the same indexes and null rules.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.get_support_id());
        stmt.bindLong(3, entity.get_tech());
        stmt.bindLong(4, entity.get_mcc());
        stmt.bindLong(5, entity.get_mnc());
        stmt.bindLong(6, entity.get_lcid());
        stmt.bindLong(7, entity.get_cid());
        stmt.bindLong(8, entity.get_rnc());
        stmt.bindLong(9, entity.get_lac());
        stmt.bindLong(10, entity.get_psc());
        stmt.bindDouble(11, entity.get_lon());
        stmt.bindDouble(12, entity.get_lat());

        String txt = entity.get_txt();
        if (txt != null) {
            stmt.bindString(13, txt);
        }
        String dept = entity.get_dept();
        if (dept != null) {
            stmt.bindString(14, dept);
        }

        String img = entity.get_img();
        if (img!= null) {
            stmt.bindString(15, img);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column holding _id; a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public CellBase readEntity(Cursor cursor, int offset) {
        // Cursor columns are passed in the CellBase full constructor's order. Primitive columns
        // are read without a null check because the schema declares them NOT NULL, and a NULL text
        // column becomes null.
        CellBase entity = new CellBase(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // _support_id
            cursor.getInt(offset + 2), // _tech
            cursor.getInt(offset + 3), // _mcc
            cursor.getInt(offset + 4), // _mnc
            cursor.getLong(offset + 5), // _lcid
            cursor.getInt(offset + 6), // _cid
            cursor.getInt(offset + 7), // _rnc
            cursor.getInt(offset + 8), // _lac
            cursor.getInt(offset + 9), // _psc
            cursor.getDouble(offset + 10), // _lon
            cursor.getDouble(offset + 11), // _lat
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // _txt
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // _dept
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // _img
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CellBase entity, int offset) {
        // Overwrites every field of an existing entity in place instead of allocating one, using
        // the same offsets as the method above.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.set_support_id(cursor.getInt(offset + 1));
        entity.set_tech(cursor.getInt(offset + 2));
        entity.set_mcc(cursor.getInt(offset + 3));
        entity.set_mnc(cursor.getInt(offset + 4));
        entity.set_lcid(cursor.getLong(offset + 5));
        entity.set_cid(cursor.getInt(offset + 6));
        entity.set_rnc(cursor.getInt(offset + 7));
        entity.set_lac(cursor.getInt(offset + 8));
        entity.set_psc(cursor.getInt(offset + 9));
        entity.set_lon(cursor.getDouble(offset + 10));
        entity.set_lat(cursor.getDouble(offset + 11));
        entity.set_txt(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.set_dept(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.set_img(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    }
     
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CellBase entity, long rowId) {
        // Writes the row id SQLite returned into the entity, so hasKey turns true and later
        // updates target that row; the first insert into a new table gets 1.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CellBase entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CellBase entity) {
        // Unlike getKey, this dereferences entity directly, so entity must not be null; true means
        // it was inserted or read back with its id.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update existing CELL_BASE rows matched by _id.
        return true;
    }
    
}
