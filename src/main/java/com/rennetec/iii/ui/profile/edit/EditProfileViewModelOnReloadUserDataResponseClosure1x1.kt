/*
 * Suspend function object that loads the user from the view model's repository; the !! throws
 * NullPointerException when getUser returns null.
 */
package com.rennetec.iii.ui.profile.edit

import com.rennetec.iii.db.model.User
import kotlinx.coroutines.CoroutineScope

internal class EditProfileViewModelOnReloadUserDataResponseClosure1x1(
    private val viewModel: EditProfileViewModel
) : suspend (CoroutineScope) -> User {

    override suspend fun invoke(scope: CoroutineScope): User {
        return viewModel.userRepository.getUser()!!
    }
}
