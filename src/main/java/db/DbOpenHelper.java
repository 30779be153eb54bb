/*
 * Opens the database through DaoMaster.OpenHelper; on a version change, onUpgrade drops every
 * table and reruns onCreate, so rows stored under the old schema are lost.
 */
package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import dao.DaoMaster;

/** Opens the app's greenDAO database; an upgrade drops the tables and makes them anew. */
public class DbOpenHelper extends DaoMaster.OpenHelper {

    public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
        // Example: a database at version 1 opened with SCHEMA_VERSION 2 runs dropAllTables with
        // ifExists true, then createAllTables with false.
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
