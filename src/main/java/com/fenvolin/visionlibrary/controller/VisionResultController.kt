/*
 * Keeps detection results per visit in vision_result and reads them back as VisionResult lists,
 * either as raw rows or as per-code totals. Rows are keyed by visit, photo result, photo, shelf
 * and master, so inserting the same key again replaces the row. idx and idy narrow reads to one
 * slice of a visit; idy defaults to 1 both in the column and in the query parameters, so rows that
 * got the column through the ALTER match the default query.
 */
package com.fenvolin.visionlibrary.controller

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.fenvolin.visionlibrary.db.DbManager
import com.fenvolin.visionlibrary.model.VisionResult

import java.util.ArrayList

class VisionResultController : DataController("vision_result") {

    /**
     * Adds idy to older tables with default 1; the existence check avoids the duplicate-column
     * error, and other failures are swallowed.
     */
    fun alterTable1(db: SQLiteDatabase){
        val exists = DbManager.existsColumnInTable(db, "vision_result", "idy")
        if(!exists)
            try {
                db.execSQL("ALTER TABLE vision_result ADD COLUMN idy INTEGER DEFAULT 1 ");
            } catch(e: Exception){ }
    }

    override fun getCreateTable() : String {
        val sql = "create table if not exists vision_result  ( " +
                "vision_visit_id INTEGER, " +
                "master INTEGER , " +
                "vision_photo_result_id INTEGER, " +
                "vision_photo_id INTEGER, " +
                "accuracy INTEGER, " +
                "shelf INTEGER, " +
                "upca TEXT, " +
                "xmin INTEGER, " +
                "ymin INTEGER, " +
                "xmax INTEGER, " +
                "ymax INTEGER, " +
                "idx INTEGER, " +
                "idy INTEGER " +
                ", primary key(vision_visit_id, vision_photo_result_id, vision_photo_id , shelf,  master ) on conflict replace);"
        return sql
    }

    override fun insertOrReplace(obj: Any) : Boolean {
        val visionResult = obj as VisionResult

        val contentValues = ContentValues()
        contentValues.put("vision_visit_id", visionResult.visionVisitId)
        contentValues.put("master", visionResult.master)
        contentValues.put("vision_photo_result_id", visionResult.visionPhotoResultId)
        contentValues.put("vision_photo_id", visionResult.visionPhotoId)
        contentValues.put("accuracy", visionResult.accuracy)
        contentValues.put("shelf", visionResult.shelf)
        contentValues.put("upca", visionResult.upca)
        contentValues.put("xmin", visionResult.xmin)
        contentValues.put("ymin", visionResult.ymin)
        contentValues.put("xmax", visionResult.xmax)
        contentValues.put("ymax", visionResult.ymax)
        contentValues.put("idx", visionResult.idx)
        contentValues.put("idy", visionResult.idy)

        // A result of -1 signals failure, so any row id of zero or more counts as success.
        val res = DbManager.getDb().replace("vision_result", null, contentValues)
        return res >= 0
    }

    /**
     * The list ends at idx, without idy, and fillCursor reads its twelve positions 0 to 11 in this
     * order.
     */
    override fun getColumns(): ArrayList<String> {
        val columns = ArrayList<String>()
        columns.add("vision_visit_id")
        columns.add("master")
        columns.add("vision_photo_result_id")
        columns.add("vision_photo_id")
        columns.add("accuracy")
        columns.add("shelf")
        columns.add("upca")
        columns.add("xmin")
        columns.add("ymin")
        columns.add("xmax")
        columns.add("ymax")
        columns.add("idx")
        return columns
    }

    fun fillCursor(cursor: Cursor): VisionResult {
        val visionResult = VisionResult()
        visionResult.visionVisitId = cursor.getInt(0)
        visionResult.master = cursor.getInt(1)
        visionResult.visionPhotoResultId = cursor.getInt(2)
        visionResult.visionPhotoId = cursor.getInt(3)
        visionResult.accuracy = cursor.getInt(4)
        visionResult.shelf = cursor.getInt(5)
        visionResult.upca = cursor.getString(6)
        visionResult.xmin = cursor.getInt(7)
        visionResult.ymin = cursor.getInt(8)
        visionResult.xmax = cursor.getInt(9)
        visionResult.ymax = cursor.getInt(10)
        visionResult.idx = cursor.getInt(11)
        return visionResult
    }


    /**
     * Groups the matching rows by upca: count(upca) goes to totalHelper and the average accuracy,
     * cast to an integer, goes to accuracy. For three rows of one code with accuracy 80, 90 and 95
     * the row is count 3 and accuracy 88, as 88.33 is truncated. A group of NULL upca counts 0,
     * since count skips NULLs.
     */
    fun getVisionResultsTotals(officialVisionVisitId: Int, idx: Int, idy: Int = 1): ArrayList<VisionResult>{
        val visionResults = ArrayList<VisionResult>()
        val sql = """select upca, count(upca), cast(avg(accuracy) as int ) from vision_result vr where idy = $idy and vision_visit_id  = $officialVisionVisitId AND idx = $idx group by upca;"""
        val cursor = DbManager.getDb().rawQuery(sql, null)
        if (cursor.moveToFirst()){
            do{
                val visionResult = VisionResult()
                visionResult.upca = cursor.getString(0)
                visionResult.totalHelper = cursor.getInt(1)
                visionResult.accuracy = cursor.getInt(2)
                visionResults.add(visionResult)
            } while (cursor.moveToNext())
        }
        cursor.close()

        return visionResults
    }

    /**
     * Matches visit, idx and idy together; omitting idy matches rows whose idy is 1.
     */
    fun getVisionResults(officialVisionVisitId: Int, idx: Int, idy: Int = 1): ArrayList<VisionResult>{
        val visionResults = ArrayList<VisionResult>()

        // The where text has no ORDER BY, so row order is whatever SQLite returns.
        val cursor = this.getCursor(" vision_visit_id = $officialVisionVisitId AND idx = $idx AND idy = $idy" )
        if (cursor.moveToFirst()){
            do{
                visionResults.add(this.fillCursor(cursor))
            } while (cursor.moveToNext())
        }
        cursor.close()

        return visionResults
    }

    /**
     * Returns every row of the visit across all idx and idy values.
     */
    fun getVisionResults(officialVisionVisitId: Int): ArrayList<VisionResult>{
        val visionResults = ArrayList<VisionResult>()

        val cursor = this.getCursor(" vision_visit_id = $officialVisionVisitId  " )
        if (cursor.moveToFirst()){
            do{
                visionResults.add(this.fillCursor(cursor))
            } while (cursor.moveToNext())
        }
        cursor.close()

        return visionResults
    }

    /**
     * Unlike the other readers, this one does not filter by idy, so rows of every idy with the
     * given code are returned.
     */
    fun getVisionResultsByUPCA(officialVisionVisitId: Int, upca: String, idx: Int): ArrayList<VisionResult>{
        val visionResults = ArrayList<VisionResult>()

        // quotes are doubled so the code stays inside the SQL string literal
        val escapedUpca = upca.replace("'", "''")
        val cursor = this.getCursor(" vision_visit_id = $officialVisionVisitId AND idx = $idx AND upca = '$escapedUpca' " )
        if (cursor.moveToFirst()){
            do{
                visionResults.add(this.fillCursor(cursor))
            } while (cursor.moveToNext())
        }
        cursor.close()

        return visionResults
    }
}
