/*
 * Maps Info entities to and from the INFO table for greenDAO. createTable and dropTable manage the
 * schema, the bindValues pair copies an entity's four fields into a statement, and readKey and
 * readEntity rebuild entities from a cursor row. Column position ties these together: the Property
 * ordinals, the CREATE TABLE column order, the 1-based bind indexes and the cursor offsets must
 * all agree, so a new or reordered field means changing each of them.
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
 * DAO for table "INFO".
*/
public class InfoDao extends AbstractDao<Info, Long> {

    /**
     * Must stay equal to the quoted table name in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "INFO";

    /**
     * Properties of entity Info.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal is the offset readEntity adds to the cursor position.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property _type = new Property(1, String.class, "_type", false, "_type");
        public final static Property _date = new Property(2, String.class, "_date", false, "_date");
        public final static Property _text = new Property(3, String.class, "_text", false, "_text");
    }


    public InfoDao(DaoConfig config) {
        super(config);
    }
    
    public InfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing schema does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"_type\" TEXT," + // 1: _type
                "\"_date\" TEXT," + // 2: _date
                "\"_text\" TEXT);"); // 3: _text
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Info entity) {
        // Clearing first makes every field skipped below go in as SQL NULL instead of a value from
        // an earlier binding of the same statement.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null id stays unbound, so the AUTOINCREMENT column assigns a new row id on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String _type = entity.get_type();
        if (_type != null) {
            stmt.bindString(2, _type);
        }
 
        String _date = entity.get_date();
        if (_date != null) {
            stmt.bindString(3, _date);
        }
 
        String _text = entity.get_text();
        if (_text != null) {
            stmt.bindString(4, _text);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Info entity) {
        // Same bindings for a raw Android statement; a change to one bindValues must be made to
        // the other.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String _type = entity.get_type();
        if (_type != null) {
            stmt.bindString(2, _type);
        }
 
        String _date = entity.get_date();
        if (_date != null) {
            stmt.bindString(3, _date);
        }
 
        String _text = entity.get_text();
        if (_text != null) {
            stmt.bindString(4, _text);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns begin in the cursor row, so the key sits at offset
        // + 0; a NULL key reads back as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Info readEntity(Cursor cursor, int offset) {
        // Every INFO column is nullable, so each read checks isNull first and a NULL column
        // becomes a null field rather than 0.
        Info entity = new Info( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // _type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // _date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // _text
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Info entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.set_type(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.set_date(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.set_text(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Info entity, long rowId) {
        // rowId is the id SQLite assigned on insert; writing it back lets later updates and
        // deletes of this object reach its row.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Info entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Info entity) {
        // Unlike getKey this dereferences the entity, so the argument must be non-null; false
        // means no id has been set yet.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
