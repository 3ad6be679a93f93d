package com.rennetec.iii.ui.profile.edit

import com.rennetec.iii.db.model.UserEmail
import com.rennetec.iii.enums.EditProfileAction
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler

/**
 * Alert handler asking to confirm the [UserEmail] address removal.
 *
 * @param fragment [EditProfileFragment] fragment for updating user data on performing request
 * on removing address.
 * @param email [UserEmail] email address to remove.
 */
class EditProfileFragmentReloadAccountViewSwipeEmailHandlerOnSwipedAlertClosure1x1x2 internal constructor(
   private val fragment  : EditProfileFragment,
   private val email     : UserEmail,
): SimpleAlertHandler {

   override fun onClickPositive() {
      // Passes true to mark the item as an email and the REMOVE action index, so the fragment
      // performs the removal request.
      fragment.onUpdateProfileData(email, true, EditProfileAction.REMOVE.index)
   }

   override fun onClickNegative() {
      // Cancelling removal still resets the email progress state; the first true selects emails,
      // the false presumably stops the progress.
      fragment.onUpdateStatusProgress(true, false)
   }

}
