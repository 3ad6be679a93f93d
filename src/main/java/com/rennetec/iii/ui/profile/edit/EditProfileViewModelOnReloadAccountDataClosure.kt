/*
 * Suspend function object that reloads either the email list or the phone list, chosen by isEmail,
 * handing the view model's matching data holder to the matching repository.
 */
package com.rennetec.iii.ui.profile.edit

import kotlinx.coroutines.CoroutineScope

internal class EditProfileViewModelOnReloadAccountDataClosure(
    private val isEmail: Boolean,
    private val viewModel: EditProfileViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (isEmail) {
            viewModel.userEmailRepository.getListEmail(viewModel.emailData)
        } else {
            viewModel.userPhoneRepository.getListPhone(viewModel.phoneData)
        }
    }
}
