/*
 * Base for per-table helpers: subclasses give the create statement, column list and insert, and
 * inherit reads, deletes and updates on tableName built from SQL text that the caller passes in.
 */
package com.fenvolin.visionlibrary.controller

import android.database.Cursor

import com.fenvolin.visionlibrary.db.DbManager
import com.fenvolin.visionlibrary.util.SQLUtils

import java.util.ArrayList

abstract class DataController(val tableName: String) {
    abstract fun getCreateTable(): String
    abstract fun getColumns(): ArrayList<String>
    abstract fun insertOrReplace(obj: Any): Boolean

    open fun getCursor(where: String): Cursor{
        val sqlQuery: String
        val columns = this.getColumns()
        sqlQuery = SQLUtils.buildQuery(columns) + " FROM " + tableName + " "
        // An empty where reads the whole table; otherwise the text follows WHERE, so callers may
        // add ORDER BY after their condition.
        return DbManager.getDb().rawQuery(if (where.isEmpty()) sqlQuery else "$sqlQuery WHERE $where", null)
    }

    open fun deleteAll(){
        DbManager.getDb().execSQL("DELETE FROM $tableName ")
    }
    open fun deleteBy(condition: String){
        DbManager.getDb().execSQL("DELETE FROM $tableName where $condition ")
    }

    open fun updateBy(set: String, condition: String){
        DbManager.getDb().execSQL("UPDATE $tableName SET $set where $condition ")
    }
}
