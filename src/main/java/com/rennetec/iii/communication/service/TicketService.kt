/*
 * Ticket calls covering role lookups, comments, ticket lists, codes, tags, creation and updates.
 * Each method is a suspending POST of form fields, and each returns the raw Response for the
 * caller to check and parse. Several calls carry lists or objects as one pre-serialized string, so
 * the caller must build that text first. Paths mix versions 3.0, 4.0 and 5.0 under the same base
 * URL.
 */
package com.rennetec.iii.communication.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TicketService {
    /**
     * Int version of the role lookup on the 4.0 path; getRoleCanMention below posts the same keys
     * as strings to the 3.0 path.
     */
    @FormUrlEncoded
    @POST("4.0/ticket/assignmentRoles")
    suspend fun assignmentRoles(
        @Field("roleId") roleId: Int,
        @Field("projectId") projectId: Int
    ): Response<ResponseBody>

    /**
     * All four fields are strings, so numeric ids must be converted by the caller before the call.
     */
    @FormUrlEncoded
    @POST("3.0/ticket/editTicket")
    suspend fun getEditionTicketSubmission(
        @Field("ticketId") ticketId: String,
        @Field("actionEdition") actionEdition: String,
        @Field("editionValue") editionValue: String,
        @Field("projectId") projectId: String
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("4.0/ticket/getRolesLevel")
    suspend fun getRolesLevel(
        @Field("roleIds") roleIds: String
    ): Response<ResponseBody>

    /**
     * comment and mentions are each sent as one string, so any list of mentions is joined by the
     * caller.
     */
    @FormUrlEncoded
    @POST("4.0/ticket/createComment")
    suspend fun getCreateComment(
        @Field("comment") comment: String,
        @Field("mentions") mentions: String
    ): Response<ResponseBody>

    /**
     * untilDate and numberComments are strings, so the caller formats the date and the count
     * before calling.
     */
    @FormUrlEncoded
    @POST("3.0/ticket/getMoreComments")
    suspend fun getMoreComments(
        @Field("ticketId") ticketId: String,
        @Field("untilDate") untilDate: String,
        @Field("numberComments") numberComments: String
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("3.0/ticket/assignmentRoles")
    suspend fun getRoleCanMention(
        @Field("roleId") roleId: String,
        @Field("projectId") projectId: String
    ): Response<ResponseBody>

    /**
     * The form key is roleIds while the parameter is rolesIds; only the key reaches the server.
     */
    @FormUrlEncoded
    @POST("3.0/ticket/readComments")
    suspend fun getReadCommentSubmission(
        @Field("ticketIds") ticketIds: String,
        @Field("roleIds") rolesIds: String
    ): Response<ResponseBody>

    /**
     * Retrofit drops the four nullable filters from the form when they are null, so only the
     * filters that are set get sent. For example, status null with recent true sends recent=true
     * and no status key.
     */
    @FormUrlEncoded
    @POST("5.0/ticket/getTicketsOnDemand")
    suspend fun getTicketsOnDemand(
        @Field("roles") roles: String,
        @Field("excludeTicketIds") excludeTicketIds: String,
        @Field("text") text: String,
        @Field("status") status: Int?,
        @Field("assign_to_user") assignToUser: Boolean?,
        @Field("created_by_user") createdByUser: Boolean?,
        @Field("recent") recent: Boolean?,
        @Field("assistance") assistance: Boolean?
    ): Response<ResponseBody>

    /**
     * downloadWorkflows is non-null, so Retrofit sends it on every call as true or false.
     */
    @FormUrlEncoded
    @POST("4.0/ticket/getTickets")
    suspend fun getTickets(
        @Field("roles") roles: String,
        @Field("downloadWorkflows") downloadWorkflows: Boolean
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("5.0/ticket/getTotalTicket")
    suspend fun getTotalTickets(@Field("roles") roles: String): Response<ResponseBody>

    @FormUrlEncoded
    @POST("4.0/ticket/getCodeTicket")
    suspend fun getCode(@Field("projectId") projectId: String): Response<ResponseBody>

    @FormUrlEncoded
    @POST("4.0/ticket/getTagsByProject")
    suspend fun getTagsByProject(@Field("projectId") projectId: String): Response<ResponseBody>

    /**
     * attachments, followers and tags each travel as one pre-serialized string field.
     */
    @FormUrlEncoded
    @POST("4.0/ticket/createTicket")
    suspend fun getCreateTicket(
        @Field("ticket") ticket: String,
        @Field("attachments") attachments: String,
        @Field("followers") followers: String,
        @Field("tags") tags: String
    ): Response<ResponseBody>

    /**
     * Posts to the updateTicket path, sending attachments to add and attachment ids to delete as
     * separate fields in one call.
     */
    @FormUrlEncoded
    @POST("4.0/ticket/updateTicket")
    suspend fun getUpdateComment(
        @Field("ticket") ticket: String,
        @Field("attachmentsToAdd") attachAdd: String,
        @Field("attachmentToDeleteIds") attachDeleteIds: String,
        @Field("tags") tags: String,
        @Field("roleId") roleId: String
    ): Response<ResponseBody>
}
