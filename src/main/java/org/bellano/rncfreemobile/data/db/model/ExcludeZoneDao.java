/*
 * Maps ExcludeZone objects to rows of the EXCLUDE_ZONE table through greenDAO. Properties gives
 * each column's ordinal and name, and createTable and dropTable manage the schema. bindValues
 * writes an entity's fields into statement parameters numbered ordinal plus one, and readKey and
 * readEntity read them back from a cursor at offset plus ordinal. After an insert,
 * updateKeyAfterInsert stores the new row id on the entity, which getKey and hasKey then report.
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
 * DAO for table "EXCLUDE_ZONE".
 */
public class ExcludeZoneDao extends AbstractDao<ExcludeZone, Long> {

    public static final String TABLENAME = "EXCLUDE_ZONE";

    /**
     * Properties of entity ExcludeZone.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make _id the key column; these ordinals fix the
         * column positions used by every bind and read below.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property _lon = new Property(1, double.class, "_lon", false, "_lon");
        public final static Property _lat = new Property(2, double.class, "_lat", false, "_lat");
        public final static Property _rayon = new Property(3, int.class, "_rayon", false, "_rayon");
    }


    public ExcludeZoneDao(DaoConfig config) {
        super(config);
    }

    public ExcludeZoneDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into the table statement and both index statements. With
        // ifNotExists true, a repeated call leaves existing objects alone instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXCLUDE_ZONE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"_lon\" REAL NOT NULL ," + // 1: _lon
                "\"_lat\" REAL NOT NULL ," + // 2: _lat
                "\"_rayon\" INTEGER NOT NULL );"); // 3: _rayon
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_EXCLUDE_ZONE__lon ON \"EXCLUDE_ZONE\"" +
                " (\"_lon\" ASC);");
        // Longitude and latitude each get their own ascending index, so a query filtering on
        // either coordinate alone can use one.
        db.execSQL("CREATE INDEX " + constraint + "IDX_EXCLUDE_ZONE__lat ON \"EXCLUDE_ZONE\"" +
                " (\"_lat\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXCLUDE_ZONE\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ExcludeZone entity) {
        // Clearing first means a null id leaves parameter 1 as NULL rather than a value bound
        // earlier on this statement, and SQLite then assigns a new row id through AUTOINCREMENT.
        // For example, a zone with a null id, _lon 2.5, _lat 48.8 and _rayon 300 binds NULL, 2.5,
        // 48.8, 300.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindDouble(2, entity.get_lon());
        stmt.bindDouble(3, entity.get_lat());
        stmt.bindLong(4, entity.get_rayon());
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ExcludeZone entity) {
        // Same binding as the DatabaseStatement version; both must stay identical so either
        // statement kind stores the same row.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindDouble(2, entity.get_lon());
        stmt.bindDouble(3, entity.get_lat());
        stmt.bindLong(4, entity.get_rayon());
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public ExcludeZone readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so column n is read at offset +
        // n; with offset 0, _rayon comes from column 3. A NULL id is kept as null.
        ExcludeZone entity = new ExcludeZone( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.getDouble(offset + 1), // _lon
                cursor.getDouble(offset + 2), // _lat
                cursor.getInt(offset + 3) // _rayon
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, ExcludeZone entity, int offset) {
        // Refreshes an existing instance in place, using the same column positions as the
        // constructor-based read.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.set_lon(cursor.getDouble(offset + 1));
        entity.set_lat(cursor.getDouble(offset + 2));
        entity.set_rayon(cursor.getInt(offset + 3));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(ExcludeZone entity, long rowId) {
        // Writes the database-assigned row id back so the entity can later be updated or deleted
        // by key.
        entity.set_id(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(ExcludeZone entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExcludeZone entity) {
        // True once an id is set, as after updateKeyAfterInsert.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
