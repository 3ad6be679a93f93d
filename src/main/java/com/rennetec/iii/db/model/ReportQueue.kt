package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import java.io.Serializable

/**
 * Every numeric field except the generated queue id defaults to -1, so -1 reads as "not set", not as zero.
 */
@Entity(tableName = "report_queue")
data class ReportQueue(@PrimaryKey(autoGenerate = true) @ColumnInfo(name = "queue_id") var queueId : Int = 0,
                       @ColumnInfo(name = "queue_elements")
                       var queueElements : Int = -1,
                       var status : Int = -1,
                       @ColumnInfo(name = "queue_index")
                       var queueIndex : Int = -1,
                       @ColumnInfo(name = "total_queue_index")
                       var totalQueueIndex : Int = -1,
                       @ColumnInfo(name = "f_visit_local_id")
                       var fVisitLocalId : Int = -1,
                       @ColumnInfo(name = "last_item_changed")
                       var lastItemChanged : Int = -1,
                       @ColumnInfo(name = "is_valid")
                       var isValid : Int = -1,
                       var error: String = "",
                       @ColumnInfo(name = "current_step")
                       var currentStep : Int = -1,
                       @ColumnInfo(name = "date_created")
                       var dateCreated : Int = -1) : Serializable
