/*
 * Runs the place registration screen's data work. The form's raw strings and the selected role are
 * held here and copied onto currentPlace by reloadInformationPlace. Most lookups create a new
 * MutableLiveData, start an IO coroutine (often through a separate closure class that receives
 * this view model), and return the LiveData at once, so callers observe a value posted later.
 * Several calls read currentRole's ids at call time, so the role should be set first; otherwise a
 * default Role() supplies them. Geocoding of currentPlace's coordinates reports loading, then the
 * result, on currentLocationPlace.
 */
package com.rennetec.iii.ui.placeRegister

import android.app.Application
import android.location.Address
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.Format
import com.rennetec.iii.db.model.Parameter
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.WorkPlan
import com.rennetec.iii.enums.PlaceType
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.repository.FormatRepository
import com.rennetec.iii.repository.GeocodeGoogleRepository
import com.rennetec.iii.repository.ParameterRepository
import com.rennetec.iii.repository.PlaceRepository
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.repository.RoleSupervisionRepository
import com.rennetec.iii.repository.WorkPlanRepository
import com.rennetec.iii.ui.profile.edit.GeocodeModel
import com.rennetec.libraries.camera.CameraSettings
import com.rennetec.libraries.location.LocationSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PlaceRegisterViewModel(
    internal val placeRepository: PlaceRepository,
    private val roleRepository: RoleRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val roleSupervisionRepository: RoleSupervisionRepository,
    private val workPlanRepository: WorkPlanRepository,
    internal val formatRepository: FormatRepository,
    internal val parameterRepository: ParameterRepository,
    private val geocodeGoogleRepository: GeocodeGoogleRepository,
    val app: Application
) : AndroidViewModel(app) {

    /**
     * Mutable backing fields that only this class posts to; the getters below expose them
     * read-only.
     */
    private val address = MutableLiveData<List<Address>>()
    private val internalCodeError = MutableLiveData<String>()
    private val locationPlace = MutableLiveData<Resource<GeocodeModel>>()

    /**
     * Raw form inputs that reach currentPlace only when reloadInformationPlace runs, so edits made
     * after that call are absent from currentPlace until it runs again.
     */
    var aprDesc = ""
    var aprCountry = ""
    var aprState = ""
    var aprMunicipality = ""
    var aprPostal = ""
    var aprDomicile = ""
    var aprInternalCode = ""
    var listPlaces: ArrayList<Place> = arrayListOf()
    /**
     * A new place starts with the place type whose id is PlaceType.F5.id.
     */
    var currentPlace: Place = Place(placeType = PlaceType.F5.id)
    var currentRole = Role()

    val currentAddress: LiveData<List<Address>>
        get() = address

    val currentInternalCodeError: LiveData<String>
        get() = internalCodeError

    val currentLocationPlace: LiveData<Resource<GeocodeModel>>
        get() = locationPlace

    /**
     * Loading is posted before the coroutine starts, so observers see it first. Latitude and
     * longitude are read when the coroutine body runs, not when this method is called.
     */
    fun onRequestLocation() {
        locationPlace.postValue(Resource.loading())
        viewModelScope.launch {
            locationPlace.postValue(
                geocodeGoogleRepository.requestGeocode(
                    GeocodeModel(
                        currentPlace.latitude.toString(),
                        currentPlace.longitude.toString()
                    )
                )
            )
        }
    }

    /**
     * Overwrites every listed field of currentPlace with the form strings, the given format id and
     * description, and currentRole's projectId and subDistId.
     */
    fun reloadInformationPlace(aprSpFormat: String, formatId: Int) {
        currentPlace.placeDscDB = aprDesc
        currentPlace.countryDsc = aprCountry
        currentPlace.stateDsc = aprState
        currentPlace.localityDsc = aprMunicipality
        currentPlace.zipCode = aprPostal
        currentPlace.streetDsc = aprDomicile
        currentPlace.internalCode = aprInternalCode
        currentPlace.formatDsc = aprSpFormat
        currentPlace.projectId = currentRole.projectId
        currentPlace.subDistId = currentRole.subDistId
        currentPlace.format = formatId
    }

    /**
     * A null role stores -1 for both the role id and the project id.
     */
    fun setRoleSelectedId(role: Role?) {
        viewModelScope.launch(Dispatchers.IO) {
            dataStoreRepository.setRoleSelectedId(role?.id ?: -1)
            dataStoreRepository.setProjectSelectedId(role?.projectId ?: -1)
        }
    }

    /**
     * Each call returns a new LiveData, so observers of an earlier call never see later results;
     * the project id is read when the coroutine runs.
     */
    fun getCameraSettings(): LiveData<CameraSettings> {
        val data = MutableLiveData<CameraSettings>()
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(placeRepository.getCameraSettings(currentRole.projectId))
        }
        return data
    }

    /**
     * The default formatId of -1 is passed unchanged to the closure, which decides how to filter.
     */
    fun getFormatList(formatId: Int = -1): LiveData<List<Format>> {
        val data = MutableLiveData<List<Format>>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = PlaceRegisterViewModelGetFormatListClosure(data, this, formatId)
        )
        return data
    }

    fun getLocationSettings(): LiveData<Resource<Pair<CameraSettings, LocationSettings>>> {
        val data = MutableLiveData<Resource<Pair<CameraSettings, LocationSettings>>>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = PlaceRegisterViewModelGetLocationSettingsClosure(data, this)
        )
        return data
    }

    /**
     * Defaults of -1 for scopeId and 0 for scopeTypeId are forwarded to the closure together with
     * the preference.
     */
    fun getParameter(
        preference: PreferenceEnum,
        scopeId: Int = -1,
        scopeTypeId: Int = 0
    ): LiveData<Parameter> {
        val data = MutableLiveData<Parameter>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = PlaceRegisterViewModelGetParameterClosure(
                data,
                this,
                preference,
                scopeId,
                scopeTypeId
            )
        )
        return data
    }

    /**
     * Uses the data store's selected role id when it is positive. A missing value (mapped to -1),
     * 0 or any negative id falls back to the role supervision repository, whose value is posted as
     * is.
     */
    fun getRoleSelectedId(): LiveData<Int> {
        val data = MutableLiveData<Int>()
        viewModelScope.launch(Dispatchers.IO) {
            var id = dataStoreRepository.getFlowRoleSelectedId().first() ?: -1
            if (id <= 0) id = roleSupervisionRepository.getRoleSelectedId()
            data.postValue(id)
        }
        return data
    }

    fun getRole(roleId: Int) : LiveData<Role> = roleRepository.getRoleLiveData(roleId)

    /**
     * The timeline Flow becomes LiveData that collects in viewModelScope's context.
     */
    fun getRolesTimeline(): LiveData<List<Role>> =
        roleRepository.getRolesTimelineLiveData().asLiveData(viewModelScope.coroutineContext)


    /**
     * Both the work plan and the current role's id are resolved now; a later change to currentRole
     * does not affect this LiveData.
     */
    fun getWorkPlan(workPlanId: Int): LiveData<WorkPlan> {
        return workPlanRepository.getWorkPlan(workPlanId, currentRole.id)
    }

    fun uploadRegisterPlaceImage(imagePath: String): LiveData<Resource<String>> {
        val data = MutableLiveData<Resource<String>>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = PlaceRegisterViewModelUploadRegisterPlaceImageClosure(data, this, imagePath)
        )
        return data
    }

    /**
     * Loading is posted before the IO coroutine starts, so it reaches observers ahead of the
     * closure's outcome for this formatId and newPlace.
     */
    fun onRequestCreatePlace(
        formatId: Int,
        newPlace: String
    ): LiveData<Resource<PlaceRegisterModel>> {
        val data = MutableLiveData<Resource<PlaceRegisterModel>>()
        data.postValue(Resource.loading())
        viewModelScope.launch(
            Dispatchers.IO,
            block = PlaceRegisterViewModelOnRequestCreatePlaceClosure(data, this, formatId, newPlace)
        )
        return data
    }
}
