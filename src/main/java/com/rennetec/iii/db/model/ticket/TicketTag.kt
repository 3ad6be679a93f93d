/*
 * Room entity for the ticket_tag table that processData fills in place from a list of positional
 * string fields.
 */
package com.rennetec.iii.db.model.ticket

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.utilities.Utilities
import java.io.Serializable

@Entity(tableName = "ticket_tag")
data class TicketTag(
    @PrimaryKey(autoGenerate = false)
    var id: Long = -1L,
    var description: String = "",
    @ColumnInfo(name = "project_id")
    var projectId: Int = -1,
    @ColumnInfo(name = "ticket_id")
    var ticketId: Long = -1
) : GenericModel, Serializable {

    override fun processData(lineArray: List<String>): Boolean {
        // Rows with fewer than four fields return false and leave every field unchanged, and any
        // extra fields are ignored.
        return if (lineArray.size >= 4) {
            // The literal text "null" picks the default, so ["7","null","3","null"] gives id 7, an
            // empty description, projectId 3 and ticketId -1; non-numeric text makes toLong or
            // toInt throw.
            id = if (lineArray[0] != "null") lineArray[0].toLong() else -1L
            description = if (lineArray[1] != "null") Utilities.replaceAsciiToChar(lineArray[1]) else ""
            projectId = if (lineArray[2] != "null") lineArray[2].toInt() else -1
            ticketId = if (lineArray[3] != "null") lineArray[3].toLong() else -1L
            true
        } else false
    }

}
