/*
 * Stores the rectangles of a segment in vision_section, one row per segment id and idx, and
 * rebuilds VisionSection objects from cursors. Coordinates and sizes are REAL columns read with
 * getDouble, and fill's positions follow the getColumns order. Callers can clear a segment's
 * sections with deleteAllBySegmentId before writing a new set.
 */
package com.fenvolin.visionlibrary.controller

import android.content.ContentValues
import android.database.Cursor

import com.fenvolin.visionlibrary.db.DbManager
import com.fenvolin.visionlibrary.model.VisionSection

import java.util.ArrayList

class VisionSectionController : DataController("vision_section") {

    override fun getCreateTable() : String {
        val sql = "create table if not exists vision_section  ( " +
                "vision_segment_id INTEGER , " +
                "idx INTEGER,  " +
                "height REAL , " +
                "width REAL , " +
                "type INTEGER , " +
                "xmin REAL, " +
                "ymin REAL, " +
                "xmax REAL, " +
                "ymax REAL, " +
                " primary key(vision_segment_id, idx) on conflict replace);"
        return sql
    }

    /**
     * The cast throws if obj is not a VisionSection; replace returns -1 on failure and otherwise
     * the row id, and a row with the same segment id and idx is overwritten.
     */
    override fun insertOrReplace(obj: Any) : Boolean {
        val visionSection = obj as VisionSection

        val contentValues = ContentValues()
        contentValues.put("vision_segment_id", visionSection.visionSegmentId)
        contentValues.put("idx", visionSection.idx)
        contentValues.put("height", visionSection.height)
        contentValues.put("width", visionSection.width)
        contentValues.put("type", visionSection.type)
        contentValues.put("xmin", visionSection.xmin)
        contentValues.put("ymin", visionSection.ymin)
        contentValues.put("xmax", visionSection.xmax)
        contentValues.put("ymax", visionSection.ymax)

        val res = DbManager.getDb().replace("vision_section", null, contentValues)
        return res >= 0
    }

    override fun getColumns(): ArrayList<String> {
        val columns = ArrayList<String>()
        columns.add("vision_segment_id")
        columns.add("idx")
        columns.add("height")
        columns.add("width")
        columns.add("type")
        columns.add("xmin")
        columns.add("ymin")
        columns.add("xmax")
        columns.add("ymax")
        return columns
    }

    /**
     * Positions 0 to 8 must match getColumns; type is the only integer besides the two key
     * columns.
     */
    fun fill(cursor: Cursor): VisionSection {
        val visionSection = VisionSection()
        visionSection.visionSegmentId = cursor.getInt(0)
        visionSection.idx = cursor.getInt(1)
        visionSection.height = cursor.getDouble(2)
        visionSection.width = cursor.getDouble(3)
        visionSection.type = cursor.getInt(4)
        visionSection.xmin = cursor.getDouble(5)
        visionSection.ymin = cursor.getDouble(6)
        visionSection.xmax = cursor.getDouble(7)
        visionSection.ymax = cursor.getDouble(8)
        return visionSection
    }

    /**
     * Removes every section of one segment through the inherited deleteBy; a segment with no
     * sections deletes nothing.
     */
    fun deleteAllBySegmentId(visionSegmentId: Int){
        this.deleteBy("vision_segment_id = $visionSegmentId")
    }

    fun getVisionSections(visionSegmentId: Int): ArrayList<VisionSection>{
        val visionSections = ArrayList<VisionSection>()

        // The ORDER BY travels in the where text and lands after the condition, so sections come
        // back in idx order.
        val cursor = this.getCursor("vision_segment_id = $visionSegmentId " +
                "ORDER BY idx ASC")
        if (cursor.moveToFirst()){
            do{
                visionSections.add(fill(cursor))
            } while (cursor.moveToNext())
        }
        cursor.close()
        return visionSections
    }
}
