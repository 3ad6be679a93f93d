package com.rennetec.iii.db.model

import com.rennetec.iii.enums.DateFrequencyType
import java.io.Serializable

/**
 * Every Int field except weekDay defaults to -1; weekDay starts at 0, and frequencyType starts at
 * the DAY index.
 */
data class FrequencyParameters(
        var workPlanId: Int = -1,
        var placeId: Int = -1,
        var formatId: Int = -1,
        var formatDsc: String = "",
        var objective: Int = -1,
        var roleId: Int = -1,
        var weekDay: Int = 0,
        var date: Int = -1,
        var frequency: Int = -1,
        var frequencyType: Int = DateFrequencyType.DAY.index,
        var sinceDate: Int = -1,
        var toDate: Int = -1,
        var maxVisitPlace: Int = -1,
        var json: String = "") : Serializable {

}
