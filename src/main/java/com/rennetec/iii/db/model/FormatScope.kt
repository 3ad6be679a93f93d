/*
 * Room entity for the format_scope table, filled from one pre-split text record: isRightObject
 * recognises a record tagged "FORMAT", and processData copies fields 1 to 5 into the columns.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import java.io.Serializable

@Entity(tableName = "format_scope")
data class FormatScope(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "format_scope_id")
        var formatScopeId: Int = 0,
        @ColumnInfo(name = "format_id")
        var formatId: Int = -1,
        @ColumnInfo(name = "start_date")
        var startDate: Int = -1,
        @ColumnInfo(name = "end_date")
        var endDate: Int = -1,
        @ColumnInfo(name = "has_scopes")
        var hasScopes: Boolean = false,
        @ColumnInfo(name = "project_id")
        var projectId: Int = -1) : GenericModel, Serializable {


    override fun processData(lineArray: List<String>): Boolean {

        // Needs the tag plus five fields. Shorter lines change nothing and return false, and the
        // tag itself is not checked here.
        if (lineArray.size >= 6) {
            // The literal "null" gives -1, and other non-numeric text makes parseInt throw. For
            // example, [FORMAT, 7, null, 30, true, 3] gives formatId 7, startDate -1, endDate 30,
            // hasScopes true and projectId 3.
            formatId = if (lineArray[1] != "null") Integer.parseInt(lineArray[1]) else -1
            startDate = if (lineArray[2] != "null") Integer.parseInt(lineArray[2]) else -1
            endDate = if (lineArray[3] != "null") Integer.parseInt(lineArray[3]) else -1
            // toBoolean is true only for "true" in any letter case.
            hasScopes = if (lineArray[4] != "null") lineArray[4].toBoolean() else false
            projectId = if (lineArray[5] != "null") Integer.parseInt(lineArray[5]) else -1
            return true
        }

        return false
    }

    override fun isRightObject(lineArray: List<String>): Boolean {
        return if (lineArray.size > 1) lineArray[0] == "FORMAT" else false

    }

}
