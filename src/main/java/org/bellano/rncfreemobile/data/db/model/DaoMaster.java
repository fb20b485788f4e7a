/*
 * Acts as the database entry point: it creates or drops the tables of all seven DAOs, registers
 * each DAO class so sessions can be built over one Database, and supplies open helpers that create
 * the schema on first open. SCHEMA_VERSION is passed to the helpers. When it changes, the
 * DevOpenHelper variant drops and recreates every table, losing all stored rows.
 */
package org.bellano.rncfreemobile.data.db.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 23): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this makes the open helper call onUpgrade for databases created with a lower
     * version.
     */
    public static final int SCHEMA_VERSION = 23;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO creates its own table and indexes; with ifNotExists false, the first table that
        // already exists throws and stops the remaining creations.
        CellBaseDao.createTable(db, ifNotExists);
        CellRecorderDao.createTable(db, ifNotExists);
        ExcludeZoneDao.createTable(db, ifNotExists);
        ExportDao.createTable(db, ifNotExists);
        InfoDao.createTable(db, ifNotExists);
        NetstatDao.createTable(db, ifNotExists);
        RncLogsDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        CellBaseDao.dropTable(db, ifExists);
        CellRecorderDao.dropTable(db, ifExists);
        ExcludeZoneDao.dropTable(db, ifExists);
        ExportDao.dropTable(db, ifExists);
        InfoDao.dropTable(db, ifExists);
        NetstatDao.dropTable(db, ifExists);
        RncLogsDao.dropTable(db, ifExists);
    }
    
    /**
     * Supplies only onCreate and leaves upgrade handling to subclasses such as DevOpenHelper.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is fitting here because onCreate runs only on a database that has no schema
            // yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Upgrading wipes all data regardless of oldVersion and newVersion.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true keeps the drop from failing on a table an older schema never had;
            // onCreate then rebuilds every table empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Every DAO must be registered here to appear in daoConfigMap, which is handed to each new
     * DaoSession.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CellBaseDao.class);
        registerDaoClass(CellRecorderDao.class);
        registerDaoClass(ExcludeZoneDao.class);
        registerDaoClass(ExportDao.class);
        registerDaoClass(InfoDao.class);
        registerDaoClass(NetstatDao.class);
        registerDaoClass(RncLogsDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // The default session uses IdentityScopeType.Session, so within one session a row loaded
        // twice maps to the same entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    public static DaoSession newDevSession(Context context,String name) {
        // Opens through DevOpenHelper, so a change of schema version wipes the stored data when
        // this session is created.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

}
