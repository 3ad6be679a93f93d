/*
 * Login outcomes set by LoginModel.processLoginData and acted on by LoginActivity.
 */
package com.rennetec.iii.ui.login

enum class LoginEnumStatus {
    NOT_CONNECTED,
    OTHER_USER_CONNECTED,
    LOGGED_IN, // 2
    ERROR
}
