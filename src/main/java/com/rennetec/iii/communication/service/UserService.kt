/*
 * Declares the Retrofit calls for user accounts: login and its confirmation, logout, profile and
 * contact edits, registration, password recovery, invitations and supervision roles. Each method
 * is a suspend POST whose path is resolved against the Retrofit instance's base URL. Each returns
 * the raw Response<ResponseBody>, so an HTTP error status comes back as a Response to inspect
 * rather than as an exception, and callers parse the body themselves. Methods marked
 * @FormUrlEncoded send their @Field arguments as a form body. Several calls take the Authorization
 * value as an argument, so the caller builds it for each request.
 */
package com.rennetec.iii.communication.service

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface UserService {
    @FormUrlEncoded
    @POST("3.0/user/login")
    suspend fun login(
        @Header("Authorization") auth: String,
        @Field("specifications") specifications: String
    ): Response<ResponseBody>

    /**
     * Takes the same Authorization header and specifications field as login, plus the
     * confirmationCode field.
     */
    @FormUrlEncoded
    @POST("3.0/user/confirmLogin")
    suspend fun confirmLogin(
        @Header("Authorization") auth: String,
        @Field("specifications") specifications: String,
        @Field("confirmationCode") confirmationCode: String
    ): Response<ResponseBody>

    /**
     * Int fields such as customTimeOut are written into the form as their decimal text.
     */
    @FormUrlEncoded
    @POST("3.0/user/logout")
    suspend fun logout(
        @Field("customTimeOut") cto: Int
    ): Response<ResponseBody>

    @POST("3.0/user/getData")
    suspend fun getData(): Response<ResponseBody>

    /**
     * Overloads getData by parameter list; this one goes to the 5.0 path and adds timeZoneId.
     */
    @FormUrlEncoded
    @POST("5.0/user/getData")
    suspend fun getData(
        @Field("timeZoneId") timeZoneId: String,
    ): Response<ResponseBody>

    @POST("5.0/user/getUserInfo")
    suspend fun getProfileData(): Response<ResponseBody>

    @POST("3.0/user/userValidation")
    suspend fun getProfileDataValidation(): Response<ResponseBody>

    @FormUrlEncoded
    @POST("5.0/user/editUserInfo")
    suspend fun getUpdateProfileData(
        @Field("user") user: String,
    ): Response<ResponseBody>

    @POST("3.0/user/changePassword")
    suspend fun getUpdateProfileCredential(
        @Header("Authorization") authBasic: String,
        @Header("Auth") auth: String,
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("3.0/user/editPrincipalEmail")
    suspend fun getUpdatePrimaryEmail(
        @Field("email") email: String
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("3.0/user/editPrincipalPhone")
    suspend fun getUpdatePrimaryPhone(
        @Field("phone") phone: String,
        @Field("phoneCode") phoneCode: String
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("3.0/user/editEmail")
    suspend fun getUpdateEmail(
        @Field("email") email: String,
        @Field("add") add: String
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("3.0/user/editPhone")
    suspend fun getUpdatePhone(
        @Field("phone") phone: String,
        @Field("phoneCode") phoneCode: String,
        @Field("add") add: String
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("3.0/user/registerUser")
    suspend fun register(
        @Header("Authorization") auth: String,
        @Field("user") user: String,
        @Field("specifications") specifications: String,
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("3.0/user/recoveryPasswordOptions")
    suspend fun recoverPasswordOption(
        @Field("email") email: String,
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("3.0/user/passwordRecovery")
    suspend fun recoverPassword(
        @Field("userId") userId: Int,
        @Field("sendTo") sendTo: String,
        @Field("countryCode") countryCode: String,

        ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("3.0/user/getForeignRole")
    suspend fun getForeignRole(
        @Field("roleId") roleId: Int,
    ): Response<ResponseBody>

    /**
     * Sends the same header and fields as register, plus invitationId.
     */
    @FormUrlEncoded
    @POST("3.0/user/registerInvitedUser")
    suspend fun registerWithInvitation(
        @Header("Authorization") auth: String,
        @Field("user") user: String,
        @Field("specifications") specifications: String,
        @Field("invitationId") invitationId: String
    ): Response<ResponseBody>

    @POST("3.0/user/pendingInvitations")
    suspend fun pendingInvitations(): Response<ResponseBody>

    @FormUrlEncoded
    @POST("3.0/user/invitation")
    suspend fun invitation(
            @Field("email") email: String,
            @Field("validationCode") validationCode: String,
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("3.0/user/associateInvite")
    suspend fun associateInvitation(
            @Field("email") email: String,
            @Field("code") code: String,
    ): Response<ResponseBody>

    /**
     * Accepting and rejecting identify an invitation by an Int inviteId, while invitation and
     * associateInvitation send an email with a code string instead.
     */
    @FormUrlEncoded
    @POST("3.0/user/acceptInvite")
    suspend fun acceptInvitation(
        @Field("inviteId") inviteId: Int,
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("3.0/user/rejectInvite")
    suspend fun rejectInvitation(
            @Field("inviteId") inviteId: Int,
            @Field("rejectComment") rejectComment: String,
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("3.0/user/supervisionRoles")
    suspend fun getSubordinatesRoles(
        @Field("roleId") roleId: Int,
        @Field("date") date: String
    ): Response<ResponseBody>

    /**
     * roleIds is a single string field, so several ids must already be packed into one string by
     * the caller.
     */
    @FormUrlEncoded
    @POST("5.0/user/countSupervisionRoles")
    suspend fun getSubordinatesRolesByRoleId(
        @Field("roleIds") roleIds: String,
    ): Response<ResponseBody>

}
