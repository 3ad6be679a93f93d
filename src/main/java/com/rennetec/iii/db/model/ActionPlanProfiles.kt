/*
 * Holds one row of the action_plan_profiles Room table, keyed by profile and project id together,
 * and can fill itself from a split text line.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import java.io.Serializable

@Entity(tableName = "action_plan_profiles", primaryKeys = ["profile_id", "project_id"])
data class ActionPlanProfiles(
    @ColumnInfo(name = "profile_id")
    var profileId: Int = 0,
    @ColumnInfo(name = "profile_dsc")
    var profileDsc: String = "",
    @ColumnInfo(name = "project_id")
    var projectId: Int = -1
) : GenericModel, Serializable {
    /**
     * Needs three fields, else returns false and changes nothing; a "null" id becomes -1, not the
     * default 0.
     */
    override fun processData(lineArray: List<String>) = if (lineArray.size >= 3) {
        profileId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
        profileDsc = if (lineArray[1] != "null") lineArray[1] else ""
        projectId = if (lineArray[2] != "null") lineArray[2].toInt() else -1
        true
    } else false
}
