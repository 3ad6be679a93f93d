/*
 * Holds the state of the password-recovery screens: the typed email, the result of checking it,
 * and the progress and result of a recovery request. performValidation fills a map from error code
 * to string resource, which observers read through recoverValidPasswordData. Both public
 * recoverPassword overloads build a RecoverPasswordModel and hand it to the private one. That
 * method posts loading and then the repository's Resource to the LiveData returned by
 * recoverPasswordData.
 */
package com.rennetec.iii.ui.recoverPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.utilities.Utilities

import kotlinx.coroutines.launch

class RecoverPasswordViewModel(private val repository: UserRepository) : ViewModel() {

    companion object {

        const val ERROR_EMAIL_BLANK = 1
        const val ERROR_EMAIL_FORMAT = 2
        const val ERROR_PASSWORD_BLANK = 3

    }

    /**
     * Keys are the ERROR_ codes below and values are string resource ids; an empty map means the
     * email passed every check.
     */
    private val recoverPasswordResult: MutableLiveData<MutableMap<Int, Int>> = MutableLiveData()
    private var recoverPasswordModelLiveData: MutableLiveData<Resource<RecoverPasswordModel>> =
        MutableLiveData()
    var email = ""

    private fun recoverPassword(recoverPasswordModel: RecoverPasswordModel) {
        // Loading is posted before the coroutine starts, so observers see it before the result.
        // The request runs in viewModelScope and is cancelled when the ViewModel is cleared.
        recoverPasswordModelLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            val recoverPasswordModelResource =
                repository.requestRecoverPassword(recoverPasswordModel)
            recoverPasswordModelLiveData.postValue(recoverPasswordModelResource)
        }
    }

    fun performValidation() {
        val results: MutableMap<Int, Int> = HashMap()

        // The when stops at its first match, so at most one error is stored. A blank email gets
        // only the blank error, never the format one.
        when {
            email.isBlank() -> results[ERROR_EMAIL_BLANK] = R.string.login_email_mandatory
            !Utilities.isEmailValid(email) -> results[ERROR_EMAIL_FORMAT] =
                R.string.login_email_format
        }

        // This is set with value rather than postValue, so performValidation must be called on the
        // main thread.
        recoverPasswordResult.value = results
    }

    fun recoverPassword() {
        // Sends the typed email with isRecoverPasswordOptions set to true; every other field keeps
        // the model's defaults.
        recoverPassword(
            RecoverPasswordModel(
                email = email,
                isRecoverPasswordOptions = true
            )
        )
    }

    fun recoverPassword(userData: Any?) {
        val recoverPasswordModel = RecoverPasswordModel()
        // Any other userData, including null, matches no branch, so the default model is sent
        // unchanged.
        when (userData) {
            is RecoverPasswordModel.EmailData -> {
                recoverPasswordModel.userId = userData.userEmail.userId
                recoverPasswordModel.email = userData.userEmail.email
                // Email entries carry no country, so the id is fixed to "0"; telephone entries use
                // their own countryId as text.
                recoverPasswordModel.countryId = "0"
                recoverPasswordModel.secretKey = userData.secret
            }
            is RecoverPasswordModel.TelephoneData -> {
                recoverPasswordModel.userId = userData.userTelephone.userId
                recoverPasswordModel.telephone = userData.userTelephone.telephone
                recoverPasswordModel.countryId = userData.userTelephone.countryId.toString()
                recoverPasswordModel.secretKey = userData.secret
            }
        }

        recoverPassword(recoverPasswordModel)
    }

    fun recoverValidPasswordData(): LiveData<MutableMap<Int, Int>> = recoverPasswordResult

    fun recoverPasswordData(): MutableLiveData<Resource<RecoverPasswordModel>> =
        recoverPasswordModelLiveData

}
