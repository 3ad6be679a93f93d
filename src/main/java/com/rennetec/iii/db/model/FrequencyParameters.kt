/*
 * Room entity for the frequency_parameters table, keyed by work plan and role; it has no parsing
 * methods, unlike FormatScope.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.enums.DateFrequencyType
import java.io.Serializable

/**
 * The composite key allows one row per work_plan_id and role_id pair. placeId and formatId are not
 * part of it, so two rows differing only in those still collide.
 */
@Entity(tableName = "frequency_parameters", primaryKeys = ["work_plan_id", "role_id"])
data class FrequencyParameters(
        @ColumnInfo(name = "work_plan_id")
        var workPlanId: Int = -1,
        @ColumnInfo(name = "place_id")
        var placeId: Int = -1,
        @ColumnInfo(name = "format_id")
        var formatId: Int = -1,
        @ColumnInfo(name = "format_dsc")
        var formatDsc: String = "",
        var objective: Int = -1,
        @ColumnInfo(name = "role_id")
        var roleId: Int = -1,
        @ColumnInfo(name = "week_day")
        var weekDay: Int = 0,
        var date: Int = -1,
        var frequency: Int = -1,
        @ColumnInfo(name = "frequency_type")
        var frequencyType: Int = DateFrequencyType.DAY.index,
        @ColumnInfo(name = "since_date")
        var sinceDate: Int = -1,
        @ColumnInfo(name = "to_date")
        var toDate: Int = -1,
        @ColumnInfo(name = "max_visit_place")
        var maxVisitPlace: Int = -1,
        var json: String = "") : Serializable {

}
