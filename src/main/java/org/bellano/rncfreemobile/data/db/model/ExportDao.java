/*
 * Maps Export objects to rows of the EXPORT table through greenDAO. Properties numbers eleven
 * columns, createTable and dropTable manage the schema, the two bindValues methods copy fields
 * into statement parameters, and readKey and readEntity copy cursor columns back. _user_id, _nb
 * and _state are NOT NULL integers and are always bound. The id and the seven text columns are
 * bound only when non-null.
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
 * DAO for table "EXPORT".
 */
@SuppressWarnings({"WeakerAccess", "UnusedAssignment"})
public class ExportDao extends AbstractDao<Export, Long> {

    public static final String TABLENAME = "EXPORT";

    /**
     * Properties of entity Export.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 10 match the column order in createTable, the parameter numbers in
         * bindValues (ordinal plus one) and the cursor positions in readEntity (offset plus
         * ordinal); changing one means changing all four.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property _user_id = new Property(1, int.class, "_user_id", false, "_user_id");
        public final static Property _user_nick = new Property(2, String.class, "_user_nick", false, "_user_nick");
        public final static Property _user_pwd = new Property(3, String.class, "_user_pwd", false, "_user_pwd");
        public final static Property _user_txt = new Property(4, String.class, "_user_txt", false, "_user_txt");
        public final static Property _user_tel = new Property(5, String.class, "_user_tel", false, "_user_tel");
        public final static Property _date = new Property(6, String.class, "_date", false, "_date");
        public final static Property _nb = new Property(7, int.class, "_nb", false, "_nb");
        public final static Property _state = new Property(8, int.class, "_state", false, "_state");
        public final static Property _type = new Property(9, String.class, "_type", false, "_type");
        public final static Property _app_version = new Property(10, String.class, "_app_version", false, "_app_version");
    }


    public ExportDao(DaoConfig config) {
        super(config);
    }

    public ExportDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, calling this on a database that already has EXPORT fails in
        // SQLite; with true, the statement does nothing for an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The integer columns are NOT NULL to match the int properties read with getInt, while
        // TEXT columns allow NULL for null strings.
        db.execSQL("CREATE TABLE " + constraint + "\"EXPORT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"_user_id\" INTEGER NOT NULL ," + // 1: _user_id
                "\"_user_nick\" TEXT," + // 2: _user_nick
                "\"_user_pwd\" TEXT," + // 3: _user_pwd
                "\"_user_txt\" TEXT," + // 4: _user_txt
                "\"_user_tel\" TEXT," + // 5: _user_tel
                "\"_date\" TEXT," + // 6: _date
                "\"_nb\" INTEGER NOT NULL ," + // 7: _nb
                "\"_state\" INTEGER NOT NULL ," + // 8: _state
                "\"_type\" TEXT," + // 9: _type
                "\"_app_version\" TEXT);"); // 10: _app_version
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQLite error instead of being
        // ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXPORT\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Export entity) {
        // Clearing resets every parameter to NULL, so each null string skipped below is stored as
        // NULL rather than a value left from an earlier entity on the same statement.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, letting SQLite assign the key; a set id is written as
        // given.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // Properties declares _user_id, _nb and _state as int, so they are bound with bindLong
        // without a null check.
        stmt.bindLong(2, entity.get_user_id());

        String _user_nick = entity.get_user_nick();
        if (_user_nick != null) {
            stmt.bindString(3, _user_nick);
        }

        String _user_pwd = entity.get_user_pwd();
        if (_user_pwd != null) {
            stmt.bindString(4, _user_pwd);
        }

        String _user_txt = entity.get_user_txt();
        if (_user_txt != null) {
            stmt.bindString(5, _user_txt);
        }

        String _user_tel = entity.get_user_tel();
        if (_user_tel != null) {
            stmt.bindString(6, _user_tel);
        }

        // _date is stored as TEXT exactly as the entity holds it; no date parsing or formatting
        // happens here.
        String _date = entity.get_date();
        if (_date != null) {
            stmt.bindString(7, _date);
        }
        stmt.bindLong(8, entity.get_nb());
        stmt.bindLong(9, entity.get_state());

        String _type = entity.get_type();
        if (_type != null) {
            stmt.bindString(10, _type);
        }

        String _app_version = entity.get_app_version();
        if (_app_version != null) {
            stmt.bindString(11, _app_version);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Export entity) {
        // Mirrors the DatabaseStatement version parameter for parameter, so any column change has
        // to be made in both.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.get_user_id());

        String _user_nick = entity.get_user_nick();
        if (_user_nick != null) {
            stmt.bindString(3, _user_nick);
        }

        String _user_pwd = entity.get_user_pwd();
        if (_user_pwd != null) {
            stmt.bindString(4, _user_pwd);
        }

        String _user_txt = entity.get_user_txt();
        if (_user_txt != null) {
            stmt.bindString(5, _user_txt);
        }

        String _user_tel = entity.get_user_tel();
        if (_user_tel != null) {
            stmt.bindString(6, _user_tel);
        }

        String _date = entity.get_date();
        if (_date != null) {
            stmt.bindString(7, _date);
        }
        stmt.bindLong(8, entity.get_nb());
        stmt.bindLong(9, entity.get_state());

        String _type = entity.get_type();
        if (_type != null) {
            stmt.bindString(10, _type);
        }

        String _app_version = entity.get_app_version();
        if (_app_version != null) {
            stmt.bindString(11, _app_version);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at the entity's start offset, and returns null for a NULL id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Export readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order, so they must line up with the Export constructor's
        // parameters. With offset 0, _nb comes from column 7 and _app_version from column 10.
        Export entity = new Export( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.getInt(offset + 1), // _user_id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // _user_nick
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // _user_pwd
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // _user_txt
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // _user_tel
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // _date
                cursor.getInt(offset + 7), // _nb
                cursor.getInt(offset + 8), // _state
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // _type
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // _app_version
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Export entity, int offset) {
        // Overwrites every field of an existing instance, setting strings back to null for NULL
        // columns, so no stale value survives a refresh.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.set_user_id(cursor.getInt(offset + 1));
        entity.set_user_nick(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.set_user_pwd(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.set_user_txt(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.set_user_tel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.set_date(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.set_nb(cursor.getInt(offset + 7));
        entity.set_state(cursor.getInt(offset + 8));
        entity.set_type(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.set_app_version(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(Export entity, long rowId) {
        // Stores the row id SQLite assigned, so later updates and deletes find this row by key.
        entity.set_id(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(Export entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Export entity) {
        // True once an id is set, for example after updateKeyAfterInsert has run.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
