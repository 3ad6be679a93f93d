/*
 * Persists the segments of a visit in vision_segment, keyed by offline_id alone, and reads them
 * back one by one or per visit. The two alterTable methods bring older tables up to the current
 * column set; getCreateTable already includes both orientation columns, so on a fresh table their
 * checks find the columns and do nothing. insertOrReplace, getColumns and fill share one
 * thirteen-column order, which fill reads by position.
 */
package com.fenvolin.visionlibrary.controller

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.fenvolin.visionlibrary.db.DbManager
import com.fenvolin.visionlibrary.model.VisionSegment

import java.util.ArrayList

class VisionSegmentController : DataController("vision_segment") {
    /**
     * Adds orientation with default 0, so existing rows read back as 0; the ALTER is skipped if
     * the column exists, and its failure is ignored.
     */
    fun alterTable1(db: SQLiteDatabase){
        val exists = DbManager.existsColumnInTable(db, "vision_segment", "orientation")
        if(!exists)
            try {
                db.execSQL("ALTER TABLE vision_segment ADD COLUMN orientation INTEGER DEFAULT 0 ");
            } catch(e: Exception){ }
    }

    /**
     * Same pattern for orientation_camera, which fill maps to cameraOrientation; it can run before
     * or after alterTable1, since each checks only its own column.
     */
    fun alterTable2(db: SQLiteDatabase){
        val exists = DbManager.existsColumnInTable(db, "vision_segment", "orientation_camera")
        if(!exists)
            try {
                db.execSQL("ALTER TABLE vision_segment ADD COLUMN orientation_camera INTEGER DEFAULT 0 ");
            } catch(e: Exception){ }
    }

    /**
     * offline_id is the whole key, so a second segment with the same offline_id replaces the first
     * even if its visit differs; official_id defaults to 0.
     */
    override fun getCreateTable() : String {
        val sql = "create table if not exists vision_segment  ( " +
                "offline_id INTEGER , " +
                "vision_visit_id integer , " +
                "idx INTEGER," +
                " height REAL," +
                " width REAL, " +
                "xmin REAL DEFAULT 0.0 , " +
                "ymin REAL DEFAULT 0.0, " +
                "xmax REAL DEFAULT 0.0, " +
                "ymax REAL DEFAULT 0.0, " +
                "status integer, " +
                "official_id INTEGER DEFAULT 0 , " +
                "orientation INTEGER DEFAULT 0  , " +
                " orientation_camera INTEGER DEFAULT 0  , " +
                "primary key(offline_id) on conflict replace);"
        return sql
    }

    override fun getColumns(): ArrayList<String> {
        val columns = ArrayList<String>()
        columns.add("offline_id")
        columns.add("vision_visit_id")
        columns.add("idx")
        columns.add("height")
        columns.add("width")
        columns.add("xmin")
        columns.add("ymin")
        columns.add("xmax")
        columns.add("ymax")
        columns.add("status")
        columns.add("official_id")
        columns.add("orientation")
        columns.add("orientation_camera")
        return columns
    }

    override fun insertOrReplace(obj: Any) : Boolean {
        val visionSegment = obj as VisionSegment

        val contentValues = ContentValues()
        contentValues.put("offline_id", visionSegment.offlineId)
        contentValues.put("vision_visit_id", visionSegment.visionVisitId)
        contentValues.put("idx", visionSegment.idx)
        contentValues.put("height", visionSegment.height)
        contentValues.put("width", visionSegment.width)
        contentValues.put("xmin", visionSegment.xmin)
        contentValues.put("ymin", visionSegment.ymin)
        contentValues.put("xmax", visionSegment.xmax)
        contentValues.put("ymax", visionSegment.ymax)
        contentValues.put("status", visionSegment.status)
        contentValues.put("official_id", visionSegment.officialId)
        contentValues.put("orientation", visionSegment.orientation)
        contentValues.put("orientation_camera", visionSegment.cameraOrientation)

        // Returns true for any row id of zero or more, and false when replace yields -1.
        val res = DbManager.getDb().replace("vision_segment", null, contentValues)
        return res >= 0
    }

    fun fill(cursor: Cursor): VisionSegment {
        val visionSegment = VisionSegment()
        visionSegment.offlineId = cursor.getInt(0)
        visionSegment.visionVisitId = cursor.getInt(1)
        visionSegment.idx = cursor.getInt(2)
        visionSegment.height = cursor.getDouble(3)
        visionSegment.width = cursor.getDouble(4)
        visionSegment.xmin = cursor.getDouble(5)
        visionSegment.ymin = cursor.getDouble(6)
        visionSegment.xmax = cursor.getDouble(7)
        visionSegment.ymax = cursor.getDouble(8)
        visionSegment.status = cursor.getInt(9)
        // official_id is read as an int; a row stored without one holds the default 0.
        visionSegment.officialId = cursor.getInt(10)
        visionSegment.orientation = cursor.getInt(11)
        visionSegment.cameraOrientation = cursor.getInt(12)
        return visionSegment
    }

    /**
     * No ORDER BY is given, so segments come back in the order SQLite yields them rather than by
     * idx.
     */
    fun getVisionSegments(visionVisitId: Int): ArrayList<VisionSegment>{
        val visionSegments = ArrayList<VisionSegment>()

        val cursor = this.getCursor("vision_visit_id = $visionVisitId")
        if (cursor.moveToFirst()){
            do{
                visionSegments.add(fill(cursor))
            } while (cursor.moveToNext())
        }
        cursor.close()
        return visionSegments
    }

    /**
     * Looks the segment up by offline_id, not official_id; returns null when no row matches.
     */
    fun getVisionSegment(visionSegmentId: Int): VisionSegment?{
        val cursor = this.getCursor("offline_id = $visionSegmentId")
        var visionSegment: VisionSegment? = null
        if (cursor.moveToFirst()){
            visionSegment = fill(cursor)
        }
        cursor.close()
        return visionSegment
    }



}
