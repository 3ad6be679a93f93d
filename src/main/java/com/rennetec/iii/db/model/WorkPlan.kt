/*
 * Maps a work_plan table row for Room and fills its fields from a list of string values. Room
 * loads WorkPlanWithData by embedding a plan and joining its role, frequency parameters, places
 * and details, while processData overwrites the plan's own fields in place.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Relation
import androidx.room.Embedded
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.enums.FrequencyType
import java.io.Serializable

/**
 * The key is the pair of id and role_id, so one id can appear once per role.
 */
@Entity(tableName = "work_plan", primaryKeys = ["id", "role_id"])
data class WorkPlan(
    var id: Int = -1,
    @ColumnInfo(name = "role_id")
    var roleId: Int = -1,
    @ColumnInfo(name = "start_date")
    var startDate: Int = 0,
    @ColumnInfo(name = "end_date")
    var endDate: Int = 0,
    var title: String = "",
    var description: String = "",
    @ColumnInfo(name = "frequency_type")
    var frequencyType: Int = 0,
    @ColumnInfo(name = "max_visits")
    var maxVisits: Int = 0,
    @ColumnInfo(name = "is_supervision_mode")
    var isSupervisionMode: Boolean = false,
    @ColumnInfo(name = "frequency_param")
    var frequencyParam: String = "",
    @ColumnInfo(name = "capture_plan_id")
    var capturePlanId: Int = -1
) : GenericModel, Serializable {
    /**
     * Room matches role by this plan's role_id, and every other relation by this plan's id against
     * work_plan_id.
     */
    data class WorkPlanWithData(
        @Embedded
        var workPlan: WorkPlan,
        @Relation(parentColumn = "role_id", entityColumn = "id")
        val role: Role,
        @Relation(parentColumn = "id", entityColumn = "work_plan_id")
        val frequencyParameters: FrequencyParameters,
        @Relation(entity = WorkPlanPlace::class, parentColumn = "id", entityColumn = "work_plan_id")
        val workPlanPlaces: List<WorkPlanPlace.WorkPlanPlaceWithPlace>,
        @Relation(parentColumn = "id", entityColumn = "work_plan_id")
        val details: List<WorkPlanDetail>
    )

    //  this function processes an array of strings and updates its values,
    //  it returns false when the list holds fewer than 9 values; "null" entries fall back to defaults.
    override fun processData(lineArray: List<String>): Boolean {
        if (lineArray.size < 9) return false
        /**
         * Only the literal text "null" takes the default; any other value that is not an integer
         * makes toInt throw NumberFormatException.
         */
        id = if (lineArray[0] != "null") lineArray[0].toInt() else -1
        description = if (lineArray[1] != "null") lineArray[1] else ""
        /**
         * A "null" date becomes -1, not the constructor's default of 0.
         */
        endDate = if (lineArray[2] != "null") lineArray[2].toInt() else -1
        frequencyType =
            if (lineArray[4] != "null") lineArray[4].toInt() else FrequencyType.F5.index
        roleId = if (lineArray[5] != "null") lineArray[5].toInt() else -1
        startDate = if (lineArray[6] != "null") lineArray[6].toInt() else -1
        title = if (lineArray[7] != "null") lineArray[7] else ""
        /**
         * Values are read by fixed position: for example, index 3 holds frequencyParam and index 4
         * holds frequencyType.
         */
        frequencyParam = if (lineArray[3] != "null") lineArray[3] else ""
        /**
         * These two fields never come from the input; each call resets them.
         */
        maxVisits = 0
        isSupervisionMode = false
        capturePlanId = if (lineArray[8] != "null") lineArray[8].toInt() else -1
        return true
    }
}
