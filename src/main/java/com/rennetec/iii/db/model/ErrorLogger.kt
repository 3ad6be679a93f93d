/*
 * Room entity for the error_logger table that stores one recorded exception as text fields; an id
 * of 0 lets Room assign the key on insert.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
@Entity(tableName = "error_logger")
data class ErrorLogger(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val date: String,
    @ColumnInfo(name = "error_message")
    val errorMessage: String,
    @ColumnInfo(name = "localized_message")
    val localizedMessage: String,
    val cause: String,
    @ColumnInfo(name = "stack_trace")
    val stackTrace: String,
)
