/*
 * Defines a Room table row for one report record, holding a visit identifier, date and time
 * strings, integer counters, a size in kilobytes and a storage path, each with a default so an
 * empty instance can be built.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import java.io.Serializable

@Entity(tableName = "report_history")
data class ReportsHistory(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "report_history_id")
    var id : Int = 0,
    var visitUUID : String = "",
    var date : String = "",
    var time : String = "",
    var details : Int = 0,
    var photos : Int = 0,
    var successSend : Int = 0,
    @ColumnInfo(name = "type_red")
    var typeRed : Int = 0,
    @ColumnInfo(name = "size_kb")
    var sizeKb : Double = 0.0,
    @ColumnInfo(name = "path_s3")
    var pathS3 : String = "",
    var trigger : Int = -1
): Serializable
