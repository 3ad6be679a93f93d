/*
 * Room entity for the workflow table whose processData fills the id, description and starting
 * status from three positional string fields.
 */
package com.rennetec.iii.db.model.ticket

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.enums.WorkflowStatus
import java.io.Serializable

@Entity(tableName = "workflow")
class Workflow(
    @PrimaryKey(autoGenerate = false)
    var id: Int = -1,
    var description: String = "",
    @ColumnInfo(name = "init_status")
    var initStatus: WorkflowStatus = WorkflowStatus.NONE
) : GenericModel, Serializable {

    override fun processData(lineArray: List<String>): Boolean {
        // With fewer than three fields the method returns false and touches no field.
        return if (lineArray.size >= 3) {
            id = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            description = if (lineArray[1] != "null") lineArray[1].toString() else ""
            // The status field is parsed as an Int and passed to WorkflowStatus.fromInt; the text
            // "null" gives TO_ASSIGN here, while a newly constructed Workflow starts at NONE.
            initStatus =
                if (lineArray[2] != "null") WorkflowStatus.fromInt(lineArray[2].toInt()) else WorkflowStatus.TO_ASSIGN
            true
        } else false
    }

}
