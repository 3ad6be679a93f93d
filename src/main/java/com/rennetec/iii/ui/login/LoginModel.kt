/*
 * Holds one login attempt's credentials and updates its result fields in place from a server
 * response. processLoginData returns the same instance, so the update can be chained.
 */
package com.rennetec.iii.ui.login

import org.json.JSONObject

/**
 * Represents the values that come from an
 * endpoint login response
 * ex. token
 * sponsored
 * confirmation code
 */
class LoginModel(val email: String, val password: String, var status: LoginEnumStatus, var confirmationCode: String? = null) {

    var token: String = ""
    var sponsored: String = ""

    /**
     * A token takes priority over a confirmation code. With a token, status becomes LOGGED_IN and
     * any code is cleared. With only confirmationCode, status becomes OTHER_USER_CONNECTED. A null
     * response or one with neither key gives ERROR. Responses without a token leave token and
     * sponsored unchanged.
     */
    fun processLoginData(response: JSONObject?): LoginModel {
        if (response != null && response.has("token")) {
            this.token = response.getString("token")
            if (response.has("sponsored")) {
                this.sponsored = response.getString("sponsored")
            }
            status = LoginEnumStatus.LOGGED_IN
            confirmationCode = null
        } else if (response != null && response.has("confirmationCode")) {
            confirmationCode = response.getString("confirmationCode")
            status = LoginEnumStatus.OTHER_USER_CONNECTED
        } else {
            status = LoginEnumStatus.ERROR
            confirmationCode = null
        }

        return this
    }
}
