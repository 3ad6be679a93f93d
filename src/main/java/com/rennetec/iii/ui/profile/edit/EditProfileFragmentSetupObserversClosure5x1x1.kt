package com.rennetec.iii.ui.profile.edit

import com.rennetec.iii.db.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Calls the [EditProfileFragment.initUserView] method for populating the user data views,
 * loading the accepted invitation on the IO dispatcher first.
 *
 * @param fragment [EditProfileFragment] edit profile fragment.
 * @param user [User] user base information entity.
 */
internal class EditProfileFragmentSetupObserversClosure5x1x1(
   private val fragment : EditProfileFragment,
   private val user     : User
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {

      // Same as the first observer closure: the invitation read happens off the calling dispatcher
      // and is awaited before the views are filled.
      val invitation = scope.async(Dispatchers.IO) {
         fragment.viewModel.getInvitationAccepted()
      }.await()

      // Called on the caller's context once the invitation is known.
      fragment.initUserView(user, invitation)
   }
}
