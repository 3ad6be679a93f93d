/*
 * Coordinates place data between the local DAO, the remote place API and the helper repositories
 * resolved at construction. Search and create go to the server first, then write the returned
 * places and their alias attributes locally, so local rows follow what the server returned. Camera
 * and location settings are built from project-scoped and global parameters, and any missing or
 * unparsable value turns the whole result into an error. Photo uploads go to object storage under
 * a per-subdistributor key.
 */
package com.rennetec.iii.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rennetec.iii.MainApplication
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.remote.PlaceRemoteDataSource
import com.rennetec.iii.db.dao.PlaceDAO
import com.rennetec.iii.db.model.MonitorDataUsage
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.PlaceAttributes
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.ScopeType
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.ui.placeRegister.PlaceRegisterModel
import com.rennetec.iii.utilities.Utilities
import com.rennetec.libraries.camera.CameraSettings
import com.rennetec.libraries.location.LocationSettings

import dagger.hilt.android.EntryPointAccessors

import java.io.File
import java.util.Date

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

class PlaceRepository @Inject constructor(
    private val localDataSource: PlaceDAO,
    private val remoteDataSource: PlaceRemoteDataSource
) : CoroutineScope {
    /**
     * Coroutines launched in this scope run on the IO dispatcher, but the methods below are not
     * dispatched through it and run on whichever thread calls them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * These are resolved once in init from the application entry point rather than injected, so
     * MainApplication.instance must already be set; the !! there throws otherwise.
     */
    private var placeAttributesRepository: PlaceAttributesRepository
    private var parameterRepository: ParameterRepository
    private var featureRepository: FeatureRepository
    private var amazonRepository: AmazonRepository

    /**
     * Accessor interface passed to EntryPointAccessors.fromApplication to pull the four helper
     * repositories from the application component.
     */
    interface RepositoryDependencies {
        fun placeAttributesRepository(): PlaceAttributesRepository
        fun parameterRepository(): ParameterRepository
        fun featureRepository(): FeatureRepository
        fun amazonRepository(): AmazonRepository
    }

    init {
        val factory = EntryPointAccessors.fromApplication(
            MainApplication.instance!!.applicationContext, RepositoryDependencies::class.java
        )

        placeAttributesRepository = factory.placeAttributesRepository()
        parameterRepository = factory.parameterRepository()
        featureRepository = factory.featureRepository()
        amazonRepository = factory.amazonRepository()
    }

    fun deleteAll() {
        localDataSource.deleteAll()
    }

    fun savePlace(place: Place): Long {
        return localDataSource.insert(place)
    }

    /**
     * Returns both settings or an error with one shared key. Camera settings are built first, so a
     * failure there skips the location parameters entirely.
     */
    fun getSettingsLibrary(scopeId: Int, profileId: Int): Resource<Pair<CameraSettings, LocationSettings>> {
        val cameraSettings = getCameraSettings(scopeId)
        if (cameraSettings != null) {
            try {
                // Accuracy and correction distance are read per project, while both timeouts are
                // global parameters; a non-numeric value throws and is caught below as the same
                // error.
                val accuracyCensus = parameterRepository.getParameter(PreferenceEnum.accuracyCensus, scopeId, ScopeType.project).value.toFloat()
                val correctCoordinates = parameterRepository.getParameter(PreferenceEnum.correctCoordinates, scopeId, ScopeType.project).value.toFloat()
                val maxIntervalWindow = parameterRepository.getParameter(PreferenceEnum.maxTimeLocation).value.toInt()
                val timeRestarted = parameterRepository.getParameter(PreferenceEnum.timeoutAfterRestart).value.toInt()

                // LocationSettings has no mock flag: the location library refuses mock locations
                // whatever the profile's features (feature 9) say.
                val locationSettings = LocationSettings(
                    minCensusAccuracy = accuracyCensus,
                    rangeToMovePoint = correctCoordinates,
                    maxTimeToGetLocation = maxIntervalWindow,
                    minElapsedTimeAfterReboot = timeRestarted
                )

                return Resource.success(Pair(cameraSettings, locationSettings))
            } catch (e: Exception) {
                return Resource.error("errorSettingsLibrary")
            }
        } else {
            return Resource.error("errorSettingsLibrary")
        }
    }

    /**
     * Null means one of the four parameters was missing or failed to parse; getSettingsLibrary
     * relies on that to report its error.
     */
    fun getCameraSettings(scopeId: Int): CameraSettings? {
        try {
            // Only a stored value of 1 enables adjustment; for example, 0 and 2 both give false.
            val adjustPhoto = parameterRepository.getParameter(PreferenceEnum.adjustPhoto, scopeId, ScopeType.project).value.toInt() == 1
            val maximumWeightPhoto = parameterRepository.getParameter(PreferenceEnum.maximumWeightPhoto, scopeId, ScopeType.project).value.toInt()
            val minimumSpacePhoto = parameterRepository.getParameter(PreferenceEnum.minimumSpacePhoto).value.toInt()
            val timeOutPhoto = parameterRepository.getParameter(PreferenceEnum.timeOutPhoto).value.toInt()

            return CameraSettings(
                    false,
                    adjustPhoto,
                    maximumWeightPhoto,
                    minimumSpacePhoto,
                    timeOutPhoto
            )
        } catch (e: Exception) {
            return null
        }
    }

    fun getPlaceByPlaceIdAndSubDistId(placeId: Int, subDistId: Int): Place? {
        return localDataSource.getPlaceByPlaceIdAndSubDistId(placeId, subDistId)
    }

    fun getPlaceByPlaceIdAndSubDistIdLiveData(placeId: Int, subDistId: Int): LiveData<Place>? {
        return localDataSource.getPlaceByPlaceIdAndSubDistIdLiveData(placeId, subDistId)
    }

    fun getPlacesListLiveData(): LiveData<List<Place>>? {
        return localDataSource.getPlacesListLiveData()
    }

    fun getPlacesListSubDistLiveData(subDistId: Int): LiveData<List<Place>>? {
        return localDataSource.getPlacesListSubDistLiveData(subDistId)
    }

    fun getPlacesListQuery(): List<Place>? {
        return localDataSource.getPlacesListQuery()
    }

    /**
     * Merges remote search results into the caller's list in place and posts the outcome to the
     * optional LiveData. The posted success value is that same mutated list object.
     */
    suspend fun searchPLace(role: Role, findBy: String?, criteria: String?, placeList: ArrayList<Place>, mutableLiveData: MutableLiveData<Resource<ArrayList<Place>>>? = null) {
        mutableLiveData?.postValue(Resource.loading(null))
        // Null filters are sent as empty strings.
        val resource = remoteDataSource.searchPLace(role.projectId.toString(), findBy.orEmpty(), criteria.orEmpty())
        val returnList = placeList

        if (resource.statusResponse == 200) {
            val responseBody = resource.data
            // The body is read once. A null body on status 200 throws, and malformed JSON
            // propagates to the caller.
            val result = JSONObject(responseBody!!.string())
            val array: JSONArray = result.getJSONArray("places")
            // An empty places array leaves the list untouched, and success is still posted below.
            if (array.length() > 0) {
                val model = PlaceRegisterModel()
                val places = model.readPlacesData(result)
                val save = ArrayList<Place>()
                // Matching is by id. Take local [5 tagged 1, 7 with another tag] and remote [5, 7,
                // 9]: 5 is replaced with server data and saved, 7 keeps its local copy, and 9 is
                // appended with tag 2.
                for (i in places.indices) {
                    var add = true
                    for (j in placeList.indices) {
                        if (places[i].id == placeList[j].id) {
                            add = false
                            // Only tag 1 entries are refreshed. The replacement is re-tagged 1 and
                            // given the role's project because the server copy overwrote both
                            // fields.
                            if (placeList[j].tag == "1") {
                                placeList[j] = places[i]
                                placeList[j].tag = "1"
                                placeList[j].projectId = role.projectId
                                savePlace(places[i])
                                // The alias record is keyed by the role's subdistributor, not the
                                // place's own subDistId.
                                val attr = PlaceAttributes(role.subDistId, places[i].id, role.projectId, places[i].placeAlias)
                                placeAttributesRepository.savePlaceAttributes(attr)
                            }
                            break
                        }
                    }
                    if (add) {
                        // Place isn't in list
                        places[i].tag = "2"
                        places[i].projectId = role.projectId
                        save.add(places[i])
                        // Appending here means a later duplicate id in the same response matches
                        // this entry and is not added twice.
                        placeList.add(places[i])
                    }
                }
            }
        } else if (resource.statusResponse != NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status) {
            // The error is the last value posted; no success follows it. Without internet the
            // unchanged local list is posted as a success, which the screen shows as local results.
            mutableLiveData?.postValue(Resource.error("Error on request", resource.statusResponse))
            return
        }
        mutableLiveData?.postValue(Resource.success(returnList))
    }

    /**
     * Sends the place to the server. When the server reports no existing matches, it stores the
     * created place locally and marks the model as a successful registration.
     */
    suspend fun createPlace(place: Place, roleId: Int, projectId: Int, formatId: Int, newPlace: String?): Resource<PlaceRegisterModel> {
        val model = PlaceRegisterModel()
        val data = JSONObject()
        val politicalLevel = JSONObject()

        politicalLevel.put("country", place.countryDsc)
        politicalLevel.put("state", place.stateDsc)
        politicalLevel.put("locality", place.localityDsc)

        data.put("placeDsc", place.placeDsc)
        data.put("formatId", place.format)
        data.put("latitude", place.latitude.toString())
        data.put("longitude", place.longitude.toString())
        data.put("internalCode", place.internalCode)
        data.put("picture", place.pictureUrl)
        data.put("address", place.streetDsc)
        data.put("zipCode", place.zipCode)
        data.put("politicalLevel",politicalLevel)

        // A null newPlace is sent as an empty string.
        val resource = remoteDataSource.createPlace(roleId.toString(), projectId.toString(), newPlace.orEmpty(), data.toString())
        if (resource.statusResponse == 200) {
            val result = JSONObject(resource.data!!.string())
            // The cast expects an integer total; any other JSON type throws ClassCastException.
            val total: Int = result.get("total") as Int
            // A positive total means the server answered with existing places instead of creating
            // one. These are only parsed into the model, nothing is saved, and successfulRegister
            // keeps its default.
            if (total > 0) {
                model.readPlacesData(result)
            } else {
                // Wraps createdPlace in a places array so readPlacesData can parse it with the
                // same shape as a search response.
                val resultFinal = JSONObject()
                val resultJson = JSONArray()
                val place1 = result.get("createdPlace")
                resultJson.put(place1)
                resultFinal.put("places", resultJson)
                val places = model.readPlacesData(resultFinal)
                // A format of -1 from the server is replaced by the caller's formatId when that is
                // positive; for example, -1 with formatId 4 saves format 4.
                if (formatId > 0 && places.size > 0 && places[0].format == -1)
                    places[0].format = formatId
                savePlace(places[0])
                // The description is stored as the alias, whereas search stores placeAlias.
                val attr = PlaceAttributes(places[0].subDistId, places[0].id, projectId, places[0].placeDsc)
                placeAttributesRepository.savePlaceAttributes(attr)
                // The caller's own place object receives the server id and is returned in the
                // model, not the parsed copy.
                place.id = places[0].id
                model.place = place
                model.successfulRegister = true
            }
            return Resource.success(model)
        } else {
            // A null message becomes an empty string, and the status code is passed on to the
            // caller.
            return Resource.error(resource.message ?: "", resource.statusResponse)
        }
    }

    suspend fun uploadRegisterPlaceImage(distId: String?, subDistId: String?, imagePath: String): Resource<String>{
        // The object key groups photos by distributor and subdistributor with a second-resolution
        // timestamp, e.g. .../subdistributor_12/<yyyyMMddHHmmss>.jpg. A null id is rendered as the
        // text null, and two uploads in the same second for one subdistributor produce the same
        // key.
        val key = "app-data/distributors/distributor_${distId}/subdistributors/subdistributor_${subDistId}/${Utilities.timestampToDate(Date().time, "yyyyMMddHHmmss", true)}.jpg"
        val file = File(imagePath)
        // The monitor labels this transfer as an UPLOAD of PLACE_PHOTOS for the given file.
        val monitor = MonitorDataUsage.MonitorForFiles(file, "UPLOAD", "PLACE_PHOTOS")
        val resultPair = amazonRepository.uploadFileObject(key,imagePath, monitor)

        // The pair's first element is the success flag; on success a null second value becomes an
        // empty string.
        val result = if (resultPair.first){
            Resource.success(resultPair.second ?: "")
        }else{
           Resource.error("")
        }
        return result
    }
}
