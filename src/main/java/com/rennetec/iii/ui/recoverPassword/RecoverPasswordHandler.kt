/*
 * Click callbacks for the recovery layout and its contact list adapter, implemented by
 * RecoverPasswordActivity.
 */
package com.rennetec.iii.ui.recoverPassword

interface RecoverPasswordHandler {
    fun onClickRecoverPasswordBack()
    fun onClickRecoverPasswordDone()
    fun onClickRecoverUserPasswordAdapter(userData: Any?)
}
