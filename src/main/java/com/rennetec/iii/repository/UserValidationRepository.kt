/*
 * Stores each user's validation record and turns it into a profile progress score, where every
 * field marked VALIDATED adds a weight read from ParameterRepository. The scope runs on
 * Dispatchers.Main, and saveUserValidationBackground shifts only its insert to Dispatchers.IO.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.common.ValidationType
import com.rennetec.iii.db.dao.UserValidationDAO
import com.rennetec.iii.db.model.UserValidation
import com.rennetec.iii.enums.PreferenceEnum
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class UserValidationRepository @Inject constructor(
    private val localDataSource: UserValidationDAO,
    private val parameterRepository: ParameterRepository,
) : GenericRepository(Dispatchers.Main) {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    private suspend fun insertBackground(userValidation: UserValidation) =
        withContext(Dispatchers.IO) {
            localDataSource.insert(userValidation)
        }

    fun deleteAll() = localDataSource.deleteAll()

    /**
     * Returns before the insert, which runs later in a coroutine launched on this Main scope.
     */
    fun saveUserValidationBackground(userValidation: UserValidation) {
        launch {
            insertBackground(userValidation)
        }
    }

    fun save(userValidation: UserValidation) =
        localDataSource.insert(userValidation)

    fun getUserValidation() = localDataSource.getUserValidation()

    /**
     * Sums the weights of the validated fields and returns 0 when no record is stored for userId.
     * Example: if only name and email are validated and their weights are 20 and 15, the result is
     * 35. Nothing caps the sum, so it exceeds 100 whenever the weights of the validated fields add
     * up to more than 100.
     */
    fun getProgressPercent(userId: Int): Int {
        val userValidation = localDataSource.getUserValidation(userId)
        var result = 0
        if (userValidation != null) {
            // Each field counts only when it equals VALIDATED.index, and any other state adds
            // nothing. Each weight string goes through toInt, which throws NumberFormatException
            // if it is not a whole number.
            if (userValidation.name == ValidationType.VALIDATED.index) {
                result += parameterRepository.getParameter(PreferenceEnum.weightProfileName).value.toInt()
            }
            if (userValidation.address == ValidationType.VALIDATED.index) {
                result += parameterRepository.getParameter(PreferenceEnum.weightProfileAddress).value.toInt()
            }
            if (userValidation.birthDate == ValidationType.VALIDATED.index) {
                result += parameterRepository.getParameter(PreferenceEnum.weightProfileBirthdate).value.toInt()
            }
            if (userValidation.ssn == ValidationType.VALIDATED.index) {
                result += parameterRepository.getParameter(PreferenceEnum.weightProfileSSN).value.toInt()
            }
            if (userValidation.phone == ValidationType.VALIDATED.index) {
                result += parameterRepository.getParameter(PreferenceEnum.weightProfilePhone).value.toInt()
            }
            if (userValidation.email == ValidationType.VALIDATED.index) {
                result += parameterRepository.getParameter(PreferenceEnum.weightProfileEmail).value.toInt()
            }
            if (userValidation.picture == ValidationType.VALIDATED.index) {
                result += parameterRepository.getParameter(PreferenceEnum.weightProfilePhoto).value.toInt()
            }
        }
        return result
    }

}
