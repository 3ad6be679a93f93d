/*
 * Ticket is a Room row for the "ticket" table that can also fill itself from one record already
 * split into strings. A caller builds a default Ticket and then calls processData with the field
 * list. The Boolean result tells whether the record had enough fields. The -1, empty and NONE
 * defaults stand for absent values, which is also what the literal text "null" maps to in a field.
 * TicketWithTag and TicketAllInfo pair a ticket with its tags, plus a picture or a role.
 */
package com.rennetec.iii.db.model.ticket

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.db.model.UserRole
import com.rennetec.iii.enums.TicketLevel
import com.rennetec.iii.enums.WorkflowStatus
import com.rennetec.iii.utilities.Utilities
import java.io.Serializable
import org.json.JSONObject

/**
 * The id is not generated by Room, so the key must come from the record's first field.
 */
@Entity(tableName = "ticket")
data class Ticket (
    @PrimaryKey(autoGenerate = false)
    var id: Long = -1,
    @ColumnInfo(name = "ticket_code")
    var ticketCode: String = "",
    var description: JSONObject = JSONObject(),
    @ColumnInfo(name = "assign_role")
    var assignRole: Int = -1,
    @ColumnInfo(name = "creation_role")
    var creationRole: Int = -1,
    @ColumnInfo(name = "project_id")
    var projectId: Int = -1,
    @ColumnInfo(name = "project_dsc")
    var projectDsc: String = "",
    @ColumnInfo(name = "subdistritorId")
    var subdistributorId: Int = -1,
    @ColumnInfo(name = "distributor_id")
    var distributorId: Int = -1,
    @ColumnInfo(name = "workflow_status")
    var workflowStatus: WorkflowStatus = WorkflowStatus.NONE,
    @ColumnInfo(name = "workflow_id")
    var workflowId: Long = -1,
    @ColumnInfo(name = "last_updated")
    var lastUpdated: Long = -1,
    @ColumnInfo(name = "level_ticket")
    var levelTicket: TicketLevel = TicketLevel.LvlProject,
    var created: Long = -1,
    @ColumnInfo(name = "seen_by_user")
    var seenByUser: Boolean = false
) : GenericModel, Serializable {

    data class TicketWithTag(val ticket: Ticket, val tags: List<String>, val userPicture: String?) {

        // Section header entry: only the ticket code carries the title
        constructor(sectionTitle: String) : this(Ticket(ticketCode = sectionTitle), ArrayList(), null)
    }

    data class TicketAllInfo(val ticket: Ticket, val tags: List<TicketTag>, val userRole: UserRole?)

    /**
     * Fields are read by fixed position, and any fields after index 15 are ignored.
     */
    override fun processData(lineArray: List<String>): Boolean {
        var flagSuccess = true
        /**
         * A record with 15 or fewer fields returns false and leaves every property unchanged.
         */
        if(lineArray.size >= 16){
            this.id = if (lineArray[0] != "null") lineArray[0].toLong() else -1L
            this.ticketCode = if (lineArray[1] != "null") lineArray[1].toString() else ""
            this.description = if (lineArray[2] != "null")
                // The text is passed through Utilities.replaceAsciiToChar before it is parsed as
                // JSON, and malformed JSON throws rather than returning false.
                JSONObject(Utilities.replaceAsciiToChar(lineArray[2]))
                else JSONObject()
            // In the record the creation role comes before the assign role, which is the reverse
            // of the constructor order.
            this.creationRole = if (lineArray[3] != "null")lineArray[3].toInt() else -1
            this.assignRole = if (lineArray[4] != "null") lineArray[4].toInt() else -1
            this.projectId = if (lineArray[5] != "null") lineArray[5].toInt() else -1
            this.projectDsc = if (lineArray[6] != "null") lineArray[6].toString() else ""
            this.subdistributorId = if (lineArray[7] != "null") lineArray[7].toInt() else -1
            this.distributorId = if (lineArray[8] != "null") lineArray[8].toInt() else -1
            this.workflowStatus = if (lineArray[9] != "null") WorkflowStatus.fromInt(lineArray[9].toInt()) else WorkflowStatus.NONE
            this.workflowId = if (lineArray[10] != "null") lineArray[10].toLong() else -1
            this.lastUpdated = if (lineArray[11] != "null") lineArray[11].toLong() else -1
            // Fields 12 to 14 become one TicketLevel. toBoolean counts only "true", in any case,
            // as true, so "null" or any other text counts as false.
            this.levelTicket = TicketLevel.getLevelFromBoolean(
                if (lineArray[12] != "null") lineArray[12].toBoolean() else false,
                if (lineArray[13] != "null") lineArray[13].toBoolean() else false,
                if (lineArray[14] != "null") lineArray[14].toBoolean() else false
            )
            this.created = if (lineArray[15] != "null") lineArray[15].toLong() else -1
        } else {
            // Number fields that are not "null" and do not parse throw NumberFormatException,
            // which this false result does not cover.
            flagSuccess = false
        }

        return flagSuccess
    }

}
