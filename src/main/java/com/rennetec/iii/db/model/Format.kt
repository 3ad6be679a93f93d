/*
 * Room entity for a format row whose key combines project, format and role, filled from a split
 * line through processData.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import java.io.Serializable

@Entity(tableName = "format", primaryKeys = ["project_id", "format_id", "role_id"])
data class Format(
        @ColumnInfo(name = "project_id")
        var projectId: Int = -1,
        @ColumnInfo(name = "format_id")
        var formatId: Int = -1,
        @ColumnInfo(name = "format_dsc")
        var formatDsc: String = "",
        @ColumnInfo(name = "role_id")
        var roleId: Int = -1,
        @ColumnInfo(name = "sub_dist_id")
        var subDistId: Int = -1
) : GenericModel, Serializable {

    /**
     * Fills the fields from a parsed line; returns false when the line has too few columns.
     */
    override fun processData(lineArray: List<String>): Boolean {
        var result = true
        // Only format id, description and project id are read, in that order. roleId and subDistId
        // keep their values, so rows parsed this way share role -1 in the key unless it is set
        // elsewhere.
        if (lineArray.size >= 3) {
            this.formatId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            this.formatDsc = if (lineArray[1] != "null") lineArray[1].toString() else ""
            // A "null" project column yields 0 here, not the -1 used for the other ids.
            this.projectId = if (lineArray[2] != "null") lineArray[2].toInt() else 0
        } else {
            result = false
        }
        return result
    }
}
