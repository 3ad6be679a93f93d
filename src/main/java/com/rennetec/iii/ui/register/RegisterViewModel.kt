/*
 * Registration form state: the screen writes the public fields, and performValidation publishes a
 * map from error key to string resource. register builds a RegisterModel from the same fields and
 * sends it through UserRepository. It then stores the returned token and sponsored value in
 * DataStoreRepository and posts the result. register does not read the validation map.
 */
package com.rennetec.iii.ui.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.Invitation
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.repository.InvitationRepository
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.utilities.Utilities
import kotlinx.coroutines.launch

class RegisterViewModel(
    private val repository: UserRepository,
    private val invitationRepository: InvitationRepository,
    private val dataStoreRepository: DataStoreRepository
) : ViewModel() {

    /**
     * Keys of the validation map; each check has its own key, so the screen can place each message
     * on its field.
     */
    companion object {
        val ERROR_EMAIL_BLANK = 1
        val ERROR_EMAIL_FORMAT = 2
        val ERROR_NAME_BLANK = 3
        val ERROR_LAST_NAME_BLANK = 4
        val ERROR_PASSWORD_BLANK = 5
        val ERROR_PASSWORD_REPEAT_BLANK = 6
        val ERROR_PASSWORD_FORMAT = 7
        val ERROR_PASSWORD_NOT_MATCH = 8
    }

    var invitationId: Int? = null
    var email: String = ""
    var name: String = ""
    var lastName: String = ""
    var ssn: String = ""
    var password: String = ""
    var repeatPassword: String = ""

    /**
     * Kept private and mutable; observers get it read-only through registerValidation().
     */
    private val registerValidation = MutableLiveData<Map<Int,Int>>()

    var registerLiveData = MutableLiveData<Resource<RegisterModel>>()

    fun getInvitationById(id: Int): LiveData<Invitation> {
        return invitationRepository.getInvitationById(id)
    }

    fun registerValidation(): LiveData<Map<Int, Int>> {
        return registerValidation
    }

    fun performValidation() {
        // A fresh map on each run, so errors fixed since the last call disappear; an empty map
        // means every check passed.
        val validationMap: MutableMap<Int, Int> = HashMap()
        // Blank and format checks exclude each other per field: a blank email sets only key 1,
        // never key 2.
        if (email.isBlank()) validationMap[ERROR_EMAIL_BLANK] = R.string.register_field_mandatory
        else if(!Utilities.isEmailValid(email)) {
            validationMap[ERROR_EMAIL_FORMAT] = R.string.login_email_format
        }
        if (name.isBlank()) validationMap[ERROR_NAME_BLANK] = R.string.register_field_mandatory
        if (lastName.isBlank()) validationMap[ERROR_LAST_NAME_BLANK] = R.string.register_field_mandatory
        if (password.isBlank()) validationMap[ERROR_PASSWORD_BLANK] =  R.string.register_field_mandatory
        else if(!Utilities.isPasswordValid(password)) validationMap[ERROR_PASSWORD_FORMAT] = R.string.register_field_mandatory
        // The match is checked only when the repeat is non-blank; for example, "abc12" against
        // "abc13" sets key 8 with register_field_match.
        if (repeatPassword.isBlank()) validationMap[ERROR_PASSWORD_REPEAT_BLANK] = R.string.register_field_mandatory
        else if(password != repeatPassword) validationMap[ERROR_PASSWORD_NOT_MATCH] = R.string.register_field_match
        // Uses value rather than postValue, so this must run on the main thread.
        registerValidation.value = validationMap
    }

    fun getCountry() {
        viewModelScope.launch {
            repository.getCountries()
        }
    }

    fun register() {
        // Loading is posted before the coroutine starts, so observers see it before any result.
        registerLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            // status starts false; processLoginData only ever sets it to false, never to true.
            val model = RegisterModel(email,name,lastName,ssn,password,repeatPassword,invitationId,false)
            val resource = repository.register(model)
            // The token and sponsored value are stored before the resource is posted, so observers
            // of the result can read them.
            dataStoreRepository.setToken(resource.data!!.token)
            dataStoreRepository.setSponsoredApp(resource.data.sponsored)
            registerLiveData.postValue(resource)
        }
    }
}
