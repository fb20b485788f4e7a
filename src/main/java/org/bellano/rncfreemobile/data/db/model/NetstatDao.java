/*
 * Maps Netstat records to and from the NETSTAT table for greenDAO. createTable builds the table
 * with single-column indexes, the bindValues pair writes an entity's twelve fields into a
 * statement, readEntity builds or refills an entity from a cursor row, and updateKeyAfterInsert
 * stores the generated id back on the object. Field position is the contract between them:
 * Property ordinals, CREATE TABLE column order, 1-based bind indexes and cursor offsets must
 * agree. Only _id and _date are nullable; the primitive fields map to NOT NULL columns and are
 * bound and read without null checks.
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
 * DAO for table "NETSTAT".
*/
public class NetstatDao extends AbstractDao<Netstat, Long> {

    /**
     * Must match the quoted table name in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "NETSTAT";

    /**
     * Properties of entity Netstat.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Ordinals 0 to 11 follow the Netstat constructor's argument order and equal the cursor
         * offsets used in readEntity; a new Netstat field needs a Property, a column, a bind and a
         * read at the same position.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property _tech = new Property(1, int.class, "_tech", false, "_tech");
        public final static Property _mcc = new Property(2, int.class, "_mcc", false, "_mcc");
        public final static Property _mnc = new Property(3, int.class, "_mnc", false, "_mnc");
        /**
         * Declared long to match Netstat's long field, so this column is bound and read with the
         * long methods rather than getInt.
         */
        public final static Property _lcid = new Property(4, long.class, "_lcid", false, "_lcid");
        public final static Property _cid = new Property(5, int.class, "_cid", false, "_cid");
        public final static Property _rnc = new Property(6, int.class, "_rnc", false, "_rnc");
        public final static Property _lac = new Property(7, int.class, "_lac", false, "_lac");
        public final static Property _battery = new Property(8, int.class, "_battery", false, "_battery");
        public final static Property _date = new Property(9, String.class, "_date", false, "_date");
        public final static Property _timestamp = new Property(10, long.class, "_timestamp", false, "_timestamp");
        public final static Property _status = new Property(11, int.class, "_status", false, "_status");
    }


    public NetstatDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the owning session to the base class.
     */
    public NetstatDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for every CREATE INDEX below, so a repeated call with
        // ifNotExists true skips the existing table and indexes instead of failing on either.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NETSTAT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"_tech\" INTEGER NOT NULL ," + // 1: _tech
                "\"_mcc\" INTEGER NOT NULL ," + // 2: _mcc
                "\"_mnc\" INTEGER NOT NULL ," + // 3: _mnc
                "\"_lcid\" INTEGER NOT NULL ," + // 4: _lcid
                "\"_cid\" INTEGER NOT NULL ," + // 5: _cid
                "\"_rnc\" INTEGER NOT NULL ," + // 6: _rnc
                "\"_lac\" INTEGER NOT NULL ," + // 7: _lac
                "\"_battery\" INTEGER NOT NULL ," + // 8: _battery
                "\"_date\" TEXT," + // 9: _date
                "\"_timestamp\" INTEGER NOT NULL ," + // 10: _timestamp
                "\"_status\" INTEGER NOT NULL );"); // 11: _status
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_NETSTAT__tech ON \"NETSTAT\"" +
                " (\"_tech\" ASC);");
        // Each index covers a single column in ascending order; _mcc, _mnc, _lac and _battery get
        // no index here, so filters on them alone scan the table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_NETSTAT__lcid ON \"NETSTAT\"" +
                " (\"_lcid\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_NETSTAT__cid ON \"NETSTAT\"" +
                " (\"_cid\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_NETSTAT__rnc ON \"NETSTAT\"" +
                " (\"_rnc\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_NETSTAT__date ON \"NETSTAT\"" +
                " (\"_date\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_NETSTAT__timestamp ON \"NETSTAT\"" +
                " (\"_timestamp\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_NETSTAT__status ON \"NETSTAT\"" +
                " (\"_status\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops a table's indexes along with it, so no separate DROP INDEX statements are
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NETSTAT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Netstat entity) {
        // Clearing leaves _id and _date as SQL NULL when they are null; all other indexes are
        // rebound below on every call.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            // A null id is left unbound so the AUTOINCREMENT key supplies the row id on insert.
            stmt.bindLong(1, _id);
        }
        // Primitive fields can't be null, so they bind unconditionally; int values widen to long
        // for bindLong.
        stmt.bindLong(2, entity.get_tech());
        stmt.bindLong(3, entity.get_mcc());
        stmt.bindLong(4, entity.get_mnc());
        stmt.bindLong(5, entity.get_lcid());
        stmt.bindLong(6, entity.get_cid());
        stmt.bindLong(7, entity.get_rnc());
        stmt.bindLong(8, entity.get_lac());
        stmt.bindLong(9, entity.get_battery());
 
        String _date = entity.get_date();
        // _date is the only nullable data column; a null date is skipped and stored as NULL.
        if (_date != null) {
            stmt.bindString(10, _date);
        }
        stmt.bindLong(11, entity.get_timestamp());
        stmt.bindLong(12, entity.get_status());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Netstat entity) {
        // Same bindings for a raw Android statement; any change to one bindValues must be repeated
        // in the other.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.get_tech());
        stmt.bindLong(3, entity.get_mcc());
        stmt.bindLong(4, entity.get_mnc());
        stmt.bindLong(5, entity.get_lcid());
        stmt.bindLong(6, entity.get_cid());
        stmt.bindLong(7, entity.get_rnc());
        stmt.bindLong(8, entity.get_lac());
        stmt.bindLong(9, entity.get_battery());
 
        String _date = entity.get_date();
        if (_date != null) {
            stmt.bindString(10, _date);
        }
        stmt.bindLong(11, entity.get_timestamp());
        stmt.bindLong(12, entity.get_status());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0 within this entity's columns; a NULL key reads back as null,
        // not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Netstat readEntity(Cursor cursor, int offset) {
        // Fills the twelve-argument constructor in column order; only _id and _date check isNull,
        // since the other columns are NOT NULL and always hold a value.
        Netstat entity = new Netstat( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // _tech
            cursor.getInt(offset + 2), // _mcc
            cursor.getInt(offset + 3), // _mnc
            cursor.getLong(offset + 4), // _lcid
            cursor.getInt(offset + 5), // _cid
            cursor.getInt(offset + 6), // _rnc
            cursor.getInt(offset + 7), // _lac
            cursor.getInt(offset + 8), // _battery
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // _date
            cursor.getLong(offset + 10), // _timestamp
            cursor.getInt(offset + 11) // _status
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Netstat entity, int offset) {
        // Refills an existing object in place using the same offsets, overwriting every field
        // including the id.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.set_tech(cursor.getInt(offset + 1));
        entity.set_mcc(cursor.getInt(offset + 2));
        entity.set_mnc(cursor.getInt(offset + 3));
        entity.set_lcid(cursor.getLong(offset + 4));
        entity.set_cid(cursor.getInt(offset + 5));
        entity.set_rnc(cursor.getInt(offset + 6));
        entity.set_lac(cursor.getInt(offset + 7));
        entity.set_battery(cursor.getInt(offset + 8));
        entity.set_date(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.set_timestamp(cursor.getLong(offset + 10));
        entity.set_status(cursor.getInt(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Netstat entity, long rowId) {
        // Writes the SQLite-assigned row id onto the entity so later updates and deletes of the
        // same object reach its row.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Netstat entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Netstat entity) {
        // Dereferences the entity, so the argument must be non-null; false means the record has no
        // id yet.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks Netstat rows as updatable by the base class.
        return true;
    }
    
}
