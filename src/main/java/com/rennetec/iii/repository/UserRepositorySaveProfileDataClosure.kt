/*
 * Saves a profile model to local storage as a suspend block, in one of two modes fixed when the
 * block is built. With validation enabled, only the validation record is written. Otherwise the
 * user, its id and full name, and the whole phone and email lists are replaced.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.common.ValidationType
import com.rennetec.iii.ui.profile.ProfileModel
import kotlinx.coroutines.CoroutineScope

internal class UserRepositorySaveProfileDataClosure(
    private val profileModel: ProfileModel,
    private val repository: UserRepository
) : suspend (CoroutineScope) -> Unit {
    // Taken when the save is asked for: the caller sets it on the same model for its next save
    // before this one may have run.
    private val enableUserValidation = profileModel.enableUserValidation

    override suspend fun invoke(scope: CoroutineScope) {
        when {
            // This mode writes nothing else, so the user, contacts and data store entries stay as
            // they were.
            enableUserValidation -> {
                repository.userValidationRepository.save(profileModel.validation)
            }
            else -> {
                repository.dataStoreRepository.setUserId(profileModel.user.userId)
                repository.dataStoreRepository.setUserDsc(profileModel.user.getFullName())
                repository.saveUser(profileModel.user)
                // Both lists are cleared before saving, so the model's lists become the complete
                // stored set, and empty lists leave none.
                repository.userTelephoneRepository.deleteAll()
                repository.userEmailRepository.deleteAll()
                profileModel.phoneList.forEach { repository.userTelephoneRepository.save(it) }
                profileModel.emailList.forEach { repository.userEmailRepository.save(it) }
                // Address validation is reset only when the address changed and a validation
                // record already exists.
                if (profileModel.wasChangeAddress) {
                    repository.userValidationRepository.getUserValidation()?.apply {
                        address = ValidationType.UNVALIDATED.index
                    }?.also { repository.userValidationRepository.save(it) }
                }
            }
        }
    }
}
