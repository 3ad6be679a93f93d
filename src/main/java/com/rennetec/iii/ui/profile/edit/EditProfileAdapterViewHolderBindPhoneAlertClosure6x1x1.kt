/*
 * Answers a simple alert about one phone number: confirming hands it to the adapter's listener,
 * while declining does nothing.
 */
package com.rennetec.iii.ui.profile.edit

import com.rennetec.iii.db.model.UserTelephone
import com.rennetec.iii.enums.EditProfileAction
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler

class EditProfileAdapterViewHolderBindPhoneAlertClosure6x1x1 internal constructor(private val adapter: EditProfileAdapter, private val phone: UserTelephone) : SimpleAlertHandler {
    override fun onClickPositive() {
        // The flag is false here but true in the email handler, and the action is UPDATE's index.
        adapter.listener.onUpdateProfileData(phone, false, EditProfileAction.UPDATE.index)
    }

    override fun onClickNegative() {
        // Do Nothing
    }
}
