/*
 * Holds one row of the ap_focus_task_type Room table, keyed by type id and project id together,
 * and can fill itself from a split text line.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.utilities.isValidIndex
import java.io.Serializable

@Entity(tableName = "ap_focus_task_type", primaryKeys = ["focus_task_type_id", "project_id"])
data class APFocusTaskType(
    @ColumnInfo(name = "focus_task_type_id")
    var focusTaskTypeId: Int = -1,
    @ColumnInfo(name = "local_description")
    var localDescription: String = "",
    @ColumnInfo(name = "project_id")
    var projectId: Int = -1
) : GenericModel, Serializable {
    /**
     * Needs at least two fields, else returns false and changes nothing; the text "null" becomes
     * -1 or empty, and a missing third field leaves projectId at -1.
     */
    override fun processData(lineArray: List<String>) = if (lineArray.size >= 2) {
        focusTaskTypeId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
        localDescription = if (lineArray[1] != "null") lineArray[1] else ""
        projectId = if (lineArray.isValidIndex(2) && lineArray[2] != "null") lineArray[2].toInt() else -1
        true
    } else false
}
