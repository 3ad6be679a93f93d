/*
 * Room entity for ticket_subscription, keyed by the server's id. processData fills it from one
 * split server line and returns whether the line had enough fields; updateAt is not among the
 * positions read, so it keeps its current value.
 */
package com.rennetec.iii.db.model.ticket

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.rennetec.iii.db.GenericModel
import java.io.Serializable

/**
 * A role that follows a ticket; readComments is true once that role has read its comments.
 */
@Entity(tableName = "ticket_subscription")
data class TicketSubscription(
    @PrimaryKey(autoGenerate = false)
    var id: Long = -1L,
    @ColumnInfo(name = "ticket_id")
    var ticketId: Long = -1L,
    @ColumnInfo(name = "role_id")
    var roleId: Int = -1,
    var follow: Boolean = true,
    @ColumnInfo(name = "read_comments")
    var readComments: Boolean = false,
    @ColumnInfo(name = "received_time_on_server")
    var receivedTimeOnServer: Long = -1L,
    @ColumnInfo(name = "update_at")
    var updateAt: Long = -1L
) : GenericModel, Serializable {

    /**
     * Fields by position: id, ticketId, roleId, follow, readComments, receivedTimeOnServer.
     * Flags are "1"/"true" for true.
     */
    override fun processData(lineArray: List<String>): Boolean {
        // Fewer than six fields returns false and changes nothing; a non-numeric number field
        // throws NumberFormatException, and any fields before it have already been overwritten.
        return if (lineArray.size >= 6) {
            id = if (lineArray[0] != "null") lineArray[0].toLong() else -1L
            ticketId = if (lineArray[1] != "null") lineArray[1].toLong() else -1L
            roleId = if (lineArray[2] != "null") lineArray[2].toInt() else -1
            // The literal "null" counts as following, like the default; "0" or "false" does not.
            follow = lineArray[3] == "null" || lineArray[3] == "1" || lineArray[3].toBoolean()
            readComments = lineArray[4] == "1" || lineArray[4].toBoolean()
            receivedTimeOnServer = if (lineArray[5] != "null") lineArray[5].toLong() else -1L
            true
        } else false
    }
}
