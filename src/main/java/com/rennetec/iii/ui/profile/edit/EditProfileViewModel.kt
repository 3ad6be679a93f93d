/*
 * Backs an edit-profile screen. It holds the form's fields as plain strings, checks them into maps
 * from error keys to string resource ids, and sends updates through the user repository. Results
 * reach the view as LiveData. Some of it is returned straight from repositories, some is filled by
 * coroutines on viewModelScope. Each update path builds a ProfileModel and goes through
 * requestUpdateProfile. An image uploaded through onRequestUpdateProfileImage lands in imageData
 * and is folded into the next profile-data update.
 */
package com.rennetec.iii.ui.profile.edit

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.widget.ImageButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.Country
import com.rennetec.iii.db.model.Invitation
import com.rennetec.iii.db.model.Parameter
import com.rennetec.iii.db.model.User
import com.rennetec.iii.db.model.UserEmail
import com.rennetec.iii.db.model.UserTelephone
import com.rennetec.iii.enums.EditProfileAction
import com.rennetec.iii.enums.InvitationStatus
import com.rennetec.iii.enums.LoadingType
import com.rennetec.iii.repository.CountryRepository
import com.rennetec.iii.repository.GeocodeGoogleRepository
import com.rennetec.iii.repository.InvitationRepository
import com.rennetec.iii.repository.ParameterRepository
import com.rennetec.iii.repository.UserEmailRepository
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.repository.UserTelephoneRepository
import com.rennetec.iii.ui.profile.ProfileModel
import com.rennetec.iii.utilities.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditProfileViewModel(internal val userRepository: UserRepository,
                           internal val userEmailRepository: UserEmailRepository,
                           internal val userPhoneRepository: UserTelephoneRepository,
                           private val invitationRepository: InvitationRepository,
                           private val countryRepository: CountryRepository,
                           private val parameterRepository: ParameterRepository,
                           private val geocodeGoogleRepository: GeocodeGoogleRepository): ViewModel() {

    /**
     * The update fields are written by the view and read by the validation and request methods;
     * nothing here clears them after a request.
     */
    var updateFirstName: String = ""
    var updateLastName: String = ""
    var updatePasswordOld: String = ""
    var updatePassword: String = ""
    var updatePasswordConfirmation: String = ""
    var updateStreet: String = ""

    /**
     * Kept only so getUser can read the last value; until getCurrentUserProfileData runs, getUser
     * returns null.
     */
    private var userProfile: LiveData<User>? = null
    private var emailList: LiveData<List<UserEmail>>? = null
    private var phoneList: LiveData<List<UserTelephone>>? = null

    /**
     * Holds the authorization type behind the switchMap in getCurrentParameterData; each
     * onReloadParameter call sets it again and so triggers a new query.
     */
    private var parameterData = MutableLiveData<Int>()
    private var userData = MutableLiveData<User>()
    internal var emailData = MutableLiveData<List<UserEmail>>()
    internal var phoneData = MutableLiveData<List<UserTelephone>>()
    /**
     * Keys are the companion constants and values are string resource ids; an empty map means the
     * check passed.
     */
    private val validateProfileData = MutableLiveData<Map<Int, Int>>()
    private val validateProfileCredential = MutableLiveData<Map<Int, Int>>()
    private var personalData = MutableLiveData<Resource<ProfileModel>>()
    private var locationData = MutableLiveData<Resource<GeocodeModel>>()
    private var imageData = MutableLiveData<String>()

    /**
     * Read-only views, so observers cannot write to the validation results.
     */
    private val validateProfileDataResult: LiveData<Map<Int, Int>> = validateProfileData
    private val validateProfileCredentialResult: LiveData<Map<Int, Int>> = validateProfileCredential

    companion object {
        const val ERROR_FIRST_NAME_BLANK = 1
        const val ERROR_LAST_NAME_BLANK = 2
        /**
         * Credential keys reuse the values 1 and 2 of the profile keys; they stay apart only
         * because they go into a different map.
         */
        const val ERROR_PASSWORD = 1
        const val ERROR_PASSWORD_CONFIRMATION = 2
        const val ERROR_PASSWORD_FORMAT = 3
        /**
         * These match the HTTP status codes 409 Conflict and 401 Unauthorized.
         */
        const val STATUS_RESPONSE_FAIL = 409
        const val STATUS_RESPONSE_CREDENTIAL_FAIL = 401
    }

    fun getCurrentUserProfileData(): LiveData<User> {
        // Each call asks the repository again and replaces the cached reference, so getUser reads
        // whichever LiveData was fetched last.
        userProfile = userRepository.getUserLive() as LiveData<User>
        return userProfile!!
    }

    fun getCurrentEmailList(): LiveData<List<UserEmail>> {
        emailList = userEmailRepository.getListEmailLive()
        return emailList!!
    }

    fun getCurrentPhoneList(): LiveData<List<UserTelephone>> {
        phoneList = userPhoneRepository.getListPhoneLive() as LiveData<List<UserTelephone>>
        return phoneList!!
    }

    fun getCurrentParameterData(): LiveData<Parameter> {
        // Each call builds a new switchMap LiveData, so a view should call it once and keep
        // observing. A null source from the lambda makes the result emit nothing.
        return Transformations.switchMap(parameterData){
            if (it != null) parameterRepository.getParameterLiveData(it) else null
        }
    }

    fun getCurrentLocation(): LiveData<Resource<GeocodeModel>> {
        return locationData
    }

    fun getCurrentUserData(): LiveData<User> {
        return userData
    }

    fun getCurrentUserEmail(): LiveData<List<UserEmail>> {
        return emailData
    }

    fun getCurrentUserPhone(): LiveData<List<UserTelephone>> {
        return phoneData
    }

    fun getUpdateProfileData(): LiveData<Resource<ProfileModel>> {
        return personalData
    }

    fun getUpdateProfileImage(): LiveData<String> {
        return imageData
    }

    fun getValidateProfileDataResult(): LiveData<Map<Int, Int>> {
        return validateProfileDataResult
    }

    fun getValidateProfileCredentialResult(): LiveData<Map<Int, Int>> {
        return validateProfileCredentialResult
    }

    fun onReloadAccountData(isEmail: Boolean) {
        // The block runs on the IO dispatcher and receives the isEmail flag together with this
        // view model.
        viewModelScope.launch(Dispatchers.IO, block = EditProfileViewModelOnReloadAccountDataClosure(isEmail, this))
    }

    fun onReloadParameter(authorizationType: Int) {
        // Assigning value rather than posting means this must be called on the main thread.
        parameterData.value = authorizationType
    }

    fun onReloadUserData() {
        viewModelScope.launch {
            // The user is read on the IO dispatcher, then posted from the launching coroutine.
            val user = withContext(Dispatchers.IO, EditProfileViewModelOnReloadUserDataResponseClosure1x1(this@EditProfileViewModel))
            userData.postValue(user)
        }
    }

    fun onRequestLocation(location: Location) {
        // Loading goes to personalData, the profile-update stream, not to locationData, which only
        // receives the final geocode result.
        personalData.postValue(Resource.loading())
        viewModelScope.launch {
            // Coordinates travel as strings, e.g. a latitude of -12.05 becomes "-12.05".
            val model = GeocodeModel(location.latitude.toString(), location.longitude.toString())
            locationData.postValue(geocodeGoogleRepository.requestGeocode(model))
        }
    }

    fun onRequestUpdateCredentials() {
        // Only the new and old passwords are sent; the confirmation is compared solely in
        // performValidationSecurity.
        val model = ProfileModel(0, EditProfileAction.UPDATE_PROFILE_CREDENTIAL.index)
        model.credential.password = updatePassword
        model.credential.oldPassword = updatePasswordOld
        requestUpdateProfile(model)
    }

    fun onRequestUpdateProfileData(user: User?) {
        val model = ProfileModel(0, EditProfileAction.UPDATE_PROFILE_DATA.index)
        user?.let {
            model.user = it
            // The comparison happens before line breaks are replaced. A stored "Main St 5" against
            // a typed "Main St\n5" is flagged as changed, then saved as "Main St 5".
            if(model.user.address != updateStreet) model.wasChangeAddress = true
            updateStreet = updateStreet.replace("\n", " ")
            model.user.address = updateStreet
            // Only a non-blank uploaded URL overrides pictureUrl. A null user skips this whole
            // block, and the model is sent as constructed.
            imageData.value?.let { imageData ->
                if(imageData.isNotBlank()) model.user.pictureUrl = imageData
            }
        }
        requestUpdateProfile(model)
    }

    fun onRequestUpdateProfileData(data: Any, action: Int) {
        // The caller's action goes into the first constructor slot; processData decides how data
        // fills the model.
        val model = ProfileModel(action, EditProfileAction.UPDATE_PROFILE_COMMUNICATION.index)
        model.processData(data)
        requestUpdateProfile(model)
    }

    fun onRequestUpdateProfileImage(filePath: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // imageData is handed to the repository so the upload result can be published there
            // for the next profile-data update.
            userRepository.requestUpdateProfileImage(filePath, LoadingType.DEFAULT, imageData)
        }
    }

    fun performValidationSecurity() {
        val errors = HashMap<Int, Int>()
        // An invalid password reports only ERROR_PASSWORD_FORMAT. The match check runs only for a
        // valid password and then flags both fields with the same message.
        if (Utilities.isPasswordValid( updatePassword)) {
            if (updatePassword != updatePasswordConfirmation) {
                errors[ERROR_PASSWORD] = R.string.register_field_match
                errors[ERROR_PASSWORD_CONFIRMATION] = R.string.register_field_match
            }
        } else {
            errors[ERROR_PASSWORD_FORMAT] = R.string.login_email_format
        }
        // A fresh map is assigned each run, so observers are notified even when it is empty; this
        // must run on the main thread.
        validateProfileCredential.value = errors
    }

    fun performValidationProfileData() {
        val errors = HashMap<Int, Int>()
        // isBlank means whitespace-only input such as "  " is rejected too.
        if (updateFirstName.isBlank()) errors[ERROR_FIRST_NAME_BLANK] = R.string.register_field_mandatory
        if (updateLastName.isBlank()) errors[ERROR_LAST_NAME_BLANK] = R.string.register_field_mandatory
        validateProfileData.value = errors
    }

    fun getCountries(): List<Country>{
        return countryRepository.getCountries()
    }

    fun getInvitationAccepted(): Invitation? {
        return invitationRepository.getInvitationAccepted(InvitationStatus.ACCEPTED.index)
    }

    fun getUser(): User? {
        return userProfile?.value
    }

    /**
     * The button's drawable must be a BitmapDrawable, otherwise the cast throws. The rotated copy
     * is returned, not set on the button; at 90 degrees width and height swap.
     */
    fun rotateImage(button: ImageButton, degrees: Float = 180f): Bitmap {
        val matrix = Matrix()
        val bitmapDraw = (button.drawable as BitmapDrawable)
        val b = bitmapDraw.bitmap
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(b, 0, 0, b.width, b.height, matrix, true)
    }

    //Request function
    private fun requestUpdateProfile(profileModel: ProfileModel) {
        // Loading is posted before the launch so it is queued ahead of the repository result.
        personalData.postValue(Resource.loading())
        viewModelScope.launch {
            personalData.postValue(userRepository.requestUpdateProfileData(profileModel))
        }
    }
}
