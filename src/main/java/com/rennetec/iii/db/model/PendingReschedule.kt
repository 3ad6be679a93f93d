/*
 * Room entity for a queued reschedule request, filled from a positional string list through the
 * GenericModel contract. Parsing fills the plan, date and role fields and marks the row as
 * waiting.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import java.io.Serializable

@Entity(tableName = "pending_reschedule")
data class PendingReschedule(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "reschedule_id")
        var reprogramId: Int = 0,
        @ColumnInfo(name = "reprogramming_date")
        var reprogrammingDate: Int = -1,
        @ColumnInfo(name = "is_waiting")
        var isWaiting: Boolean = false,
        var reason: String = "",
        @ColumnInfo(name = "plan_web_id")
        var planWebId: Int = -1,
        @ColumnInfo(name = "role_id")
        var roleId: Int = -1
) : GenericModel, Serializable {

    /**
     * Reads fields by position: plan web id, reprogramming date, role id; reason is never set
     * here.
     */
    override fun processData(lineArray: List<String>): Boolean {
        // Fewer than three entries returns false and leaves every field untouched; extra entries
        // are ignored.
        if (lineArray.size >= 3) {
            // The literal text "null" maps to -1, and any other non-numeric text makes toInt
            // throw; ["7","null","3"] gives plan 7, date -1, role 3.
            planWebId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            reprogrammingDate = if (lineArray[1] != "null") lineArray[1].toInt() else -1
            roleId = if (lineArray[2] != "null") lineArray[2].toInt() else -1
            // Every row parsed here is flagged as waiting.
            isWaiting = true
            return true
        }
        return false
    }

}
