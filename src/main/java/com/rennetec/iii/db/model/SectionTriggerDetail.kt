package com.rennetec.iii.db.model

import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.enums.SendStatus

data class SectionTriggerDetail(
    var fVisitUUID: String = "",
    var sectionId: Int = -1,
    var triggerId: Int = -1,
    var finishTimeStamp: Long = 0,
    var sendStatus: Int = SendStatus.NOT_SEND.index
) : GenericModel {

    /**
     * Expects at least four fields in fixed order; a literal "null" maps to the default, and
     * non-numeric text throws.
     */
    override fun processData(lineArray: List<String>): Boolean {
        fVisitUUID = if (lineArray[0] != "null") lineArray[0].toString() else "" // fVisitUUID; String
        sectionId = if (lineArray[1] != "null") lineArray[1].toInt() else -1    // sectionId; Integer
        triggerId = if (lineArray[2] != "null") lineArray[2].toInt() else -1    // triggerId; Integer
        // A "null" timestamp becomes -1 here, not the constructor default of 0.
        finishTimeStamp = if (lineArray[3] != "null") lineArray[3].toLong() else -1  // finishTimeStamp; Long
        // Rows loaded this way are always marked sent, whatever they held before.
        sendStatus = SendStatus.SEND.index
        return true
    }
}
