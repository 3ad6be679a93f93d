/*
 * Click callbacks for the validation screen's back, done and skip actions.
 */
package com.rennetec.iii.ui.profile.validation

interface ValidationHandler {
    fun onClickBackPressed()
    fun onClickValidationDone()
    fun onClickValidationSkip()
}
