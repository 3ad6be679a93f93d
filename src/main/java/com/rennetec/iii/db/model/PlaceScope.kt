/*
 * Room entity for a place's date-bounded scope within a project, built from a tokenized text line.
 * isRightObject checks that the first token is the PLACE tag, then processData copies columns 1 to
 * 5 into the fields and leaves the generated key at 0 so Room assigns it on insert.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import java.io.Serializable

@Entity(tableName = "place_scope")
data class PlaceScope(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "place_scope_id")
        var placeScopeId:Int = 0,
        @ColumnInfo(name = "place_id")
        var placeId:Int = -1,
        @ColumnInfo(name = "start_date")
        var startDate:Int = -1,
        @ColumnInfo(name = "end_date")
        var endDate:Int = -1,
        @ColumnInfo(name = "has_scopes")
        var hasScopes:Boolean = false,
        @ColumnInfo(name = "project_id")
        var projectId:Int = -1) : GenericModel, Serializable {
    override fun processData(lineArray: List<String>): Boolean {
        var exit = false

        // Shorter lines leave every field unchanged and return false.
        if (lineArray.size >= 6) {
            // A literal "null" maps to -1; other non-numeric text makes toInt throw
            // NumberFormatException.
            this.placeId = if (lineArray[1] != "null") lineArray[1].toInt() else -1
            this.startDate = if (lineArray[2] != "null") lineArray[2].toInt() else -1
            this.endDate = if (lineArray[3] != "null") lineArray[3].toInt() else -1
            // toBoolean is true only for "true" in any case, so "1" or "yes" give false.
            this.hasScopes = (if (lineArray[4] != "null") lineArray[4].toBoolean() else false)!!
            this.projectId = if (lineArray[5] != "null") lineArray[5].toInt() else -1
            exit = true;
        }
        return exit
    }

    override fun isRightObject(lineArray: List<String>): Boolean {
        return if (lineArray.size > 1) {
            lineArray[0].toString() == "PLACE"
        } else {
            false;
        }

    }
}
