/*
 * Holds the registration profile fields, loads countries, reverse-geocodes a position, and sends
 * the user's profile update through the repositories. The location fields are LiveData written by
 * one of two paths. getAddressFromGeo sets them directly through the platform Geocoder.
 * requestGeocode posts them from a coroutine using the geocode repository's result. user must be
 * assigned before registerUser or requestGeocode runs. Each fetch method returns a new LiveData
 * that one viewModelScope coroutine fills later.
 */
package com.rennetec.iii.ui.registerProfile

import android.app.Application
import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.Country
import com.rennetec.iii.db.model.User
import com.rennetec.iii.db.model.UserTelephone
import com.rennetec.iii.enums.EditProfileAction
import com.rennetec.iii.repository.CountryRepository
import com.rennetec.iii.repository.GeocodeGoogleRepository
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.ui.profile.ProfileModel
import com.rennetec.iii.ui.profile.edit.GeocodeModel
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegisterProfileViewModel(
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    app: Application,
    private val geocodeGoogleRepository: GeocodeGoogleRepository
) : AndroidViewModel(app) {
    val context = app
    /**
     * Recreated on every getAddressFromGeo call and stays null until the first call.
     */
    private var geoCoder: Geocoder? = null
    lateinit var user: User
    lateinit var phone: UserTelephone
    /**
     * Both geocoding paths write these same five fields, so whichever finishes last wins.
     */
    var country = MutableLiveData<String>()
    var state = MutableLiveData<String>()
    var substate = MutableLiveData<String>()
    var postal = MutableLiveData<String>()
    var address = MutableLiveData<String>()

    /**
     * These are empty strings until the caller sets them.
     */
    var year: String = ""
    var month: String = ""
    var day: String = ""
    var gender: String = ""

    //Variable to store brief address
    private var addresses: MutableList<Address> = ArrayList()

    /**
     * Uses setValue, so it must be called on the main thread. The Geocoder lookup itself blocks
     * the caller.
     */
    fun getAddressFromGeo(lat: Double, lng: Double) {
        geoCoder = Geocoder(context, Locale.getDefault())
        try {
            //getFromLocation() will return a list of addresses based on a given latitude and longitude values.
            addresses = geoCoder!!.getFromLocation(lat, lng, 1)?.toMutableList() ?: ArrayList()
        } catch (e: IOException) {
            // After an IOException, addresses keeps the list from any earlier call, so the check
            // below may still find an older result.
            e.printStackTrace()
        }

        // Nothing found or lookup failed: leave the fields unchanged
        if (addresses.isEmpty()) return

        // Only the first match is requested and used. Any of these fields can be null when the
        // Address lacks that part.
        country.value = addresses[0].countryName
        state.value = addresses[0].adminArea
        substate.value = addresses[0].locality
        postal.value = addresses[0].postalCode
        address.value = addresses[0].getAddressLine(0)
    }

    fun getAllCountries(): MutableLiveData<List<Country>> {
        val countryData = MutableLiveData<List<Country>>()
        // Runs on IO and uses postValue, so the list arrives after this method has returned.
        // Callers must observe the result.
        viewModelScope.launch(Dispatchers.IO) {
            val countries = countryRepository.getCountries()
            countryData.postValue(countries)
        }
        return countryData
    }

    /**
     * Follows the same pattern as getAllCountries, but for a single country looked up by id.
     */
    fun getCountry(countryId: Int): MutableLiveData<Country> {
        val countryData = MutableLiveData<Country>()
        viewModelScope.launch(Dispatchers.IO) {
            val country = countryRepository.getCountry(countryId)
            countryData.postValue(country)
        }
        return countryData
    }

    /**
     * Both ProfileModel arguments take the same UPDATE_PROFILE_DATA index. The returned LiveData
     * gets the server's answer.
     */
    fun registerUser(): MutableLiveData<Resource<ProfileModel>> {
        // Update Profile data
        val profileModel = ProfileModel(
            EditProfileAction.UPDATE_PROFILE_DATA.index,
            EditProfileAction.UPDATE_PROFILE_DATA.index
        )
        // Throws UninitializedPropertyAccessException if user was never assigned.
        profileModel.user = user
        val registerData = MutableLiveData<Resource<ProfileModel>>()
        viewModelScope.launch(Dispatchers.IO) {
            // The repository's Resource is posted unchanged, so error results reach the observer
            // as well.
            registerData.postValue(userRepository.requestUpdateProfileData(profileModel))
        }
        return registerData
    }

    /**
     * Request GEOCODE
     */
    fun requestGeocode() {
        // No dispatcher is given, so this runs on viewModelScope's main dispatcher. The call to
        // user also requires that it is assigned.
        viewModelScope.launch {
            val resource = geocodeGoogleRepository.requestGeocode(
                GeocodeModel(
                    user.latitude.toString(),
                    user.longitude.toString()
                )
            )
            // Only a SUCCESS status with non-null data changes the fields. Every other status
            // leaves them untouched.
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    resource.data?.let {
                        country.postValue(resource.data!!.geocode.getString("country"))
                        state.postValue(resource.data!!.geocode.getString("state"))
                        substate.postValue(resource.data!!.geocode.getString("locality"))
                        postal.postValue(resource.data!!.geocode.getString("postal"))
                        // Joins number and street with a space; for example, "12" and "Main St"
                        // become "12 Main St".
                        address.postValue(
                            resource.data!!.geocode.getString("number") + " " +
                                    resource.data!!.geocode.getString("street")
                        )
                    }
                }
                else -> {}
            }
        }
    }
}
