package com.rennetec.iii.db.model.ticket

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.rennetec.iii.db.GenericModel
import java.io.Serializable

/**
 * A file attached to a ticket or to one of its comments. attachmentUrlLocal is the copy on this
 * device; attachmentUrlWeb stays empty until the file has been uploaded.
 */
@Entity(tableName = "ticket_attachment")
data class TicketAttachment(
    @PrimaryKey(autoGenerate = false)
    var id: Long = -1L,
    @ColumnInfo(name = "role_id")
    var roleId: Int = -1,
    @ColumnInfo(name = "attachment_url_web")
    var attachmentUrlWeb: String = "",
    @ColumnInfo(name = "attachment_url_local")
    var attachmentUrlLocal: String = "",
    @ColumnInfo(name = "received_time_on_server")
    var receivedTimeOnServer: Long = -1L
) : GenericModel, Serializable {

    /**
     * Fields by position: id, roleId, attachmentUrlWeb, receivedTimeOnServer.
     */
    override fun processData(lineArray: List<String>): Boolean {
        // Fewer than four fields leaves the object unchanged and returns false; fields past the
        // fourth are ignored.
        return if (lineArray.size >= 4) {
            // The literal text "null" maps to the default value; other non-numeric text throws
            // NumberFormatException.
            id = if (lineArray[0] != "null") lineArray[0].toLong() else -1L
            roleId = if (lineArray[1] != "null") lineArray[1].toInt() else -1
            // attachmentUrlLocal is not in the line and keeps its current value.
            attachmentUrlWeb = if (lineArray[2] != "null") lineArray[2] else ""
            receivedTimeOnServer = if (lineArray[3] != "null") lineArray[3].toLong() else -1L
            true
        } else false
    }
}
