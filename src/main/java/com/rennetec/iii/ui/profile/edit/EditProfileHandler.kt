/*
 * Declares the callbacks the profile edit screen relies on: profile data updates, progress and
 * alert display, focus and click events for the date and gender fields, invitation prompts, and
 * show, save and cancel actions for each section.
 */
package com.rennetec.iii.ui.profile.edit

import android.view.View
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert

interface EditProfileHandler {
    fun onUpdateProfileData(data: Any, isEmail: Boolean, action: Int)
    /**
     * error defaults to false and reloadLocal to true, so callers that pass only isEmail and show
     * get those values.
     */
    fun onUpdateStatusProgress(isEmail: Boolean, show: Boolean, error: Boolean = false, reloadLocal: Boolean = true)
    fun onShowSimpleAlert(simpleAlert: SimpleAlert)
    fun onFocusChangeDay(view: View, hasFocus: Boolean)
    fun onFocusChangeMonth(view: View, hasFocus: Boolean)
    fun onFocusChangeYear(view: View, hasFocus: Boolean)
    fun onClickUpdateDay(view: View)
    /**
     * Unlike the day and year handlers, this one takes no View.
     */
    fun onClickUpdateMonth()
    fun onClickUpdateYear(view: View)

    fun onClickShowPersonalInvitation()
    fun onClickShowAddressInvitation()
    fun onClickInvitationPersonalReject()
    fun onClickInvitationAddressReject()

    fun onClickCancelPersonalData()
    fun onClickSavePersonalData()
    fun onClickCancelAddress()
    fun onClickSaveAddress()
    fun onClickSaveChangePassword()
    fun onClickCancelChangePassword()
    fun onClickAddPhone()
    fun onClickAddEmail()
    fun onClickShowPersonalData()
    fun onClickShowAddress()
    fun onClickShowChangePassword()
    fun onClickShowSecurity()
    fun onClickShowPhoneNumbers()
    fun onClickShowEmails()

    fun onFocusChangeGender(view: View, hasFocus: Boolean)
    fun onClickUpdateGender(view: View)
    fun onClickCamera()
    fun onClickLocation()
}
