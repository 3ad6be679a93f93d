/*
 * Keeps one process-wide SQLite connection for the library in static fields and offers two schema
 * checks. getDb opens the connection lazily through openDB. openDB builds a new
 * VisionDatabaseHelper from the application context, or from the activity context when that is
 * null, and stores its writable database. existsTable and existsColumnInTable work on whichever
 * database the caller passes in.
 */
package com.fenvolin.visionlibrary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.fenvolin.visionlibrary.util.Utils;

public class DbManager {

    private static VisionDatabaseHelper dbHelper;
    private static SQLiteDatabase db;

    /**
     * Reopens when no database is held or the held one was closed, so callers can ask here instead
     * of keeping the handle; if openDB fails, db keeps its previous value, which may be null.
     */
    public static SQLiteDatabase getDb() {
        if (db == null || !db.isOpen())
            openDB();

        return db;
    }

    public static void closeDB() {
        if (dbHelper != null) {
            dbHelper.close();
        }
    }

    public static boolean openDB() {

        // The old helper is closed only when a database is held but already closed; dbHelper is
        // then replaced below.
        if (db != null && !db.isOpen()) {
            closeDB();
        }

        Context context = Utils.getApplicationContext();

        if (context == null)
            context = Utils.getActivityContext();

        dbHelper = new VisionDatabaseHelper(context);
        try {
            db = dbHelper.getWritableDatabase();
            return true;
        } catch (Exception e) {

            Log.e(DbManager.class.toString(), "" + e.getMessage());
        }
        return false;

    }

    /**
     * Same steps as openDB() but uses the caller's context instead of the Utils lookup.
     */
    public static boolean openDB(Context context) {

        if (db != null && !db.isOpen()) {
            closeDB();
        }
        dbHelper = new VisionDatabaseHelper(context);
        try {
            db = dbHelper.getWritableDatabase();
            return true;
        } catch (Exception e) {

            Log.e(DbManager.class.toString(), "" + e.getMessage());
        }
        return false;

    }

    /**
     * Verifica si existe una Tabla
     *
     * @param nombre tabla que necesitamos verificar
     * @return verdadero si la tabla existe
     */
    public static boolean existsTable(String nombre, SQLiteDatabase db) {

        Cursor cursor = null;
        cursor = db.rawQuery(
                "select DISTINCT tbl_name from sqlite_master where tbl_name = ?",
                new String[]{nombre});
        // Any sqlite_master row with this tbl_name makes getCount positive and returns true; the
        // cursor is closed on both paths.
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                return true; // Table Exists
            }
            cursor.close();
        }

        return false; // Table Does Not Exist
    }

    /**
     * Verfica la existencia de una columna en una tabla
     */
    public static boolean existsColumnInTable(SQLiteDatabase db, String tableName,
                                              String columnToCheck) {

        Cursor cursor = null;

        // Column names come from the query itself, so an empty table still reports them; a missing
        // table or other failure lands in the catch and yields false, and finally closes the
        // cursor either way.
        try {
            // Query 1 row
            cursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 1", null);

            // getColumnIndex gives us the index (0 to ...) of the column - otherwise we get a -1
            if (cursor.getColumnIndex(columnToCheck) != -1)
                return true;
            else
                return false;

        } catch (Exception Exp) {
            // Something went wrong. Missing the database? The table?
            Log.e(DbManager.class.getCanonicalName(), Exp.getMessage());
            return false;

        } finally {
            if (cursor != null)
                cursor.close();
        }
    }
}
