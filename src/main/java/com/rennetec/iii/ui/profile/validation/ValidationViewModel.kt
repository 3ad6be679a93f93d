package com.rennetec.iii.ui.profile.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.UserEmail
import com.rennetec.iii.db.model.UserTelephone
import com.rennetec.iii.repository.UserEmailRepository
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.repository.UserTelephoneRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View Model für die Validierung der Profildaten.
 */
class ValidationViewModel(
    private val userRepository: UserRepository,
    private val userEmailRepository: UserEmailRepository,
    private val userPhoneRepository: UserTelephoneRepository
) : ViewModel() {

    /**
     * Beobachter für die Validierungsdaten.
     */
    private val validationModelLiveData =
        MutableLiveData<Resource<ValidationModel>>()

    /**
     * Beobachter für die Telefon Validierungscode.
     */
    private val phoneValidationCodeLiveData = MutableLiveData<Resource<ValidationModel>>()

    /**
     * [LiveData]  Objekt für die Überprüfung der Validierungsdaten.
     */
    private val phoneCodeStatusLiveData = MutableLiveData<Map<Int, String>>()

    fun getCodeValidationStatus(): LiveData<Map<Int, String>> {
        return phoneCodeStatusLiveData
    }

    /**
     * Beobachter für die E-mail.
     */
    private val emailLiveData = MutableLiveData<UserEmail>()

    /**
     * Beobachter für die Telefonnummer.
     */
    private val phoneLiveData = MutableLiveData<UserTelephone>()

    /**
     * E-Mail vom DB holen.
     */
    fun requestEmailData() {
        // The repository read runs on IO. The coroutine is tied to viewModelScope, so it is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            val email = withContext(Dispatchers.IO) {
                userEmailRepository.getMainEmail()
            }
            // postValue delivers asynchronously, so reading emailLiveData.value right after this
            // line may still give the old value.
            emailLiveData.postValue(email)
        }
    }

    /**
     * Telefon Nummer von DB holen.
     */
    fun requestPhoneData() {
        viewModelScope.launch(Dispatchers.Main) {
            val phone = withContext(Dispatchers.IO) {
                userPhoneRepository.getMainPhone()
            }
            phoneLiveData.postValue(phone)
        }
    }

    /**
     * Retourniert die aktuelle E-mail.
     *
     * @return [String] für die anzuzeigenden E-mail.
     */
    fun getUserEmail(): String {
        // Until requestEmailData has delivered a value, this returns an empty string instead of
        // failing.
        if (emailLiveData.value == null)
            return ""
        return emailLiveData.value!!.email
    }

    /**
     * Retourniert die aktuelle Telefon Numme.
     *
     * @return [String] für die anzuzeigende Telefon Nummer.
     */
    fun getUserPhone(): String {
        // Same rule as getUserEmail: returns an empty string while no phone has been loaded.
        return phoneLiveData.value?.telephone ?: ""
    }

    /**
     * Retourniert die aktuelle E-mail.
     *
     * @return [LiveData] für den [UserEmail] Dataentransferobjekt.
     */
    fun getUserEmailData(): LiveData<UserEmail> {
        return emailLiveData
    }

    /**
     * Retourniert die aktuelle TELEFON NUMMER.
     *
     * @return [LiveData] für den [UserTelephone] Dataentransferobjekt.
     */
    fun getUserPhoneData(): LiveData<UserTelephone> {
        return phoneLiveData
    }

    /**
     * Retourniert aktuelle Validierungs Daten.
     *
     * @return Eine [LiveData] für  den [ValidationModel] Dataentransferobjekt.
     */
    fun getUserValidationData(): LiveData<Resource<ValidationModel>> {
        return validationModelLiveData
    }

    /**
     * Retourniert die Validierungsdate für Telefon Nummer.
     *
     * @return Eine [LiveData] für  den [ValidationModel] Dataentransferobjekt.
     */
    fun getValidationPhone(): LiveData<Resource<ValidationModel>> {
        return phoneValidationCodeLiveData
    }

    /**
     * Durchführen der Überprüfung auf Vollständigkeit der Validierungsdaten.
     */
    fun performValidation() {
        // A fresh map is built on each call, so an earlier status entry is never carried over.
        val validationStatus = HashMap<Int, String>()
        // A correct status is published only when all five fields are non-blank. The code is the
        // fields joined in order 1 to 5, so "1","2","3","4","5" gives "12345".
        if (!codeField1.isBlank()
            && !codeField2.isBlank()
            && !codeField3.isBlank()
            && !codeField4.isBlank()
            && !codeField5.isBlank()
        ) {
            validationStatus[CORRECT_VALIDATION] =
                codeField1 + codeField2 + codeField3 + codeField4 + codeField5
            // Uses setValue, so this must be called on the main thread. Observers receive the map
            // keyed by CORRECT_VALIDATION.
            phoneCodeStatusLiveData.value = validationStatus
            return
        }

        validationStatus[ERROR_VALIDATION] = "Blank validation code"
        phoneCodeStatusLiveData.value = validationStatus
    }

    /**
     * Senden der Daten für  Telefon Nummer.
     */
    fun requestValidationPhone(code: String) {
        // Loading is posted before the coroutine starts, so observers see it before the result.
        phoneValidationCodeLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            val validationData = ValidationModel(false, false, code)
            // The result Resource is posted as is. Success and error are both left to the observer
            // to handle.
            val result = userRepository.requestProfileValidationData(validationData)
            phoneValidationCodeLiveData.postValue(result)
        }
    }

    /**
     * Senden der Validierungsdaten.
     */
    fun submitUserValidationData(isEmail: Boolean) {
        // Shares requestProfileValidationData with requestValidationPhone, but reports on its own
        // LiveData so the two flows do not overwrite each other.
        validationModelLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            val validationData = ValidationModel(isEmail)
            val result = userRepository.requestProfileValidationData(validationData)
            validationModelLiveData.postValue(result)
        }
    }

    /**
     * Written from outside and read only by performValidation. Each field holds one part of the
     * entered code.
     */
    var codeField1: String = ""
    var codeField2: String = ""
    var codeField3: String = ""
    var codeField4: String = ""
    var codeField5: String = ""


    companion object {
        const val CORRECT_VALIDATION = 1
        const val ERROR_VALIDATION = 2
        const val INVALID_PHONE_CODE = 409
        const val EXPIRED_PHONE_CODE = 412
    }
}
