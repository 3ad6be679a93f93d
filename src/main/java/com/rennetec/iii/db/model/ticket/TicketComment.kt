/*
 * Maps a ticket comment between three forms: a Room row of ticket_comment, a positional list of
 * strings read by processData, and Java serialization. The attachments array is marked @Transient,
 * so default serialization skips it. writeObject and readObject carry it as its JSON text instead,
 * and must write and read it in the same order.
 */
package com.rennetec.iii.db.model.ticket

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Relation
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.db.model.UserRole
import com.rennetec.iii.utilities.Utilities
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import org.json.JSONArray

/**
 * A comment on a ticket; attachments holds the ids of its TicketAttachment rows.
 */
@Entity(tableName = "ticket_comment")
data class TicketComment(
    @PrimaryKey(autoGenerate = false)
    var id: Long = -1L,
    @ColumnInfo(name = "ticket_id")
    var ticketId: Long = -1L,
    @ColumnInfo(name = "role_id")
    var roleId: Int = -1,
    var comment: String = "",
    @Transient
    @ColumnInfo(name = "attachments")
    var attachments: JSONArray = JSONArray(),
    @ColumnInfo(name = "received_time_on_server")
    var receivedTimeOnServer: Long = -1L
) : GenericModel, Serializable {

    /**
     * A comment with the user role of its author, null when that role is not stored.
     */
    data class TicketCommentWithRole(
        @Embedded
        val ticketComment: TicketComment,
        @Relation(parentColumn = "role_id", entityColumn = "role_id")
        val userRole: UserRole?
    )

    /**
     * Fields by position: id, ticketId, roleId, comment, attachments (JSON array),
     * receivedTimeOnServer.
     */
    override fun processData(lineArray: List<String>): Boolean {
        /**
         * With fewer than six fields nothing is changed and false is returned. The text "null" in
         * a position gives that field its default: ["7","null","3","hi","null","0"] gives ticketId
         * -1 and an empty attachments array. A non-numeric id throws NumberFormatException
         * instead.
         */
        return if (lineArray.size >= 6) {
            id = if (lineArray[0] != "null") lineArray[0].toLong() else -1L
            ticketId = if (lineArray[1] != "null") lineArray[1].toLong() else -1L
            roleId = if (lineArray[2] != "null") lineArray[2].toInt() else -1
            comment = if (lineArray[3] != "null") Utilities.replaceAsciiToChar(lineArray[3]) else ""
            // The attachments text goes through replaceAsciiToChar before JSON parsing, and
            // JSONArray throws when the result is not a JSON array.
            attachments = if (lineArray[4] != "null") JSONArray(Utilities.replaceAsciiToChar(lineArray[4])) else JSONArray()
            receivedTimeOnServer = if (lineArray[5] != "null") lineArray[5].toLong() else -1L
            true
        } else false
    }

    /**
     * Called by Java serialization. After the default fields, attachments is written as one String
     * object.
     */
    private fun writeObject(out: ObjectOutputStream) {
        out.defaultWriteObject()
        out.writeObject(attachments.toString())
    }

    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        // Reads back the String that writeObject wrote at this position.
        attachments = JSONArray(input.readObject() as String)
    }
}
