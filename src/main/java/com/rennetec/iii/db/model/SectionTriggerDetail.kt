/*
 * Room entity recording which trigger finished a section in a visit, with its finish time and send
 * status. processData refills an instance from one split text line.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.enums.SendStatus

/**
 * The composite key allows one row per visit and section pair.
 */
@Entity(tableName = "section_trigger_detail", primaryKeys = ["f_visit_uuid", "section_id"])
data class SectionTriggerDetail(
    @ColumnInfo(name = "f_visit_uuid")
    var fVisitUUID: String = "",
    @ColumnInfo(name = "section_id")
    var sectionId: Int = -1,
    @ColumnInfo(name = "trigger_id")
    var triggerId: Int = -1,
    @ColumnInfo(name = "finish_timestamp")
    var finishTimeStamp: Long = 0,
    @ColumnInfo(name = "send_status")
    var sendStatus: Int = SendStatus.NOT_SEND.index
) : GenericModel {

    /**
     * Reads four positional fields, where a literal "null" gives that field's default. Missing
     * fields or non-numeric text throw.
     */
    override fun processData(lineArray: List<String>): Boolean {
        fVisitUUID = if (lineArray[0] != "null") lineArray[0].toString() else "" // fVisitUUID; String
        sectionId = if (lineArray[1] != "null") lineArray[1].toInt() else -1    // sectionId; Integer
        triggerId = if (lineArray[2] != "null") lineArray[2].toInt() else -1    // triggerId; Integer
        finishTimeStamp = if (lineArray[3] != "null") lineArray[3].toLong() else -1  // finishTimeStamp; Long
        // Rows loaded this way are marked as sent, whatever the line holds.
        sendStatus = SendStatus.SEND.index
        return true
    }
}
