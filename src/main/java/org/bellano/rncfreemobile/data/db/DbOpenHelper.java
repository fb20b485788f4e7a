/*
 * Opens the app's SQLite database under the name Dagger injects, and migrates older schemas when
 * the stored version is lower than the current one. onUpgrade enters the switch at the old version
 * and runs every later step in sequence. Those steps rename legacy tables, add columns named after
 * the generated DAO properties, and drop and recreate the netstat, cell recorder and excluded-zone
 * tables.
 */
package org.bellano.rncfreemobile.data.db;

import android.content.Context;
import android.util.Log;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.greendao.database.Database;
import org.bellano.rncfreemobile.data.db.model.CellBaseDao;
import org.bellano.rncfreemobile.data.db.model.CellRecorderDao;
import org.bellano.rncfreemobile.data.db.model.DaoMaster;
import org.bellano.rncfreemobile.data.db.model.ExcludeZoneDao;
import org.bellano.rncfreemobile.data.db.model.NetstatDao;
import org.bellano.rncfreemobile.data.db.model.RncLogsDao;
import org.bellano.rncfreemobile.di.ApplicationContext;
import org.bellano.rncfreemobile.di.DatabaseInfo;

@Singleton
public class DbOpenHelper extends DaoMaster.OpenHelper {
    private static final String TAG = "DbOpenHelper";


    @Inject
    public DbOpenHelper(@ApplicationContext Context context, @DatabaseInfo String dbName) {
        super(context, dbName);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        Log.d(TAG, "Database want to upgrade from " + oldVersion + " to " + newVersion);
        // Each upgrade step falls through to the following ones
        switch (oldVersion) {
            case 1:
            case 14:
                Log.d(TAG, "Upgrading database to 17...");
                Log.d(TAG, "Rename tables");
                // The tables are renamed first because the column additions that follow address
                // the new names.
                db.execSQL("ALTER TABLE rncs RENAME TO CELL_BASE");
                db.execSQL("ALTER TABLE logs_full RENAME TO RNC_LOGS");
                //Add columns defined in Daomaster
                db.execSQL("ALTER TABLE CELL_BASE ADD COLUMN " + CellBaseDao.Properties._dept.columnName + " TEXT DEFAULT '-'");
                db.execSQL("ALTER TABLE CELL_BASE ADD COLUMN " + CellBaseDao.Properties._img.columnName + " TEXT DEFAULT '-'");
                db.execSQL("ALTER TABLE RNC_LOGS ADD COLUMN " + RncLogsDao.Properties._dept.columnName + " TEXT DEFAULT '-'");
                db.execSQL("ALTER TABLE RNC_LOGS ADD COLUMN " + RncLogsDao.Properties._img.columnName + " TEXT DEFAULT '-'");
                db.execSQL("ALTER TABLE RNC_LOGS ADD COLUMN " + RncLogsDao.Properties._rnc_id.columnName + " INTEGER DEFAULT '-'");
                //recreate tables
                NetstatDao.createTable(db, true);
            case 17:
                // createTable with true adds IF NOT EXISTS, so this does nothing when the step
                // above already created the table.
                NetstatDao.createTable(db, true);
            case 18:
                // Dropping and recreating the table discards every stored netstat row.
                NetstatDao.dropTable(db, true);
                NetstatDao.createTable(db, true);
            case 19:
                Log.d(TAG, "Upgrading database to 20...");
                db.execSQL("ALTER TABLE RNC_LOGS ADD COLUMN " + RncLogsDao.Properties._tag.columnName + " INTEGER DEFAULT '0'");
            case 20:
                // The cell recorder table is rebuilt empty, so its rows are lost.
                CellRecorderDao.dropTable(db, true);
                CellRecorderDao.createTable(db, true);
                Log.d(TAG, "Upgrading database to 21...");
            case 21:
                ExcludeZoneDao.dropTable(db, true);
                ExcludeZoneDao.createTable(db, true);
                Log.d(TAG, "Upgrading database to 22...");
            case 22:
                CellRecorderDao.dropTable(db, true);
                CellRecorderDao.createTable(db, true);
                Log.d(TAG, "Upgrading database to 23...");

        }
    }
}
