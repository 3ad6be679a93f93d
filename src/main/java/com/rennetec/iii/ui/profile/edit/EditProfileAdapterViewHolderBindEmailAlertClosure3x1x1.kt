/*
 * Answers a simple alert about one email: confirming hands it to the adapter's listener, while
 * declining does nothing.
 */
package com.rennetec.iii.ui.profile.edit

import com.rennetec.iii.db.model.UserEmail
import com.rennetec.iii.enums.EditProfileAction
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler

class EditProfileAdapterViewHolderBindEmailAlertClosure3x1x1 internal constructor(private val adapter: EditProfileAdapter, private val email: UserEmail) : SimpleAlertHandler {
    override fun onClickPositive() {
        // The flag is true here but false in the phone handler, and the action is UPDATE's index.
        adapter.listener.onUpdateProfileData(email, true, EditProfileAction.UPDATE.index)
    }

    override fun onClickNegative() {
        // Do Nothing
    }
}
