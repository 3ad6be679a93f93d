/*
 * Stores caught errors. A row inserted with id 0 gets a generated id, countErrors gives the stored
 * row count and getAllErrors lists the rows in ascending id order.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.ErrorLogger

@Dao
interface ErrorLoggerDao : BaseDao<ErrorLogger> {

    @Query("DELETE FROM error_logger")
    fun deleteAll()

    @Query("SELECT COUNT(*) FROM error_logger")
    fun countErrors(): Int

    @Query("SELECT * FROM error_logger ORDER BY id")
    fun getAllErrors(): List<ErrorLogger>
}
