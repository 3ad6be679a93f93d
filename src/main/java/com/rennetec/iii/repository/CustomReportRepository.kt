/*
 * Runs SQL strings built by the caller through CustomReportDAO as raw queries.
 */
package com.rennetec.iii.repository

import android.database.Cursor
import androidx.sqlite.db.SimpleSQLiteQuery
import com.rennetec.iii.db.dao.CustomReportDAO
import javax.inject.Inject

class CustomReportRepository @Inject
    constructor(private val localSource: CustomReportDAO) {

    // The caller must close the returned cursor.
    fun getCursorFromQuery(query: String): Cursor {
        val query = SimpleSQLiteQuery(query)
        return localSource.getSqliteCursor(query)
    }

    // moveToFirst steps the cursor so that the statement gets run; nothing is returned.
    fun runNativeQuery(query: String) {
        val query = SimpleSQLiteQuery(query)
        localSource.getSqliteCursor(query).moveToFirst()
    }
}
