package com.rennetec.iii.ui.profile.edit

import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler

/**
 * Alert handler shown when a swipe is detected on a phone item. It reloads the phone list.
 *
 * @param adapter [EditProfileAdapter] adapter for updating the phone list.
 * @param fragment [EditProfileFragment] fragment for updating phone numbers from user data.
 */
class EditProfileFragmentReloadAccountViewSwipePhoneHandlerOnSwipedAlertClosure2x1x1 internal constructor(
   private val adapter  : EditProfileAdapter,
   private val fragment : EditProfileFragment
): SimpleAlertHandler {

   override fun onClickPositive() {
      // Reloads the adapter before the fragment re-reads phone numbers; false selects phones here,
      // the counterpart of true for emails.
      adapter.reloadList()
      fragment.reloadParameter(false)
   }

   /**
    * Dismissing leaves the phone list and user data unchanged.
    */
   override fun onClickNegative() { }
}
