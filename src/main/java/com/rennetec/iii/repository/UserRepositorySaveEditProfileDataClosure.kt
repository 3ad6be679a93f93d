/*
 * Applies one phone or email edit from a profile model to local storage as a suspend block. The
 * isEmail flag picks the phone stores or the email stores. The action then picks either a single
 * save or delete, or a replacement of the whole list. Replacing the list also marks that contact
 * kind unvalidated.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.common.ValidationType
import com.rennetec.iii.enums.EditProfileAction
import com.rennetec.iii.ui.profile.ProfileModel
import kotlinx.coroutines.CoroutineScope

internal class UserRepositorySaveEditProfileDataClosure(
    private val profileModel: ProfileModel,
    private val repository: UserRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Action values other than the ADD, REMOVE and UPDATE indexes match no branch, so for them
        // the call stores nothing.
        when {
            profileModel.isEmail.not() -> {
                when (profileModel.action) {
                    EditProfileAction.ADD.index,
                    EditProfileAction.REMOVE.index -> {
                        // ADD and REMOVE share this branch and statusAdded alone decides: "1"
                        // saves the phone and any other value deletes it, so a REMOVE with
                        // statusAdded "1" still saves.
                        when (profileModel.statusAdded) {
                            "1" -> repository.userTelephoneRepository.save(profileModel.phone)
                            else -> repository.userTelephoneRepository.delete(profileModel.phone)
                        }
                    }
                    EditProfileAction.UPDATE.index -> {
                        // With no stored validation record, the null skips both the flag change
                        // and the save, and the rest of the update still runs.
                        repository.userValidationRepository.getUserValidation()?.apply {
                            phone = ValidationType.UNVALIDATED.index
                        }?.also { repository.userValidationRepository.save(it) }
                        // Clearing first makes phoneList the complete new set, so an empty list
                        // leaves no phones stored.
                        repository.userTelephoneRepository.deleteAll()
                        val id = repository.dataStoreRepository.getUserId().toInt()
                        // Each phone is stamped with the stored user id, converted with toInt(),
                        // before it is saved, replacing whatever id it carried.
                        profileModel.phoneList.forEach {
                            it.userId = id
                            repository.userTelephoneRepository.save(it)
                        }
                    }
                }
            }
            else -> {
                when (profileModel.action) {
                    EditProfileAction.ADD.index,
                    EditProfileAction.REMOVE.index -> {
                        when (profileModel.statusAdded) {
                            "1" -> repository.userEmailRepository.save(profileModel.email)
                            else -> repository.userEmailRepository.delete(profileModel.email)
                        }
                    }
                    EditProfileAction.UPDATE.index -> {
                        repository.userValidationRepository.getUserValidation()?.apply {
                            email = ValidationType.UNVALIDATED.index
                        }?.also { repository.userValidationRepository.save(it) }
                        repository.userEmailRepository.deleteAll()
                        val id = repository.dataStoreRepository.getUserId().toInt()
                        profileModel.emailList.forEach {
                            it.userId = id
                            // Each email whose isMain is 1 is also written as the stored user
                            // email. With several, the last in list order wins; with none, the
                            // stored email keeps its old value.
                            if (it.isMain == 1) {
                                repository.dataStoreRepository.setUserEmail(it.email)
                            }
                            repository.userEmailRepository.save(it)
                        }
                    }
                }
            }
        }
    }
}
