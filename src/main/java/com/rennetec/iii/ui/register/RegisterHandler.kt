/*
 * Click callbacks for the register screen, which RegisterActivity implements and sets on its
 * binding as the handler.
 */
package com.rennetec.iii.ui.register

interface RegisterHandler {
    fun onRegisterClicked()
    fun onBackClicked()
}
