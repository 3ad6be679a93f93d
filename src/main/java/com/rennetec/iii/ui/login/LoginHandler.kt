/*
 * Click callbacks for the login layout, bound through its handler variable.
 */
package com.rennetec.iii.ui.login

interface LoginHandler {

    fun onLoginClicked()


    fun onRegisterUserClicked()


    fun onForgotPasswordClicked()


    fun onNeedHelpClicked()
}
