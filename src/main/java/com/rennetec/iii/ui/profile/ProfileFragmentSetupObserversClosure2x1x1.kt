/*
 * Runs as a suspending block in a coroutine scope supplied by the profile fragment. Both IO tasks
 * start before either result is awaited. The invitation result is applied first, then the phone
 * rows are filled.
 */
package com.rennetec.iii.ui.profile

import com.rennetec.iii.db.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

// Loads the invitation status and the countries in parallel, then fills the profile views
internal class ProfileFragmentSetupObserversClosure2x1x1(
    private val fragment: ProfileFragment,
    private val data: User.UserProfile
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val invitationStatusAsync = scope.async(Dispatchers.IO) { fragment.viewModel.getInvitationStatus() }
        val countriesAsync = scope.async(Dispatchers.IO) { fragment.viewModel.getCountries() }

        fragment.initUserInvitation(data.user, invitationStatusAsync.await())

        // The countries are awaited only when validation is present; otherwise their result is
        // never read.
        data.validation?.let { validation ->
            fragment.profilePhoneAdapter.setArgs(data.phone, countriesAsync.await(), validation.phone)
        }
    }
}
