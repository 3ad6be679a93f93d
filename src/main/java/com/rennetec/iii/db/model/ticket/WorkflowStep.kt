/*
 * Room entity for the workflow_step table, where each row pairs a current status with a next
 * status within the workflow named by workflowId; processData fills it from four positional string
 * fields.
 */
package com.rennetec.iii.db.model.ticket

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.enums.WorkflowStatus
import java.io.Serializable

@Entity(tableName = "workflow_step")
class WorkflowStep(
    @PrimaryKey(autoGenerate = false)
    var id: Int = -1,
    @ColumnInfo(name = "current_status")
    var currentStatus: WorkflowStatus = WorkflowStatus.NONE,
    @ColumnInfo(name = "next_status")
    var nextStatus: WorkflowStatus = WorkflowStatus.NONE,
    @ColumnInfo(name = "workflow_id")
    var workflowId: Int = -1
) : GenericModel, Serializable {

    override fun processData(lineArray: List<String>): Boolean {
        // With fewer than four fields the method returns false and leaves the object unchanged.
        return if (lineArray.size >= 4) {
            id = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            // Both statuses go through WorkflowStatus.fromInt on the parsed Int, and the text
            // "null" maps to NONE, which matches the constructor default.
            currentStatus =
                if (lineArray[1] != "null") WorkflowStatus.fromInt(lineArray[1].toInt()) else WorkflowStatus.NONE
            nextStatus =
                if (lineArray[2] != "null") WorkflowStatus.fromInt(lineArray[2].toInt()) else WorkflowStatus.NONE
            workflowId = if (lineArray[3] != "null") lineArray[3].toInt() else -1
            true
        } else false
    }

}
