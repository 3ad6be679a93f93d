/*
 * Stores visit records in the vision_visit SQLite table and reads them back as VisionVisit
 * objects, using the query helpers inherited from DataController. insertOrReplace maps an object
 * to columns, and fill maps a cursor row back to an object. Each query builds a where text, passes
 * it to getCursor, walks the cursor with fill and then closes it. The column list, the create
 * statement, insertOrReplace and fill must all agree on the same twelve columns.
 */
package com.fenvolin.visionlibrary.controller

import android.content.ContentValues
import android.database.Cursor

import com.fenvolin.visionlibrary.db.DbManager
import com.fenvolin.visionlibrary.manager.VisionWebservices
import com.fenvolin.visionlibrary.model.VisionVisit

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class VisionVisitController : DataController("vision_visit") {

    override fun getColumns(): ArrayList<String> {
        val columns = ArrayList<String>()
        columns.add("offline_id")
        columns.add("visit_date")
        columns.add("vision_store_id")
        columns.add("vision_category_id")
        columns.add("app_start_time")
        columns.add("app_end_time")
        columns.add("status")
        columns.add("upload_id")
        columns.add("official_id")
        columns.add("started_with_internet")
        columns.add("parameters_vision")
        columns.add("extras")
        return columns
    }

    override fun getCreateTable(): String {
        var query = "create table if not exists " + "vision_visit" + " "
        // A visit is keyed by offline_id, category and date together, so one offline_id can have
        // rows for several categories or dates. Writing a row with the same three values replaces
        // the old row instead of failing.
        query +=
            " ( " + "offline_id" + " integer " +
            ", " + "visit_date" + " TEXT " +
            ", " + "vision_store_id" + " integer" +
            ", " + "vision_category_id" + " integer" +
            ", " + "app_start_time" + " TEXT DEFAULT NULL" +
            ", " + "app_end_time" + " TEXT DEFAULT NULL" +
            ", " + "status" + " integer" +
            ", " + "upload_id" + " TEXT " +
            ", " + "official_id" + " INTEGER DEFAULT 0 " +
            ", " + "started_with_internet" + " INTEGER DEFAULT 0 " +
            ", " + "parameters_vision" + " TEXT DEFAULT NULL " +
            ", " + "extras" + " TEXT DEFAULT NULL " +

            ", primary key( " + "offline_id" + ", " + "vision_category_id" + ", " + "visit_date" + ") on conflict replace" +
            ");"
        return query
    }

    /**
     * Writes the whole visit through SQLiteDatabase.replace, which removes any row with the same
     * key and inserts the new one. replace returns -1 on error, so any row id of zero or more
     * counts as success. The argument must be a VisionVisit, or the cast throws
     * ClassCastException.
     */
    override fun insertOrReplace(`object`: Any): Boolean {
        val visionVisit = `object` as VisionVisit
        val cv = ContentValues()
        cv.put("offline_id", visionVisit.offlineId)
        cv.put("visit_date", visionVisit.visitDate)
        cv.put("vision_store_id", visionVisit.visionStoreId)
        cv.put("vision_category_id", visionVisit.visionCategoryId)
        cv.put("app_start_time", visionVisit.appStartTime)
        cv.put("app_end_time", visionVisit.appEndTime)
        cv.put("status", visionVisit.status)
        cv.put("upload_id", visionVisit.uploadId)
        cv.put("official_id", visionVisit.officialId)
        // Stored as 1 or 0, and fill turns only 1 back into true.
        cv.put("started_with_internet", if (visionVisit.startedWithInternet) 1 else 0)
        cv.put("parameters_vision", visionVisit.parameters)
        cv.put("extras", visionVisit.extras)
        val result = DbManager.getDb().replace("vision_visit", null, cv)
        return result >= 0
    }

    /**
     * Reads by column position, so the cursor's columns must arrive in the order getColumns lists
     * them. A reordered projection would put values into the wrong fields.
     */
    fun fill(cursor: Cursor): VisionVisit {
        val visionVisit = VisionVisit()
        visionVisit.offlineId = cursor.getInt(0)
        visionVisit.visitDate = cursor.getString(1)
        visionVisit.visionStoreId = cursor.getInt(2)
        visionVisit.visionCategoryId = cursor.getInt(3)
        visionVisit.appStartTime = cursor.getString(4)
        visionVisit.appEndTime = cursor.getString(5)
        visionVisit.status = cursor.getInt(6)
        visionVisit.uploadId = cursor.getString(7)
        visionVisit.officialId = cursor.getInt(8)
        visionVisit.startedWithInternet = cursor.getInt(9) == 1
        visionVisit.parameters = cursor.getString(10)
        visionVisit.extras = cursor.getString(11)
        return visionVisit
    }

    val pendingVisionVisits: ArrayList<VisionVisit>
        get() {
            var visits = ArrayList<VisionVisit>()
            // Any status other than the Send code counts as pending. Rows with a NULL status do
            // not match, because a comparison with NULL is never true in SQL.
            val where = "status" + " <> " + VisionWebservices.VisionStatusSend.Send.status
            val c = getCursor(where)
            if (c.moveToFirst()) {
                do {
                    var visionVisit = fill(c)
                    visits.add(visionVisit)
                } while (c.moveToNext())
            }
            c.close()
            return visits
        }

    val todayVisits: ArrayList<VisionVisit>
        get() {
            // Today's date is formatted in the device's default time zone and matched by exact
            // text equality, so visit_date must be stored in this same yyyy-MM-dd form.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = Date()
            val currentDate = dateFormat.format(date)
            val visits = ArrayList<VisionVisit>()

            // The ORDER BY rides inside the filter text, so sorting by app_start_time descending
            // works only if getCursor puts that text at the end of its statement.
            var where = "visit_date" + " = '" + currentDate + "'"
            where += " ORDER BY " + "app_start_time" + " DESC "

            val c = getCursor(where)
            if (c.moveToFirst()) {
                do {
                    var visionVisit = fill(c)
                    visits.add(visionVisit)
                } while (c.moveToNext())
            }
            c.close()
            return visits
        }

    fun getTodayVisionVisitsByCategory(visionCategoryId: Int): ArrayList<VisionVisit> {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = Date()
        val currentDate = dateFormat.format(date)
        val visionVisits = ArrayList<VisionVisit>()

        // Works like todayVisits but narrowed to one category; a category with no visits today
        // gives an empty list.
        var where = "visit_date" + " = '" + currentDate + "' and " + "vision_category_id" + " = " + visionCategoryId
        where += " ORDER BY " + "app_start_time" + " DESC "

        val c = getCursor(where)
        if (c.moveToFirst()) {
            do {
                var visionVisit = fill(c)
                visionVisits.add(visionVisit)
            } while (c.moveToNext())
        }
        c.close()
        return visionVisits
    }

    /**
     * offline_id is only part of the key, so several rows can match. The first row the cursor
     * returns is used, and null comes back when none match.
     */
    fun getVisionVisitByOfflineId(offlineId: Int): VisionVisit? {
        var visionVisit: VisionVisit? = null
        val where = "offline_id" + " =  " + offlineId
        val c = getCursor(where)
        if (c.moveToFirst()) {
            visionVisit = fill(c)
        }
        c.close()
        return visionVisit
    }

    /**
     * Like the offline lookup, this returns the first matching row, or null.
     */
    fun getVisionVisitByOfficialVisionVisitId(officialVisionVisitId: Int): VisionVisit? {
        var visionVisit: VisionVisit? = null
        val where = "official_id" + " =  " + officialVisionVisitId
        val c = getCursor(where)
        if (c.moveToFirst()) {
            visionVisit = fill(c)
        }
        c.close()
        return visionVisit
    }

    fun getVisionVisitBeforeDateForDelete(referenceDate: String): ArrayList<VisionVisit> {
        val visionVisits = ArrayList<VisionVisit>()
        // Dates are compared as text, which follows calendar order only for zero-padded yyyy-MM-dd
        // values; a month written as 9 instead of 09 would sort after 10.
        val where = "visit_date" + " < '" + referenceDate + "' "
        val c = getCursor(where)
        if (c.moveToFirst()) {
            do {
                val visionVisit = fill(c)
                // Only visits whose isReallyFinish returns true are offered for deletion, so older
                // unfinished visits are left out.
                if (visionVisit.isReallyFinish()) {
                    visionVisits.add(visionVisit)
                }
            } while (c.moveToNext())
        }
        c.close()
        return visionVisits
    }

    val allVisits: ArrayList<VisionVisit>
        get() {
            var visionVisits = ArrayList<VisionVisit>()
            // Rows with an offline_id of zero, a negative value or NULL are left out.
            val where = " " + "offline_id" + " > " + 0 + " "
            val c = getCursor(where)
            if (c.moveToFirst()) {
                do {
                    var visionVisit = fill(c)
                    visionVisits.add(visionVisit)
                } while (c.moveToNext())
            }
            c.close()
            return visionVisits
        }

    fun getVisionVisitBySendStatus(sendStatus: VisionWebservices.VisionStatusSend): ArrayList<VisionVisit> {
        val visionVisits = ArrayList<VisionVisit>()
        // Exact match on the given status code, the counterpart of the not-equal test in
        // pendingVisionVisits.
        val where = "status" + " = " + sendStatus.status + " "
        val c = getCursor(where)
        if (c.moveToFirst()) {
            do {
                val visionVisit = fill(c)
                visionVisits.add(visionVisit)
            } while (c.moveToNext())
        }
        c.close()
        return visionVisits
    }

}
