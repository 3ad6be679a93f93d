/*
 * Holds the sign-up form values and the token and sponsored values that processLoginData copies
 * from a server JSON reply. It sets status to false and returns false when the reply or its token
 * is missing.
 */
package com.rennetec.iii.ui.register

import org.json.JSONException
import org.json.JSONObject

data class RegisterModel constructor(
    val email: String,
    val name: String,
    val lastName: String,
    val ssn: String,
    val password: String,
    val repeatPassword: String,
    val invitationId: Int?,
    var status: Boolean
) {
    var token: String = ""
    var sponsored: String = ""

    @Throws(JSONException::class)
    fun processLoginData(response: JSONObject?): Boolean
    {
        response?.also {
            if(it.has("token")) this.token = it.getString("token")
            else {
                status = false
                return false
            }
            // The sponsored key is optional: a reply with a token but no sponsored key still
            // returns true, and sponsored keeps its previous value.
            if(it.has("sponsored")) this.sponsored = it.getString("sponsored")
        } ?: run {
            status = false
            return false
        }

        return true
    }

}
