/*
 * Checks the email entered on the invitation form and sends the email and code to the repository,
 * publishing both outcomes as LiveData. The screen sets email and code directly, calls
 * performValidation and observes the result pair, then calls checkInvitation and reads the
 * Resource from invitationLiveData.
 */
package com.rennetec.iii.ui.invitation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.repository.InvitationRepository
import com.rennetec.iii.utilities.Utilities

import kotlinx.coroutines.launch

class InvitationViewModel(
    private val repository: InvitationRepository
) : ViewModel() {

    var email: String = ""
    var code: String = ""

    private val invitationResultValidation = MutableLiveData<Pair<Int, Int>>()

    fun invitationResultValidation(): LiveData<Pair<Int, Int>> = invitationResultValidation

    /**
     * Emits an (error code, string resource) pair through setValue, so it must run on the main
     * thread; a blank email returns before the format check, and (0, 0) means both checks passed.
     */
    fun performValidation() {
        if (email.isBlank()) {
            invitationResultValidation.value = Pair(ERROR_EMAIL_BLANK, R.string.register_field_mandatory)
            return
        }

        if (!Utilities.isEmailValid(email)) {
            invitationResultValidation.value = Pair(ERROR_EMAIL_FORMAT, R.string.login_email_format)
            return
        }
        else // No error
            invitationResultValidation.value = Pair(0, 0)
    }

    var invitationLiveData: MutableLiveData<Resource<InvitationModel>> = MutableLiveData()

    fun checkInvitation() {
        // Loading is posted before the coroutine starts; the Resource returned by the repository
        // replaces it once invitation completes, with status false and no id in the request.
        invitationLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            val m = InvitationModel(email, code, false)
            invitationLiveData.postValue(repository.invitation(m))
        }
    }

    companion object {
        val ERROR_EMAIL_BLANK = 1
        val ERROR_EMAIL_FORMAT = 2
    }
}
