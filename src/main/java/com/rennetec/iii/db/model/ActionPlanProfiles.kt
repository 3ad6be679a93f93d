package com.rennetec.iii.db.model

import com.rennetec.iii.db.GenericModel
import java.io.Serializable

data class ActionPlanProfiles(
    var profileId: Int = 0,
    var profileDsc: String = "",
    var projectId: Int = -1
) : GenericModel, Serializable {
    /**
     * Lines with fewer than three fields return false and leave every field unchanged.
     */
    override fun processData(lineArray: List<String>) = if (lineArray.size >= 3) {
        // A "null" id becomes -1, not the constructor default of 0.
        profileId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
        profileDsc = if (lineArray[1] != "null") lineArray[1] else ""
        projectId = if (lineArray[2] != "null") lineArray[2].toInt() else -1
        true
    } else false
}
