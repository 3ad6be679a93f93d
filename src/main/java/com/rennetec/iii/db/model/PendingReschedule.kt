package com.rennetec.iii.db.model

import com.rennetec.iii.db.GenericModel
import java.io.Serializable

data class PendingReschedule(
        var reprogramId: Int = 0,
        var reprogrammingDate: Int = -1,
        var isWaiting: Boolean = false,
        var reason: String = "",
        var planWebId: Int = -1,
        var roleId: Int = -1
) : GenericModel, Serializable {

    /**
     * Expects at least three fields ordered plan web id, date, role id; shorter input is rejected,
     * extra fields are ignored, and a literal "null" becomes -1.
     */
    override fun processData(lineArray: List<String>): Boolean {
        if (lineArray.size >= 3) {
            planWebId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            reprogrammingDate = if (lineArray[1] != "null") lineArray[1].toInt() else -1
            roleId = if (lineArray[2] != "null") lineArray[2].toInt() else -1
            // Every record parsed here is flagged as waiting, even though the constructor default
            // is false.
            isWaiting = true
            return true
        }
        return false
    }

}
