package com.rennetec.iii.db.dao

import android.database.Cursor
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Runs the SQL of a custom report as given by the report definition.
 */
@Dao
interface CustomReportDAO {

    @RawQuery
    fun getSqliteCursor(query: SupportSQLiteQuery): Cursor
}
