/*
 * Defines the library's SQLite schema as numbered steps and lets SQLiteOpenHelper choose which
 * ones run. create1 builds the five base tables from the controllers' CREATE statements, and
 * create2 to create6 each add one later change. A new install runs all six in onCreate, while
 * onUpgrade runs only the steps newer than the stored version. onOpen turns on foreign keys for
 * writable connections, and getData runs any query and reports success or the error in a second
 * cursor.
 */
package com.fenvolin.visionlibrary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fenvolin.visionlibrary.controller.VisionPhotoController;
import com.fenvolin.visionlibrary.controller.VisionResultController;
import com.fenvolin.visionlibrary.controller.VisionSectionController;
import com.fenvolin.visionlibrary.controller.VisionSegmentController;
import com.fenvolin.visionlibrary.controller.VisionTokenController;
import com.fenvolin.visionlibrary.controller.VisionVisitController;

import java.util.ArrayList;

public class VisionDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Must equal the highest createN step, or new and upgraded databases end up with different
     * schemas.
     */
    public static final int DATABASE_VERSION = 6;
    public static final String DATABASE_NAME = "FenvoLinDB";

    public VisionDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        create1(sqLiteDatabase);
        create2(sqLiteDatabase);
        create3(sqLiteDatabase);
        create4(sqLiteDatabase);
        create5(sqLiteDatabase);
        create6(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

        // Each check applies the step that brought the schema to that version; for example, a
        // stored version of 3 runs create4, create5 and create6 in that order, and create1 is not
        // repeated because any existing database already went through onCreate.
        if (oldVersion < 2)
            create2(sqLiteDatabase);
        if (oldVersion < 3)
            create3(sqLiteDatabase);
        if (oldVersion < 4)
            create4(sqLiteDatabase);

        if (oldVersion < 5)
            create5(sqLiteDatabase);

        if (oldVersion < 6)
            create6(sqLiteDatabase);
    }


    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        if (!db.isReadOnly()) {
            db.execSQL("PRAGMA foreign_keys=ON;");
            db.execSQL("PRAGMA encoding = \"UTF-8\";");
        }
    }

    public void create1(SQLiteDatabase db) {
        db.execSQL(new VisionVisitController().getCreateTable());
        db.execSQL(new VisionSegmentController().getCreateTable());
        db.execSQL(new VisionSectionController().getCreateTable());
        db.execSQL(new VisionPhotoController().getCreateTable());
        db.execSQL(new VisionResultController().getCreateTable());
    }

    public void create2(SQLiteDatabase db) {
        new VisionPhotoController().alterTable1(db);
    }

    public void create3(SQLiteDatabase db) {
        new VisionSegmentController().alterTable1(db);
    }

    public void create4(SQLiteDatabase db) {
        db.execSQL(new VisionTokenController().getCreateTable());
    }

    public void create5(SQLiteDatabase db) {
        new VisionSegmentController().alterTable2(db);
    }

    public void create6(SQLiteDatabase db) {
        new VisionResultController().alterTable1(db);
    }


    /**
     * Ejecuta un consulta cualquiera
     */
    public ArrayList<Cursor> getData(String query) {
        // Obtener la Base De Datos
        SQLiteDatabase myDB = this.getWritableDatabase();
        // The result always has two slots: slot 0 holds the query cursor, moved to its first row,
        // only when it has rows and is otherwise null; slot 1 holds a one-column message cursor.
        String[] columns = new String[]{"message"};
        ArrayList<Cursor> alc = new ArrayList<>(2);
        MatrixCursor Cursor2 = new MatrixCursor(columns);
        alc.add(null);
        alc.add(null);

        try {
            String maxQuery = query;
            // Ejecutar Consulta
            Cursor c = myDB.rawQuery(maxQuery, null);
            // Envia señal a los cursores de que no hay error
            Cursor2.addRow(new Object[]{"Success"});
            alc.set(1, Cursor2);
            if (c != null && c.getCount() > 0) {
                alc.set(0, c);
                c.moveToFirst();
            }
            return alc;
        } catch (SQLException sqlEx) {
            // On failure slot 0 stays null and the message cursor carries the exception text,
            // which reads "null" when the exception has no message.
            sqlEx.printStackTrace();
            // Envia mensaje de error en el segundo cursor

            Cursor2.addRow(new Object[]{"" + sqlEx.getMessage()});
            alc.set(1, Cursor2);
            return alc;
        } catch (Exception ex) {
            ex.printStackTrace();
            // Envia mensaje de error en el segundo cursor
            Cursor2.addRow(new Object[]{"" + ex.getMessage()});
            alc.set(1, Cursor2);
            return alc;
        }
    }

}
