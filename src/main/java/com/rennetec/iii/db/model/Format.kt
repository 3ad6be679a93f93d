package com.rennetec.iii.db.model

import com.rennetec.iii.db.GenericModel
import java.io.Serializable

data class Format(
        var projectId: Int = -1,
        var formatId: Int = -1,
        var formatDsc: String = "",
        var roleId: Int = -1,
        var subDistId: Int = -1
) : GenericModel, Serializable {

    /**
     * Fills the fields from a parsed line; returns false when the line has too few columns.
     */
    override fun processData(lineArray: List<String>): Boolean {
        var result = true
        if (lineArray.size >= 3) {
            // Column order is format id, description, project id; roleId and subDistId are never
            // set from a line.
            this.formatId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            this.formatDsc = if (lineArray[1] != "null") lineArray[1].toString() else ""
            // Unlike the other columns, a "null" project id becomes 0 rather than the -1 default.
            this.projectId = if (lineArray[2] != "null") lineArray[2].toInt() else 0
        } else {
            result = false
        }
        return result
    }
}
