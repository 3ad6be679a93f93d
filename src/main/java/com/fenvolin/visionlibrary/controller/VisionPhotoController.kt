/*
 * Stores the photos of a segment in vision_photo, keyed by segment id and idx, and rebuilds
 * VisionPhoto objects from cursors. getColumns fixes the column order that fill reads by position,
 * and getVisionPhotos joins the two through the inherited getCursor.
 */
package com.fenvolin.visionlibrary.controller

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.fenvolin.visionlibrary.db.DbManager
import com.fenvolin.visionlibrary.model.VisionPhoto

import java.util.ArrayList

class VisionPhotoController : DataController("vision_photo") {

    /**
     * Adds filename_backup to tables created before that column existed; the check skips tables
     * that already hold it, and any failure of the ALTER is ignored.
     */
    fun alterTable1(db: SQLiteDatabase){
        val exists = DbManager.existsColumnInTable(db, "vision_photo", "filename_backup")
        if(!exists)
            try {
                db.execSQL("ALTER TABLE vision_photo ADD COLUMN filename_backup TEXT DEFAULT NULL ");
            } catch(e: Exception){ }
    }

    override fun getCreateTable() : String {
        val sql = "create table if not exists vision_photo  ( " +
                "vision_segment_id INTEGER , " +
                "idx INTEGER,  " +
                "filename TEXT, url TEXT, " +
                "filename_backup TEXT,  " +
                "primary key(vision_segment_id, idx) on conflict replace);"
        return sql
    }

    override fun insertOrReplace(obj: Any) : Boolean {
        val visionPhoto = obj as VisionPhoto

        val contentValues = ContentValues()
        contentValues.put("vision_segment_id", visionPhoto.visionSegmentId)
        contentValues.put("idx", visionPhoto.idx)
        contentValues.put("filename", visionPhoto.fileName)
        contentValues.put("url", visionPhoto.url)
        contentValues.put("filename_backup", visionPhoto.fileNameBackup)

        // replace returns the row id, or -1 on error; an existing row with the same segment id and
        // idx is replaced.
        val res = DbManager.getDb().replace("vision_photo", null, contentValues)
        return res >= 0
    }

    override fun getColumns(): ArrayList<String> {
        val columns = ArrayList<String>()
        columns.add("vision_segment_id")
        columns.add("idx")
        columns.add("filename")
        columns.add("url")
        columns.add("filename_backup")
        return columns
    }

    fun fill(cursor: Cursor): VisionPhoto {
        val visionPhoto = VisionPhoto()
        visionPhoto.visionSegmentId = cursor.getInt(0)
        visionPhoto.idx = cursor.getInt(1)
        visionPhoto.fileName = cursor.getString(2)
        visionPhoto.url = cursor.getString(3)
        // A NULL backup name, as left by the ALTER default, becomes an empty string.
        visionPhoto.fileNameBackup = if(cursor.isNull(4)) "" else cursor.getString(4)
        return visionPhoto
    }

    fun getVisionPhotos(visionSegmentId: Int): ArrayList<VisionPhoto>{
        val visionPhotos = ArrayList<VisionPhoto>()

        // ORDER BY rides inside the where text, so photos come back sorted by idx; no match gives
        // an empty list.
        val cursor = this.getCursor("vision_segment_id = $visionSegmentId " +
                "ORDER BY idx ASC")
        if (cursor.moveToFirst()){
            do{
                visionPhotos.add(fill(cursor))
            } while (cursor.moveToNext())
        }
        cursor.close()
        return visionPhotos
    }
}
