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
internal class EditProfileFragmentSetupObserversClosure1x1x1(
   private val fragment : EditProfileFragment,
   private val user     : User
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {

      // The view model property is read on the IO dispatcher, and awaiting suspends here so
      // initUserView runs back in the caller's context.
      val invitation = scope.async(Dispatchers.IO) {
         fragment.viewModel.getInvitationAccepted()
      }.await()

      // Runs only after the invitation has been loaded, so both arguments are ready.
      fragment.initUserView(user, invitation)
   }
}
