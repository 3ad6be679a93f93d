package com.rennetec.iii.ui.profile.edit

import com.rennetec.iii.db.model.Country
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the countries list from the fragment's view model.
 *
 * @param fragment [EditProfileFragment] edit profile fragment.
 */
internal class EditProfileFragmentSetupObserversCountryClosure7x1x1x1(
   private val fragment : EditProfileFragment
) : suspend (CoroutineScope) -> List<Country> {

   override suspend fun invoke(scope: CoroutineScope): List<Country> {
      // Reads countries in whatever context the caller runs; the scope argument is unused, so no
      // dispatcher switch occurs here.
      return fragment.viewModel.getCountries()
   }
}
