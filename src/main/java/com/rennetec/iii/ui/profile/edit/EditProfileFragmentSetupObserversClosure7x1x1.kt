/*
 * Implements a suspend function type so the instance can serve directly as a coroutine block,
 * running the country closure on the IO dispatcher before it updates the fragment.
 */
package com.rennetec.iii.ui.profile.edit

import com.rennetec.iii.db.model.UserTelephone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

// Loads the country data in the background, then refreshes the phone list adapter.
internal class EditProfileFragmentSetupObserversClosure7x1x1(
    private val fragment: EditProfileFragment,
    private val list: List<UserTelephone>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val country = scope.async(
            Dispatchers.IO,
            block = EditProfileFragmentSetupObserversCountryClosure7x1x1x1(fragment)
        )

        // await suspends until that IO work finishes; if the work throws, the exception surfaces
        // here, and the adapter and reload calls are skipped.
        fragment.updatePhoneAdapter.setListItem(list, country.await())
        fragment.reloadParameter(false)
    }
}
