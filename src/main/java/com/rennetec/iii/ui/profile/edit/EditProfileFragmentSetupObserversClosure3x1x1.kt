package com.rennetec.iii.ui.profile.edit

import com.rennetec.iii.db.model.UserTelephone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Refreshes the phone adapter - sets the new [UserTelephone] list items together with the
 * countries loaded on the IO dispatcher, then reloads the phone parameter.
 *
 * @param fragment [EditProfileFragment] edit profile with views.
 * @param list [UserTelephone] collection.
 */
internal class EditProfileFragmentSetupObserversClosure3x1x1(
   private val fragment : EditProfileFragment,
   private val list     : MutableList<UserTelephone>
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {

      // Countries are read on the IO dispatcher; the deferred is awaited only when the adapter
      // needs it.
      val countries = scope.async(Dispatchers.IO) {
         fragment.viewModel.getCountries()
      }

      // The adapter gets the phones and countries together before reloadParameter(false) refreshes
      // the phone parameter; the reload therefore sees the new items.
      fragment.updatePhoneAdapter.setListItem(list, countries.await()) ; fragment.reloadParameter(false)
   }
}
