package com.rennetec.iii.ui.profile.edit

import com.rennetec.iii.db.model.UserTelephone
import com.rennetec.iii.enums.EditProfileAction
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler

/**
 * Alert handler asking to confirm the [UserTelephone] number removal.
 *
 * @param fragment [EditProfileFragment] fragment for updating user data on performing request
 * on removing number.
 * @param phone [UserTelephone] phone number to remove.
 */
class EditProfileFragmentReloadAccountViewSwipePhoneHandlerOnSwipedAlertClosure2x1x2 internal constructor(
   private val fragment  : EditProfileFragment,
   private val phone     : UserTelephone
) : SimpleAlertHandler {

   override fun onClickPositive() {
      // False marks the item as a phone, unlike the email handler, and the REMOVE action index
      // asks the fragment to remove it.
      fragment.onUpdateProfileData(phone, false, EditProfileAction.REMOVE.index)
   }

   override fun onClickNegative() {
      // Cancelling resets the phone progress state; the first false selects phones, mirroring the
      // email handler's true.
      fragment.onUpdateStatusProgress(false, false)
   }

}
