/*
 * Converts between ticket objects and the JSON exchanged with the server. The generate methods
 * build request bodies from a Ticket, TicketComment or TicketAttachment. The process methods read
 * responses: some write server-assigned ids and times back into objects passed in, some return new
 * lists, and two fill the nullable list fields. Those fields stay null until the matching response
 * key has been seen, and each later read replaces them.
 */
package com.rennetec.iii.ui.tickets

import com.rennetec.iii.db.model.UserRole
import com.rennetec.iii.db.model.ticket.Ticket
import com.rennetec.iii.db.model.ticket.TicketAttachment
import com.rennetec.iii.db.model.ticket.TicketComment
import com.rennetec.iii.db.model.ticket.TicketSubscription
import com.rennetec.iii.db.model.ticket.TicketTag

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TicketModel {
    /**
     * Set by processFollowers, also reached through processTicketComment. Stays null until a
     * response with a ticketSubscription array arrives.
     */
    var ticketSubscriptionList: ArrayList<TicketSubscription>? = null
    /**
     * Set by processTags. Stays null until a response with a tags array arrives.
     */
    var ticketTagList: ArrayList<TicketTag>? = null

    @Throws(JSONException::class)
    fun processTicketCreated(response: JSONObject?, ticket: Ticket) {
        // A response without a ticket object leaves the ticket untouched. Once it is present, all
        // four fields are required, and a missing one throws JSONException after the earlier
        // fields have already been written.
        if (response != null && response.has("ticket")) {
            val ticketJSON = response.getJSONObject("ticket")
            ticket.id = ticketJSON.getLong("webId")
            ticket.lastUpdated = ticketJSON.getLong("receivedTime")
            ticket.ticketCode = ticketJSON.getString("ticketCode")
            ticket.created = ticketJSON.getLong("created")
        }
    }

    @Throws(JSONException::class)
    fun generateTicketAttachmentsJSON(tAttachment: TicketAttachment): JSONObject {
        val ticketAttachmentJSON = JSONObject()
        ticketAttachmentJSON.put("localId", tAttachment.id)
        ticketAttachmentJSON.put("attachment", tAttachment.attachmentUrlWeb)
        ticketAttachmentJSON.put("roleId", tAttachment.roleId)

        return ticketAttachmentJSON
    }

    @Throws(JSONException::class)
    fun generateTicketCommentJSON(comment: TicketComment): JSONObject {
        val jsonComment = JSONObject()
        jsonComment.put("localId", comment.id)
        jsonComment.put("comment", comment.comment)
        jsonComment.put("roleId", comment.roleId)
        jsonComment.put("ticketId", comment.ticketId)
        return jsonComment
    }

    @Throws(JSONException::class)
    fun generateTicketJSON(ticket: Ticket): JSONObject {
        val ticketJSON = JSONObject()
        // The ticket's id goes out under webId, the same key processTicketCreated reads back into
        // it.
        ticketJSON.put("webId", ticket.id)
        ticketJSON.put("subdistributorId", ticket.subdistributorId)
        ticketJSON.put("distributorId", ticket.distributorId)
        ticketJSON.put("projectId", ticket.projectId)
        ticketJSON.put("creationRole", ticket.creationRole)
        ticketJSON.put("assignRole", ticket.assignRole)
        ticketJSON.put("workflowId", ticket.workflowId)
        // The status is sent as its index, not its name.
        ticketJSON.put("workflowStatus", ticket.workflowStatus.index)
        ticketJSON.put("description", ticket.description.toString())
        ticketJSON.put("ticketCode", ticket.ticketCode)
        return ticketJSON
    }

    @Throws(JSONException::class)
    fun processFollowers(response: JSONObject?): Boolean {
        var isProcessed = false
        if (response != null && response.has("ticketSubscription")) {
            // The list is replaced before the array is read. An empty array therefore leaves an
            // empty list, not the previous one, and the method still returns true.
            ticketSubscriptionList = ArrayList()
            val subscriptions = response.getJSONArray("ticketSubscription")
            var i = 0
            val jsize = subscriptions.length()
            if (jsize > 0) {
                do {
                    val follower: JSONObject = subscriptions.getJSONObject(i)
                    val ticketFollower = TicketSubscription()
                    // Missing fields take defaults: roleId and the ids become -1, follow defaults
                    // to true, and readComments to false. Only exactly 1 counts as true, so a
                    // follow value of 2 gives false.
                    ticketFollower.roleId = follower.optInt("roleId", -1)
                    ticketFollower.follow = follower.optInt("follow", 1) == 1
                    ticketFollower.id = follower.optLong("id", -1L)
                    ticketFollower.receivedTimeOnServer = follower.optLong("receivedTime", -1L)
                    ticketFollower.ticketId = follower.optLong("ticketId", -1L)
                    ticketFollower.readComments = follower.optInt("readComments", 0) == 1
                    ticketSubscriptionList?.add(ticketFollower)
                } while (++i < jsize)
            }
            isProcessed = true
        }
        return isProcessed
    }

    @Throws(JSONException::class)
    fun processTags(response: JSONObject?, ticketId: Long, projectId: Int): Boolean {
        var isProcessed = false
        if (response != null && response.has("tags")) {
            ticketTagList = ArrayList()
            val tags = response.getJSONArray("tags")
            var i = 0
            val jsize = tags.length()
            if (jsize > 0) {
                do {
                    val tag = tags.getJSONObject(i)
                    val ticketTag = TicketTag()
                    ticketTag.id = tag.optLong("id", -1L)
                    // projectId and ticketId come from the arguments, not the JSON. Per tag only
                    // id and dsc are read, defaulting to -1 and an empty description.
                    ticketTag.projectId = projectId
                    ticketTag.description = tag.optString("dsc", "")
                    ticketTag.ticketId = ticketId
                    ticketTagList?.add(ticketTag)
                } while (++i < jsize)
            }
            isProcessed = true
        }
        return isProcessed
    }

    @Throws(JSONException::class)
    fun processTicketComment(response: JSONObject?, ticket: Ticket, comment: TicketComment): Boolean {
        if(response != null) {
            // Two response shapes are accepted: a nested comments object, checked first, or a flat
            // body with webId at the top level. Anything else returns false without touching
            // either object.
            if(response.has("comments")) {
                val commentJSON = response.getJSONObject("comments")
                comment.id = commentJSON.getLong("webId")
                comment.receivedTimeOnServer = commentJSON.getLong("receivedTime")
                // The ticket's lastUpdated takes the same server time as the comment.
                ticket.lastUpdated = commentJSON.getLong("receivedTime")

                // process followers
                processFollowers(response)
                // The followers result is ignored. True is returned once the comment fields are
                // set, whether or not a ticketSubscription array was present.
                return true
            } else if(response.has("webId")) {
                // not processing any roles !
                comment.id = response.getLong("webId")
                // receivedTime is required in this shape too; if it is absent, the call throws
                // after comment.id has already been set.
                comment.receivedTimeOnServer = response.getLong("receivedTime")
                ticket.lastUpdated = response.getLong("receivedTime")
                return true
            }
        }
        return false
    }

    @Throws(JSONException::class)
    fun processAttachments(response: JSONObject?): ArrayList<JSONObject> {
        // Entries are returned as raw JSONObjects. A null response, a missing key or an empty
        // array all give an empty list.
        val listOfAttachments = ArrayList<JSONObject>()
        if(response != null) {
            if(response.has("ticketAttachment")) {
                val attachments = response.getJSONArray("ticketAttachment")
                var n = 0
                val msize: Int = attachments.length()
                if (msize > 0) {
                    do {
                        listOfAttachments.add(attachments.getJSONObject(n))
                    } while (++n < msize)
                }
            }
        }
        return listOfAttachments
    }

    @Throws(JSONException::class)
    fun processUserRoles(response: JSONObject?, jsonArrayName: String, roleNotAssigned: UserRole? = null): ArrayList<UserRole> {
        val roles = ArrayList<UserRole>()
        // When a placeholder role is given it sits at index 0, ahead of the parsed roles. With it
        // and two server roles the list has three entries.
        if(roleNotAssigned != null) {
            // insert the role not assigned
            roles.add(roleNotAssigned)
        }
        if(response != null) {
            if(response.has(jsonArrayName)) {
                val rolesJSON = response.getJSONArray(jsonArrayName)
                var n = 0
                val msize: Int = rolesJSON.length()
                if (msize > 0) {
                    do {
                        // Every role field is required. One missing field throws JSONException,
                        // and the partly built list is lost with it.
                        val roleIterate = rolesJSON.getJSONObject(n)
                        val role = UserRole()
                        role.roleId = roleIterate.getInt("roleId")
                        role.roleDsc = roleIterate.getString("roleDsc")
                        role.projectDsc = roleIterate.getString("projectDsc")
                        role.profileDsc = roleIterate.getString("profileDsc")
                        role.userDsc = roleIterate.getString("userDsc")
                        role.userId = roleIterate.getInt("userId")
                        roles.add(role)
                    } while (++n < msize)
                }
            }
        }
        return roles
    }

    @Throws(JSONException::class)
    fun processTicketsComments(response: JSONObject?): ArrayList<TicketComment> {
        val listOfComments = ArrayList<TicketComment>()
        if(response != null) {
            // optJSONArray yields null when the key is absent or not an array. The empty JSONArray
            // then makes the loop skip.
            val jsonNode = response.optJSONArray("ticketComment") ?: JSONArray()
            var n = 0
            val msize: Int = jsonNode.length()
            if (msize > 0) {
                do {
                    val commentItem = jsonNode.getJSONObject(n)
                    val ticketComment = TicketComment()
                    // get throws JSONException when a key is missing entirely, so each comment
                    // must carry all six keys. Only an explicit JSON null falls back to the
                    // default.
                    ticketComment.id = if(commentItem.get("id") !=
                                            JSONObject.NULL) commentItem.getLong("id") else -1L
                    ticketComment.roleId = if(commentItem.get("roleId") !=
                        JSONObject.NULL) commentItem.getInt("roleId") else -1
                    ticketComment.ticketId = if(commentItem.get("ticketId") !=
                        JSONObject.NULL) commentItem.getLong("ticketId") else -1L
                    ticketComment.comment = if(commentItem.get("comment") !=
                        JSONObject.NULL) commentItem.getString("comment") else ""
                    ticketComment.attachments = if(commentItem.get("attachments") !=
                        JSONObject.NULL) commentItem.getJSONArray("attachments") else JSONArray()
                    // The server's lastUpdated is stored as the comment's receivedTimeOnServer.
                    ticketComment.receivedTimeOnServer = if(commentItem.get("lastUpdated") !=
                        JSONObject.NULL) commentItem.getLong("lastUpdated") else -1L
                    listOfComments.add(ticketComment)
                } while (++n < msize)
            }
        }
        return listOfComments
    }
}
