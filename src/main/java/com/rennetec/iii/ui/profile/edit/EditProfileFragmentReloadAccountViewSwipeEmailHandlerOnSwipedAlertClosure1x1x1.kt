package com.rennetec.iii.ui.profile.edit

import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler

/**
 * Alert handler shown when a swipe is detected on an email item. It reloads the email list.
 *
 * @param adapter [EditProfileAdapter] adapter for updating the email list.
 * @param fragment [EditProfileFragment] fragment for updating email addresses from user data.
 */
class EditProfileFragmentReloadAccountViewSwipeEmailHandlerOnSwipedAlertClosure1x1x1 internal constructor(
   private val adapter  : EditProfileAdapter,
   private val fragment : EditProfileFragment

): SimpleAlertHandler {

   /**
    * Runs on confirming the alert: the adapter is reloaded first, then the fragment re-reads the
    * email entries, the true flag selecting emails rather than phones.
    */
   override fun onClickPositive() {
      adapter.reloadList()
      fragment.reloadParameter(true)
   }

   /**
    * Dismissing leaves the list and user data untouched.
    */
   override fun onClickNegative() { }
}
