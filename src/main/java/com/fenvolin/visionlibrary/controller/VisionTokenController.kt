/*
 * Caches one token per id in vision_token together with the day it was stored, and hands it back
 * only when that day is today.
 */
package com.fenvolin.visionlibrary.controller

import android.content.ContentValues
import android.database.Cursor

import com.fenvolin.visionlibrary.db.DbManager
import com.fenvolin.visionlibrary.model.VisionToken

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class VisionTokenController : DataController("vision_token") {

    override fun getCreateTable() : String {
        // id_vision_token is the only key, so storing a new token for the same id replaces the old
        // one and earlier days are not kept.
        val sql = "create table if not exists vision_token ( id_vision_token INTEGER, " +
                "date_token INTEGER , " +
                "token TEXT ," +
                "  primary key(id_vision_token) on conflict replace );"
        return sql
    }

    override fun insertOrReplace(obj: Any) : Boolean {
        val visionToken = obj as VisionToken

        val contentValues = ContentValues()
        contentValues.put("id_vision_token", visionToken.visionTokenId)
        contentValues.put("date_token", visionToken.dateToken)
        contentValues.put("token", visionToken.token)

        val res = DbManager.getDb().replace("vision_token", null, contentValues)
        return res >= 0
    }

    override fun getColumns(): ArrayList<String> {
        val columns = ArrayList<String>()
        columns.add("id_vision_token")
        columns.add("date_token")
        columns.add("token")
        return columns
    }

    fun fillCursor(cursor: Cursor): VisionToken {
        val visionToken = VisionToken()
        visionToken.visionTokenId = cursor.getInt(0)
        visionToken.dateToken = cursor.getInt(1)
        visionToken.token = cursor.getString(2)
        return visionToken
    }

    fun getVisionTokenForToday(customerId: Int) : VisionToken? {
        // The day is formatted as yyyyMMdd in the device's default time zone and compared unquoted
        // against the INTEGER date_token, so dateToken must be stored in that same form; a token
        // from any other day yields null.
        val cursor = this.getCursor(" date_token = ${SimpleDateFormat("yyyyMMdd").format(Date())} AND id_vision_token = $customerId")
        var visionToken: VisionToken? = null
        if(cursor.moveToFirst())
            visionToken = this.fillCursor(cursor)
        cursor.close()
        return visionToken
    }
}
