/*
 * Runs one of two registration requests when invoked as a suspend lambda, logging which one it
 * takes before calling the service. Both requests receive auth, user and specifications, and the
 * invitation request also gets the invitation id.
 */
package com.rennetec.iii.communication.remote

import android.util.Log
import okhttp3.ResponseBody
import retrofit2.Response

// Registers the user, using the invitation endpoint when an invitation id is given.
internal class UserRemoteDataSourceRegisterClosure2(
    private val invitationId: String?,
    private val source: UserRemoteDataSource,
    private val auth: String,
    private val user: String,
    private val specifications: String,
) : suspend () -> Response<ResponseBody> {

    /**
     * Only a null invitationId selects plain register; an empty string still goes to the
     * invitation endpoint.
     */
    override suspend fun invoke(): Response<ResponseBody> = if (invitationId != null) {
        Log.d("register", "register with invite $invitationId")
        source.userService.registerWithInvitation(
            auth,
            user,
            specifications,
            invitationId
        )
    } else {
        Log.d("register", "register without invite")
        source.userService.register(
            auth,
            user,
            specifications
        )
    }
}
