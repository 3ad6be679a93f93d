/*
 * Click callbacks that the send-code layout invokes on its handler.
 */
package com.rennetec.iii.ui.profile.validation

interface SendCodeHandler {
    fun onClickBackPressed()
    fun onClickSendCodeCheck()
    fun onClickSendCodeAgain()
}
