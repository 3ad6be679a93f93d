package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import com.rennetec.iii.db.GenericModel
import java.io.Serializable

@Entity(tableName = "focus_task_attributes", indices = [Index(value = ["focus_task_type_id", "description"], unique = true)])
data class FocusTaskAttributes(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "focus_task_attribute_id")
        var focusTaskAttributeId: Int = 0,
        @ColumnInfo(name = "focus_task_type_id")
        var focusTaskTypeId: Int = -1,
        var description: String = "",
        @ColumnInfo(name = "snake_dsc")
        var snakeDSC: String = ""
) : GenericModel, Serializable {
    /**
     * Fills the fields from a parsed line; returns false when the line has too few columns.
     */
    override fun processData(lineArray: List<String>): Boolean {
        var result = true
        // Columns past the third are ignored; a short line leaves every field unchanged.
        if (lineArray.size >= 3) {
            // The literal text "null" maps to -1, but any other non-numeric text makes toInt throw
            // NumberFormatException instead of returning false.
            this.focusTaskTypeId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            this.description = if (lineArray[1] != "null") lineArray[1] else ""
            this.snakeDSC = if (lineArray[2] != "null") lineArray[2] else ""
        } else {
            result = false
        }
        return result
    }
}
