/*
 * Holds the profile screen's state. Each onRequest method starts a coroutine in viewModelScope
 * that calls a repository and posts the result into a private MutableLiveData, which the UI
 * observes through the matching getter. Loading the profile posts a loading Resource first, then
 * the repository's result. fileTypeDsc must be set before an image or validation-file upload is
 * requested, because both calls read it. getUserHasPhone only reads the profile cached by
 * getCurrentUserProfileData, so that method must be called and observed first.
 */
package com.rennetec.iii.ui.profile

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.Country
import com.rennetec.iii.db.model.User
import com.rennetec.iii.enums.InvitationStatus
import com.rennetec.iii.enums.LoadingType
import com.rennetec.iii.repository.CountryRepository
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.repository.InvitationRepository
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.repository.UserValidationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel(private val userRepository: UserRepository,
                       private val invitationRepository: InvitationRepository,
                       private val countryRepository: CountryRepository,
                       private val validationRepository: UserValidationRepository,
                       private val dataStoreRepository: DataStoreRepository
) : ViewModel() {

    private var userProfile: LiveData<User.UserProfile?>? = null

    private val profileModel: MutableLiveData<Resource<ProfileModel>> = MutableLiveData()

    private val progressPercent = MutableLiveData<Int>()

    private val imageData = MutableLiveData<String>()

    private val validationFile = MutableLiveData<Boolean>()

    /**
     * Reading this lateinit property before it is assigned throws
     * UninitializedPropertyAccessException, so every upload request depends on it being set
     * beforehand.
     */
    lateinit var fileTypeDsc: LoadingType

    fun getCurrentProgressPercent(): LiveData<Int> = progressPercent

    fun getCurrentUserProfile(): LiveData<Resource<ProfileModel>> = profileModel

    fun getCurrentUserProfileData(): LiveData<User.UserProfile> {
        // The fetched LiveData is kept so that getUserHasPhone can later read its current value
        // synchronously.
        userProfile = userRepository.getUserProfile()
        return userProfile as LiveData<User.UserProfile>
    }

    fun getUpdateProfileImage(): LiveData<String> = imageData

    fun getUploadValidationFile(): LiveData<Boolean> = validationFile

    fun onRequestProgressPercent() {
        viewModelScope.launch {
            // Both the user id lookup and the progress query run on the IO dispatcher, and only
            // the resulting number is posted.
            val result = withContext(Dispatchers.IO) { validationRepository.getProgressPercent(dataStoreRepository.getUserId()) }
            progressPercent.postValue(result)
        }
    }

    fun onRequestUserProfile() {
        profileModel.postValue(Resource.loading())
        viewModelScope.launch {
            userRepository.requestProfileData().run {
                profileModel.postValue(this)
            }
        }
    }

    fun onRequestUpdateProfileImage(filePath: String) {
        // imageData is handed to the repository, which is expected to post the new image value, so
        // nothing is posted here.
        viewModelScope.launch(Dispatchers.IO) { userRepository.requestUpdateProfileImage(filePath, fileTypeDsc, imageData) }
    }

    fun onRequestValidationFile(filePath: String) {
        viewModelScope.launch {
            userRepository.requestValidationFile(filePath, fileTypeDsc).run {
                validationFile.postValue(this)
            }
        }
    }

    fun getInvitationStatus(): Boolean = invitationRepository.getStatusInvitationAccepted(InvitationStatus.ACCEPTED.index)

    fun getUserHasPhone(): Boolean {
        // This returns false if the profile LiveData was never fetched or has not delivered a
        // value yet, even when the user actually has a phone.
        return if (userProfile == null || userProfile!!.value == null)
            false
        else
            userProfile!!.value!!.phone.isNotEmpty()
    }

    fun getCountries(): List<Country> = countryRepository.getCountries()

    fun rotateImage(button: ImageView): Bitmap {
        val matrix = Matrix().apply { postRotate(180F) }
        // This cast requires the view's drawable to be a BitmapDrawable, or a ClassCastException
        // is thrown.
        val bmpSrc = (button.drawable as BitmapDrawable).bitmap
        // This copies the full source area into a new bitmap with filtering, so a 200x100 image
        // comes back as 200x100 turned upside down.
        return Bitmap.createBitmap(bmpSrc, 0, 0, bmpSrc.width, bmpSrc.height, matrix, true)
    }

    companion object {
        /**
         * This is the request code used to match the file picker's result.
         */
        const val PICK_FILE_REQUEST_CODE = 1
    }
}
