/*
 * Backs the supervision screens: it turns local repository queries into LiveData for subordinates,
 * visit routes and roles, and downloads a supervised role's data from the server into the local
 * database. Two filter pairs, date with supervisor role and selected role with selected date, feed
 * DoubleTrigger sources, and their switchMaps re-query a repository whenever either value changes.
 * downloadSubordinatesData runs a fixed chain on the IO dispatcher: it clears foreign supervision
 * rows, then fetches and parses the role, parameters, formats, work plans and places plan, and
 * reports progress through source. Later steps read rows saved by earlier ones, so the chain's
 * order matters.
 */
package com.rennetec.iii.ui.supervision

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Format
import com.rennetec.iii.db.model.FrequencyParameters
import com.rennetec.iii.db.model.MonitorDataUsage
import com.rennetec.iii.db.model.Parameter
import com.rennetec.iii.db.model.Profile
import com.rennetec.iii.db.model.ProfileFeature
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.RoleSupervision
import com.rennetec.iii.db.model.ScopeType
import com.rennetec.iii.db.model.WorkPlan
import com.rennetec.iii.db.model.WorkPlanDetail
import com.rennetec.iii.db.model.WorkPlanPlace
import com.rennetec.iii.enums.DateFrequencyType
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.repository.AmazonRepository
import com.rennetec.iii.repository.ConfigRepository
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.repository.FVisitDetailRepository
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.FeatureRepository
import com.rennetec.iii.repository.FormatRepository
import com.rennetec.iii.repository.FrequencyParametersRepository
import com.rennetec.iii.repository.ParameterRepository
import com.rennetec.iii.repository.PlanRepository
import com.rennetec.iii.repository.ProfileFeatureRepository
import com.rennetec.iii.repository.ProfileRepository
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.repository.RoleSupervisionRepository
import com.rennetec.iii.repository.RoutesSubordinatesRepository
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.repository.WorkPlanDetailRepository
import com.rennetec.iii.repository.WorkPlanPlaceRepository
import com.rennetec.iii.repository.WorkPlanRepository
import com.rennetec.iii.ui.utils.DoubleTrigger
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Repositories arrive through the constructor. fVisitRepository, workPlanDetailRepository and
 * _lastVisitWorkday are internal rather than private, so other code in the module, such as the
 * closure objects this class passes itself to, can reach them.
 */
class SupervisionViewModel(
    private val roleSupervisionRepository: RoleSupervisionRepository,
    private val repository: RoutesSubordinatesRepository,
    internal val fVisitRepository: FVisitRepository,
    private val userRepository: UserRepository,
    private val roleRepository: RoleRepository,
    private val profileFeatureRepository: ProfileFeatureRepository,
    private val profileRepository: ProfileRepository,
    private val configRepository: ConfigRepository,
    private val parameterRepository: ParameterRepository,
    private val formatRepository: FormatRepository,
    private val workPlanRepository: WorkPlanRepository,
    private val frequencyParametersRepository: FrequencyParametersRepository,
    private val workPlanPlaceRepository: WorkPlanPlaceRepository,
    private val planRepository: PlanRepository,
    private val amazonRepository: AmazonRepository,
    private val dataStoreRepository: DataStoreRepository,
    internal val workPlanDetailRepository: WorkPlanDetailRepository,
    private val fVisitDetailRepository: FVisitDetailRepository,
    private val featureRepository: FeatureRepository,
    val app: Application
) : AndroidViewModel(app) {
    /**
     * Passed to getSubordinatesFromRemote as the channel for that remote load's status. It is
     * separate from source, which tracks downloadSubordinatesData.
     */
    val resource = MutableLiveData<Resource<Boolean>>()
    /**
     * Together with _filterRoleSupervisor, this drives both filtered switchMaps and gates
     * updateDbFromRemote, which runs only once both values are set.
     */
    private val _filterDate = MutableLiveData<String>()
    private val _filterRoleSupervisor = MutableLiveData<Int>()
    /**
     * Public and mutable. setTextToFilter writes it with postValue, so several quick calls may
     * collapse into the last text before observers run.
     */
    val observeTextToFilter = MutableLiveData<String>()

    //live datas
    /**
     * Collect the roles filtered by supervision permission
     */
    private val _rolesWithFeature =
        roleRepository.getRolesWithFeature(79)
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * This live data observes when change the filter variables _filterDate, _filterRoleSupervisor
     * and consult the dataSource to get the subordinates with the specific filter date and roleSupervisor
     * the function getSubordinateFromLocalDistinctUntilChanged returns a flow, so it is converted
     * to livedata inside the switchmap
     */
    private val listSupervisionFilteredLiveData: LiveData<List<RoleSupervision>> =
        Transformations.switchMap(DoubleTrigger(_filterDate, _filterRoleSupervisor)) {
            // Either filter may still be null when the pair arrives, so a missing date becomes an
            // empty string and a missing role becomes -1 instead of failing. Each change swaps in
            // a new repository flow, and the previous one stops feeding this LiveData.
            roleSupervisionRepository.getSubordinateFromLocalDistinctUntilChanged(
                it.first ?: "", it.second ?: -1
            ).asLiveData(viewModelScope.coroutineContext)
        }

    /**
     * Uses the same filter pair and the same fallbacks ("" and -1) as the subordinate list, so
     * both views always reflect the same date and role.
     */
    private val percentInitVisitFilteredLiveData: LiveData<Int> =
        Transformations.switchMap(DoubleTrigger(_filterDate, _filterRoleSupervisor)) {
            roleSupervisionRepository.getPercentRoleInitiatedVisit(
                it.first ?: "", it.second ?: -1
            )
                .asLiveData(viewModelScope.coroutineContext)
        }


    /**
     * Filled only by setRoleID, which posts from the IO dispatcher.
     */
    private val _role = MutableLiveData<Role>()

    /**
     * Last visit workday as a visit route, set by setLastVisitWorkday.
     */
    internal val _lastVisitWorkday = MutableLiveData<FVisit.VisitRoute>()
    /**
     * processURL reads this with !!, so setCurrentDate must have delivered a value before
     * processURL is called.
     */
    private val _currentDate = MutableLiveData<String>()

    /**
     * This pair is independent of the filter pair above. It feeds _visitRoutes, and
     * downloadSubordinatesData sets both values before it starts downloading.
     */
    private val _selectedDate = MutableLiveData<String>()
    private val _selectedRoleId = MutableLiveData<Int>()

    private val _isLoading = MutableLiveData<Boolean>()

    /**
     * Progress of downloadSubordinatesData: loading at the start, success(1) at the end, or an
     * error carrying a status code chosen by the exception type.
     */
    private val _source = MutableLiveData<Resource<Int>>()

    /**
     * Unlike the filter switchMaps, this one gives no defaults. Both values are forced non-null
     * and the date is parsed with toInt, so a null role, a null date or a non-numeric date throws
     * when the switchMap runs.
     */
    private val _visitRoutes = Transformations.switchMap(DoubleTrigger(_selectedRoleId, _selectedDate)) {
        val objectiveDate = it.second!!
        val roleId = it.first!!
        fVisitRepository.getVisitRoutesFlow(roleId, objectiveDate.toInt())
            .asLiveData(viewModelScope.coroutineContext)
    }
    
    /**
     * take(1) keeps only the first role list. Later database changes reach roles but never
     * allRolesAndRoleSelected.
     */
    private fun getSupervisionRoles(): Flow<List<Role.RoleWithFVisitAsWorkday>> {
        return roleRepository.getRolesWithFeature(79).take(1)
    }

    /**
     * Only the first stored selection is used, and it may be null when no role has been selected
     * yet.
     */
    private fun getRoleSelected(): Flow<Int?> {
        return dataStoreRepository
            .getFlowRoleSelectedId()
            .take(1)
    }

    /**
     * Both inputs are cut to one value, so combine yields exactly one pair, after each side has
     * emitted once. The pairing itself is done by the closure object.
     */
    val allRolesAndRoleSelected: LiveData<Pair<List<Role.RoleWithFVisitAsWorkday>, Int?>> =
        getSupervisionRoles().combine(
            getRoleSelected(),
            SupervisionViewModelAllRolesAndRoleSelectedClosure()
        ).asLiveData()

    /**
     * Each call builds a new LiveData, so observers of an earlier result keep watching the old
     * role and date.
     */
    fun getWorkDay(roleId: Int, dateId: Int): LiveData<FVisit.VisitRoute> {
        return fVisitRepository.getWorkdayRoleFlow(roleId, dateId).asLiveData()
    }

    val roles: LiveData<List<Role.RoleWithFVisitAsWorkday>>
        get() = _rolesWithFeature

    val role: LiveData<Role>
        get() = _role

    /**
     * Exposed as mutable. processURL reads its current value at call time, so the workday has to
     * be loaded first, for example by setLastVisitWorkday.
     */
    val lastVisitWorkday: MutableLiveData<FVisit.VisitRoute>
        get() = _lastVisitWorkday


    val currentDate: MutableLiveData<String>
        get() = _currentDate


    /**
     * Does nothing unless both filters are set. It launches in viewModelScope and returns before
     * the work finishes. All stored role supervision rows are deleted before the remote fetch, so
     * the fetched rows replace them rather than adding to them.
     */
    suspend fun updateDbFromRemote() {
        if (_filterDate.value != null && _filterRoleSupervisor.value != null) {
            viewModelScope.launch {
                roleSupervisionRepository.deleteAllRoleSupervision()
                roleSupervisionRepository.getSubordinatesFromRemote(
                    app,
                    _filterDate.value!!,
                    _filterRoleSupervisor.value!!,
                    resource
                )
            }
        }
    }


    val subordinatesFilteredByDateAndSupervisorId get() =  listSupervisionFilteredLiveData


    /**
     * Assigns with .value, so it must be called on the main thread. The refresh is skipped until a
     * supervisor role has also been set.
     */
    fun setFilterDate(newFilterDate: String) {
        _filterDate.value = newFilterDate
        viewModelScope.launch {
            updateDbFromRemote()
        }
    }

    val percentInitiatedVisitFileteredBuDateAndSupervisorId get() =  percentInitVisitFilteredLiveData

    /**
     * postValue lets callers use any thread.
     */
    fun setTextToFilter(text: String) {
        observeTextToFilter.postValue(text)
    }

    fun getfilterRoleSupervisor(): LiveData<Int> = _filterRoleSupervisor


    /**
     * The new role is set synchronously, then stored as a preference, and only after that saved
     * does the remote refresh run, all inside one coroutine.
     */
    fun setfilterRoleSupervisor(newFilterRoleSupervisor: Int) {
        _filterRoleSupervisor.value = newFilterRoleSupervisor
        viewModelScope.launch {
            roleSupervisionRepository.saveRoleSelectedPref(newFilterRoleSupervisor)
            updateDbFromRemote()
        }
    }

    fun getVisitRouteLiveData(visitId: Int): LiveData<FVisit.VisitRoute> {
        return fVisitRepository.getVisitRouteLiveData(visitId)
    }


    val isLoading: LiveData<Boolean>
        get() = _isLoading

    val source: LiveData<Resource<Int>>
        get() = _source


    /**
     * Fire-and-forget deletion on the IO dispatcher. Callers get no signal when it finishes.
     */
    fun cleanData() {
        viewModelScope.launch(Dispatchers.IO) {
            fVisitRepository.deleteAllSupervisionData()
        }
    }

    /**
     * Removes what a previous download stored for foreign roles. Visits not flagged isSupervision
     * are kept. Dependent rows go first and the roles last, and every step uses the id list
     * captured at the start.
     */
    private suspend fun deleteSupervisionData ()
    {
        val listRoles = roleRepository.getForeignRoles()
        val listRolIds = listRoles.map { it.id }
        val listFVisit = fVisitRepository.getForeignVisits(listRolIds)
        for (visit in listFVisit)
        {
            if (visit.isSupervision) {
                // Details are removed by visit id and pivot id before their visit row is deleted.
                fVisitDetailRepository.deleteByFVisitIdAndPivot(visit.id, visit.fVisitPivotId)
                fVisitRepository.delete(visit)
            }
        }
        // Every table here is cleared for all captured role ids, whether or not the role had
        // supervision visits.
        workPlanDetailRepository.deleteFromForeignRoles(listRolIds)
        workPlanPlaceRepository.deleteFromForeignRoles(listRolIds)
        workPlanRepository.deleteFromForeignRoles(listRolIds)
        roleRepository.deleteFromForeignRoles(listRolIds)
    }

    val visitRoutes: LiveData<List<FVisit.VisitRoute>>
        get() = _visitRoutes


    /**
     * Assigns with .value, so it must run on the main thread. It triggers _visitRoutes only when a
     * role has also been selected.
     */
    fun setSelectDate(date: String) {
        _selectedDate.value = date
    }

    fun setSelectRole(roleId: Int) {
        _selectedRoleId.value = roleId
    }


    fun setSource(res : Resource<Int>) {
        _source.value = res
    }


    /**
     * Returns a cold flow, so nothing is queried until a caller collects it.
     */
    fun getWorkPlanRoutes(roleId: Int, objectiveDate: Int) : Flow<List<WorkPlanDetail.WorkPlanWDetailWithVisits>> {
        return workPlanDetailRepository.getWorkPlanRoutesFlow(roleId, objectiveDate)
    }

    /**
     * Only the first snapshot of visit routes is used. Each stage passes its result to the next
     * closure, and the second closure also gets the role and date, so the LiveData emits whatever
     * the last closure produces.
     */
    fun getVisitRoutesForMapRoy(roleId: Int, objectiveDate: Int) : LiveData<List<FVisit.VisitRoute>> {
        return fVisitRepository.getVisitRoutesFlow(roleId, objectiveDate).take(1).flatMapMerge {
            flow(SupervisionViewModelGetVisitRoutesForMapRoyClosure1x1(it, this@SupervisionViewModel))
        }.flatMapMerge {
            flow(
                SupervisionViewModelGetVisitRoutesForMapRoyClosure2x1(
                    this@SupervisionViewModel, roleId, objectiveDate, it
                )
            )
        }.asLiveData()
    }

    companion object {
        /**
         * Log tag for every FieldLog call in this class.
         */
        const val TAG = "SupervisionViewModel"
    }


    /**
     * function to download all subordinates information of roleId given
     */
    fun downloadSubordinatesData(date: String, roleId: Int) {
        // Set synchronously, so visitRoutes switches to the new role and date before the download
        // begins. Like the other .value writes, this must run on the main thread.
        _selectedDate.value = date
        _selectedRoleId.value = roleId
        // Each step below suspends or blocks in turn. A step that throws skips all later steps,
        // and rows saved by earlier steps stay in the database.
        viewModelScope.launch (Dispatchers.IO){
            try {
                _source.postValue(Resource.loading())
                // Clearing first means the rows downloaded next replace foreign data rather than
                // mixing with it.
                deleteSupervisionData()
                // The role must come first: the later requests take their id list from roles
                // stored here, and the formats and frequency parameters look these roles up.
                downloadForeignRole(roleId)
                downloadParameters()
                // Formats are saved before work plans because readFrequencyParameters forces a
                // stored format to exist for any positive format id.
                downloadForeignFormats()
                downloadForeignWorkPlans()
                downloadForeignPlacesPlan(date)
                _source.postValue(Resource.success(1))
            } catch (jsonException: JSONException)
            {
                // Malformed JSON or a missing key posts an error with status 0.
                FieldLog.e(TAG, "downloadSubordinatesData: ", writeToLoggly = true,
                    e = jsonException)
                _source.postValue(Resource.error("Error", 0, null))
            }
            catch (exception: IOException)
            {
                FieldLog.e(TAG, "downloadSubordinatesData: ", writeToLoggly = true,
                    e = exception)
                // Also catches the IOException thrown when a request returns ERROR, so a failed
                // request and an unreachable network both report the same status.
                _source.postValue(Resource.error("Error", NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status, null))
            }
            catch (e: Exception) {
                FieldLog.e(TAG, "downloadSubordinatesData: ", writeToLoggly = true,
                    e = e)
                // Catches everything else: the plain Exception from a failed file download, a null
                // body or user hitting !!, and NumberFormatException from date parsing. All of
                // these post status 0.
                _source.postValue(Resource.error("Error", 0, null))
            }
        }
    }

    /**
     * Joins the ids of the downloadable foreign roles with commas, for example roles 4, 7 and 9
     * give "4,7,9", and an empty list gives "". This runs as a plain blocking repository call.
     */
    private fun buildListForSupervisionRoles () : String
    {
        val listRol = roleRepository.getForeignRolesForDownload()
        return listRol.map { it.id }.joinToString(separator = ",")
    }

    /**
     * SUCCESS is parsed. ERROR becomes an IOException so the caller treats it as a network
     * failure. Any other status is ignored and the chain continues.
     */
    private suspend fun downloadForeignRole (roleId: Int) {
        val response = userRepository.getForeignRole(roleId)
        when (response.status)
        {
            Resource.Status.SUCCESS -> processForeignRoles(response)
            Resource.Status.ERROR -> throw IOException("No internet")
            else -> {}
        }
    }

    @Throws (IOException::class, JSONException::class)
    private suspend fun processForeignRoles (response: Resource<ResponseBody>)
    {
        // The body is read once into a string. A null body throws at !!.
        val stringResponse = response.data!!.string()
        val jsonResponse = JSONObject(stringResponse)
        // A stored user is required, and its id decides each role's isOwn flag.
        val user = userRepository.getUser()!!
        val userId = user.userId
        val rolesResponse = jsonResponse.getJSONArray("roles")
        val size = rolesResponse.length()
        if (size > 0) {
            for (i in 0 until size) {
                val roleResponse = rolesResponse.getJSONObject(i)
                val role = Role()
                // roleId, dsc, relationName and startDate must be present and non-null. projectId,
                // endDate, the responsable fields and scope must be present but may be null,
                // because get() throws JSONException for a missing key.
                role.id = roleResponse.getInt("roleId")
                role.roleDsc = roleResponse.getString("dsc")
                role.projectId = if (roleResponse.get("projectId") != JSONObject.NULL)
                    // A null projectId becomes 0. The null manager fields below become empty
                    // strings.
                    roleResponse.getInt("projectId") else 0
                role.projectDsc = if (roleResponse.has("projectDsc"))
                    roleResponse.getString("projectDsc") else ""
                role.relationName = roleResponse.getString("relationName")
                role.startDate = roleResponse.getString("startDate")
                role.endDate = if (roleResponse.get("endDate") != JSONObject.NULL)
                    roleResponse.getString("endDate") else ""
                role.managerName = if (roleResponse.get("responsableName") != JSONObject.NULL)
                    roleResponse.getString("responsableName") else ""
                role.managerDsc = if (roleResponse.get("responsableRole") != JSONObject.NULL)
                    roleResponse.getString("responsableRole") else ""
                role.managerContact = if (roleResponse.get("responsableEmail") != JSONObject.NULL)
                    roleResponse.getString("responsableEmail") else ""
                role.directReach = if (roleResponse.get("scope") != JSONObject.NULL)
                    // A null scope falls back to the fixed label given here.
                    roleResponse.getString("scope") else "Retail Audit Pro"
                // An own role gets isOwn 1; otherwise isOwn is set to 0.
                val isOwnRole = roleSupervisionRepository.isOwn(userId, role.id)
                if (isOwnRole) role.isOwn = 1
                else role.isOwn = 0
                // A role is saved only inside this branch, so a role object without "profile" is
                // parsed but never stored.
                if (roleResponse.has("profile")) {
                    val profileResponse = roleResponse.getJSONObject("profile")
                    val profile = Profile()
                    profile.profileId = profileResponse.getInt("profileId")
                    profile.profileDsc = profileResponse.getString("dsc")
                    if (profileResponse.has("features")) {
                        val featuresResponse = profileResponse.getJSONArray("features")
                        val profileFeatSize = featuresResponse.length()
                        if (profileFeatSize > 0) {
                            for (j in 0 until profileFeatSize) {
                                val profileFeature = ProfileFeature()
                                profileFeature.profileId = profile.profileId
                                // Features arrive as plain integer ids. Each one is saved as a
                                // separate profile-feature row before the profile itself.
                                profileFeature.featureId = featuresResponse.getInt(j)
                                profileFeatureRepository.saveProfileFeature(profileFeature)
                            }
                        }
                    }
                    profileRepository.saveProfile(profile)
                    role.profileId = profile.profileId
                    role.subDistId =
                        if (roleResponse.has("subdistributorId") && roleResponse.get("subdistributorId") != JSONObject.NULL)
                            // A missing or null subdistributorId defaults to 1. distributorId
                            // below follows the same rule, so {"distributorId": null} gives distId
                            // 1.
                            roleResponse.getInt("subdistributorId") else 1
                    role.distId =
                        if (roleResponse.has("distributorId") && roleResponse.get("distributorId") != JSONObject.NULL) roleResponse.getInt(
                            "distributorId"
                        ) else 1
                    roleRepository.saveRole(role)
                }
            }
        }
    }


    private suspend fun downloadParameters() {
        val listRoleIds = buildListForSupervisionRoles()
        // Wraps the role ids in a JSON object, for example {"ids":[4,7,9]}.
        val jsonRequest = "{\"ids\":[$listRoleIds]}"
        val response = configRepository.getParameters(jsonRequest)
        when (response.status)
        {
            Resource.Status.SUCCESS -> processParameters(response)
            Resource.Status.ERROR -> throw IOException("No internet")
            else -> {}
        }
    }

    /**
     * Saves parameters at three scopes: system ones with scopeId -1 and scopeTypeId 0, project
     * ones with the projectId and type 1, and profile ones with the profileId and type 2. For
     * example, id 5 with value "1" under project 12 is saved as parameter 5, scope 12, type 1.
     * "parameters" is required, and each section inside it is optional.
     */
    @Throws(IOException::class, JSONException::class)
    private fun processParameters (response: Resource<ResponseBody?>)
    {
        val stringResponse = response.data!!.string()
        val jsonResponse = JSONObject(stringResponse)
        val parametersResponse = jsonResponse.getJSONObject("parameters")
        if (parametersResponse.has("system"))
        {
            val systemResponse = parametersResponse.getJSONArray("system")
            val size = systemResponse.length()
            for (i in 0 until size)
            {
                val parameterResponse = systemResponse.getJSONObject(i)
                val parameter = Parameter()
                parameter.parameterId = parameterResponse.getInt("id")
                parameter.scopeId = -1
                parameter.scopeTypeId = 0
                parameter.value = parameterResponse.getString("value")
                parameterRepository.saveParameter(parameter)
            }
        }
        if (parametersResponse.has("projects"))
        {
            val projectsResponse = parametersResponse.getJSONArray("projects")
            val size = projectsResponse.length()
            for (i in 0 until size)
            {
                val projectResponse = projectsResponse.getJSONObject(i)
                val projectIdObj = projectResponse.get("projectId")
                // projectId must be a number here, because getInt throws JSONException for null.
                val projectId = projectResponse.getInt("projectId")
                if (projectResponse.has("projectParams"))
                {
                    val projectParamsResponse = projectResponse.getJSONArray("projectParams")
                    val size2 = projectParamsResponse.length()
                    for (j in 0 until size2)
                    {
                        val parameterResponse = projectParamsResponse.getJSONObject(j)
                        val parameter = Parameter()
                        parameter.parameterId = parameterResponse.getInt("id")
                        parameter.scopeId = projectId
                        parameter.scopeTypeId = 1
                        parameter.value = parameterResponse.getString("value")
                        parameterRepository.saveParameter(parameter)
                    }
                }
                if (projectResponse.has("profiles"))
                {
                    val profileResponse =  projectResponse.getJSONArray("profiles")
                    val size2 = profileResponse.length()
                    for (k in 0 until size2)
                    {
                        val profileObject = profileResponse.getJSONObject(k)
                        val profileId = profileObject.getInt("profileId")
                        if (profileObject.has("profileParams"))
                        {
                            val profileParamsResponse =  profileObject.getJSONArray("profileParams")
                            val size3 = profileParamsResponse.length()
                            for (l in 0 until size3)
                            {
                                val parameterObject = profileParamsResponse.getJSONObject(l)
                                val parameter = Parameter()
                                parameter.parameterId = parameterObject.getInt("id")
                                parameter.scopeId = profileId
                                parameter.scopeTypeId = 2
                                parameter.value = parameterObject.getString("value")
                                parameterRepository.saveParameter(parameter)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Requests formats for the same role id list as the parameters. The "true" flag is passed to
     * the repository as a string.
     */
    private suspend fun downloadForeignFormats ()
    {
        val listRoleIds = buildListForSupervisionRoles()
        val filter = """{"ids":[$listRoleIds]}"""
        val response = formatRepository.getForeignFormats(filter, "true")
        when (response.status) {
            Resource.Status.SUCCESS -> processForeignFormats(response)
            Resource.Status.ERROR -> throw IOException("No internet")
            else -> {}
        }
    }

    /**
     * "projectsFormats" is required, and every entry needs projectId and formats.
     */
    @Throws(IOException::class, JSONException::class)
    private fun processForeignFormats (response: Resource<ResponseBody>)
    {
        val stringResponse = response.data!!.string()
        val jsonResponse = JSONObject(stringResponse)
        val projectFormats = jsonResponse.getJSONArray("projectsFormats")
        if (projectFormats.length() > 0)
        {
            val size = projectFormats.length()
            for (i in 0 until size)
            {
                val projectObject = projectFormats.getJSONObject(i)
                val projectId = projectObject.getInt("projectId")
                val formatsArray = projectObject.getJSONArray("formats")
                val size2 = formatsArray.length()
                for (j in 0 until size2)
                {
                    // Each format is copied once for every locally stored role of its project,
                    // using that role's subDistId. A project with 2 roles and 3 formats gives 6
                    // rows, and a project with no stored roles gives none.
                    val roles = roleRepository.getRolesByProject(projectId)
                    for (role in roles) {
                        val format = Format()
                        format.roleId = role.id
                        format.subDistId = role.subDistId
                        val formatObject = formatsArray.getJSONObject(j)
                        format.formatId = formatObject.getInt("id")
                        format.formatDsc = formatObject.getString("formatDsc")
                        formatRepository.saveFormat(format)
                    }
                }
            }
        }
    }

    private suspend fun downloadForeignWorkPlans() {
        val listRoleIds = buildListForSupervisionRoles()
        val filter = """{"ids":[$listRoleIds]}"""
        val response = workPlanRepository.getForeignWorkPlans(filter, "true")
        when (response.status) {
            Resource.Status.SUCCESS -> processForeignWorkPlans(response)
            Resource.Status.ERROR -> throw IOException("No internet")
            else -> {}
        }
    }

    /**
     * Expects roleWorkplans, each with a roleId and a workplans array. Every work plan must carry
     * frequencyParameters.parameters, workplanDetails and workplanPlacesIds, or JSONException
     * aborts the download.
     */
    @Throws(IOException::class, JSONException::class)
    private suspend fun processForeignWorkPlans (response: Resource<ResponseBody>)
    {
        val responseStr = response.data!!.string()
        val jsonResponse = JSONObject(responseStr)
        val roleWorkplans = jsonResponse.getJSONArray("roleWorkplans")
        if (roleWorkplans.length() > 0)
        {
            val size = roleWorkplans.length()
            for (i in 0 until size)
            {
                val roleWorkPlanResponse = roleWorkplans.getJSONObject(i)
                // The key must exist, but a null roleId is stored as -1.
                val roleId = roleWorkPlanResponse.let { if (it.get("roleId") != JSONObject.NULL) it.getInt("roleId") else  -1 }
                val workplansArray = roleWorkPlanResponse.getJSONArray("workplans")
                val size2 = workplansArray.length()
                for (j in 0 until size2)
                {
                    val workPlanResponse = workplansArray.getJSONObject(j)
                    val workPlan = readWorkPlan(workPlanResponse, roleId)
                    // The work plan is saved before its frequency parameters are read, because
                    // readFrequencyParameters reloads this saved plan to set maxVisits and saves
                    // it again.
                    workPlanRepository.saveWorkPlan(workPlan)

                    //frequency parameters
                    val freqParamsResponse = workPlanResponse.getJSONObject("frequencyParameters")
                    val freqParamsObject = freqParamsResponse.getJSONObject("parameters")
                    val freqParams = readFrequencyParameters(freqParamsObject, workPlan.id, workPlan.roleId)
                    frequencyParametersRepository.saveFrequencyParameters(freqParams)

                    //workplan detail
                    val workPlanDetailArray = workPlanResponse.getJSONArray("workplanDetails")
                    val size3 = workPlanDetailArray.length()
                    for (k in 0 until size3)
                    {
                        val workPlanDetailResponse = workPlanDetailArray.getJSONObject(k)
                        val workPlanDetail = readWorkPlanDetail(workPlanDetailResponse, workPlan.id, workPlan.roleId)
                        workPlanDetailRepository.saveWorkPlanDetail(workPlanDetail)
                    }

                    //workplan places ids
                    val workPlanPlacesIdsArray = workPlanResponse.getJSONArray("workplanPlacesIds")
                    val size4 = workPlanPlacesIdsArray.length()
                    for (l in 0 until size4)
                    {
                        // Each place id becomes its own row tying the place to this work plan and
                        // role.
                        val placeId = workPlanPlacesIdsArray.getInt(l)
                        val workPlanPlace = WorkPlanPlace()
                        workPlanPlace.workPlanId = workPlan.id
                        workPlanPlace.roleId = workPlan.roleId
                        workPlanPlace.placeId = placeId
                        workPlanPlaceRepository.saveWorkPlanPlace(workPlanPlace)
                    }
                }
            }
        }
    }

    /**
     * Reads one work plan. Every key except capturePlanId must be present, though each may be
     * null.
     */
    @Throws(JSONException::class)
    private suspend fun readWorkPlan (responseWP: JSONObject, roleId: Int) : WorkPlan {
        val workPlanId = responseWP.let { if (it.get("workplanId") != JSONObject.NULL) it.getInt("workplanId") else -1 }
        val startDateWP = responseWP.let { if (it.get("startDate") != JSONObject.NULL) it.getString("startDate") else "" }
        val endDateWP = responseWP.let { if (it.get("endDate") != JSONObject.NULL) it.getString("endDate") else ""}
        val titleWP = responseWP.let { if (it.get("title") != JSONObject.NULL) it.getString("title") else "" }
        val dscWP = responseWP.let { if (it.get("description") != JSONObject.NULL) it.getString("description") else ""}
        val frequencyId = responseWP.let { if (it.get("frequencytypeId") != JSONObject.NULL) it.getInt("frequencytypeId") else -1 }
        val storedWP = workPlanRepository.getWorkPlan(workPlanId)
        // True when a plan with this id was already stored locally before this download saves it.
        val supervisionMode = storedWP != null
        val capturePlanId = if (responseWP.has("capturePlanId") && responseWP.get("capturePlanId") != JSONObject.NULL)
            responseWP.getInt("capturePlanId") else -1
        val workPlan = WorkPlan()
        workPlan.id = workPlanId;
        workPlan.roleId = roleId
        // A null startDate or endDate becomes "", and toInt then throws NumberFormatException,
        // which the caller's catch-all turns into status 0.
        workPlan.startDate = startDateWP.toInt()
        workPlan.endDate = endDateWP.toInt()
        workPlan.title = titleWP
        workPlan.description = dscWP
        workPlan.frequencyType = frequencyId
        // Starts at 0, and readFrequencyParameters later overwrites it in the saved row with
        // max_visits.
        workPlan.maxVisits = 0
        workPlan.isSupervisionMode = supervisionMode
        workPlan.capturePlanId = capturePlanId
        return workPlan
    }

    /**
     * Builds the plan's frequency parameters and, as a side effect, writes max_visits into the
     * already saved work plan. Every key here is optional.
     */
    @Throws(JSONException::class)
    private suspend fun readFrequencyParameters (responseFP: JSONObject, workPlanId: Int, roleId: Int) : FrequencyParameters {
        var objective = -1
        var formatId = -1
        var maxVisitPlace: String? = null
        var maxVisits = 0
        val freq = responseFP.let { if (it.has("frequency") && it.get("frequency") != JSONObject.NULL) it.getInt("frequency") else -1 }
        var freqType = responseFP.let { if (it.has("frequency_type") && it.get("frequency_type") != JSONObject.NULL) it.getString("frequency_type") else "" }
        // Maps the text type, for example "weekly" to DateFrequencyType.WEEK. A missing, null or
        // unknown value gives NONE, and the enum's index is what gets stored.
        val frequencyType = when (freqType.toString()) {
            "daily" -> DateFrequencyType.DAY
            "weekly" -> DateFrequencyType.WEEK
            "monthly" -> DateFrequencyType.MONTH
            else -> DateFrequencyType.NONE
        }
        objective = if (responseFP.has("objective") && responseFP.get("objective") != JSONObject.NULL) responseFP.getInt("objective") else - 1
        formatId =  if (responseFP.has("format_id") && responseFP.get("format_id") != JSONObject.NULL) responseFP.getInt("format_id") else -1
        maxVisits = if (responseFP.has("max_visits") && responseFP.get("max_visits") != JSONObject.NULL) responseFP.getInt("max_visits") else 0
        // This has three states: an absent key gives null, a null value gives "", and a number
        // string such as "3" keeps its text.
        maxVisitPlace = if (responseFP.has("max_visit_place")) responseFP.let { if (it.get("max_visit_place") != JSONObject.NULL) it.getString("max_visit_place") else "" } else null
        // For a positive format id, both the role and its format (matched by role and subDistId)
        // must already be stored, or !! throws. An id of 0 or -1 gives an empty description.
        val formatDsc = if (formatId > 0) {
            val role = roleRepository.getRole(roleId)!!
            val format = formatRepository.getFormat(formatId, roleId, role.subDistId)!!
            format.formatDsc
        } else
            ""
        val freqPar = FrequencyParameters()
        freqPar.workPlanId = workPlanId
        freqPar.formatId = formatId
        freqPar.formatDsc = formatDsc
        freqPar.objective = objective
        freqPar.roleId = roleId
        freqPar.frequency = freq
        freqPar.frequencyType = frequencyType.index
        // The raw parameters object is kept alongside the parsed fields.
        freqPar.json = responseFP.toString()
        // Turns the repository's LiveData into a flow and suspends until its first value, which is
        // the plan processForeignWorkPlans saved just before this call.
        val workPlan = workPlanRepository.getWorkPlan(workPlanId, roleId)
            .asFlow()
            .first()
        workPlan.maxVisits = maxVisits
        workPlanRepository.saveWorkPlan(workPlan);
        // null and "" both end as -1 ("" fails toInt), and "3" becomes 3.
        freqPar.maxVisitPlace = maxVisitPlace?.let {
            return@let try {
                it.toInt()
            } catch (e: Exception) {
                -1
            }
        } ?: -1
        return freqPar;
    }

    @Throws(JSONException::class)
    private suspend fun readWorkPlanDetail (responseWPD: JSONObject, workPlanId: Int, roleId: Int) : WorkPlanDetail {
        // id, startDate, endDate and progress must be present but may be null. A null progress
        // becomes 0, and a null date fails at toInt like in readWorkPlan.
        val workPlanDId = responseWPD.let { if (it.get("id") != JSONObject.NULL) it.getInt("id")  else -1 }
        val startDateWPD = responseWPD.let { if (it.get("startDate") != JSONObject.NULL) it. getString("startDate") else ""}
        val endateWPD = responseWPD.let { if (it.get("endDate") != JSONObject.NULL) it. getString("endDate") else "" }
        val progress = responseWPD.let { if (it.get("progress") != JSONObject.NULL) it.getInt("progress") else 0 }
        val storedWP = workPlanRepository.getWorkPlan(workPlanDId)
        val supervisionMode = storedWP != null
        val workPlanDetail = WorkPlanDetail()
        workPlanDetail.id = workPlanDId
        workPlanDetail.workPlanId = workPlanId
        workPlanDetail.roleId = roleId
        workPlanDetail.startDate = startDateWPD.toInt()
        workPlanDetail.endDate = endateWPD.toInt()
        workPlanDetail.progress = progress
        workPlanDetail.isSupervisionMode = supervisionMode
        return workPlanDetail;
    }


    private suspend fun downloadForeignPlacesPlan(objetiveDate: String)
    {
        val listRoleIds = buildListForSupervisionRoles()
        val jsonRequest = """{"ids":[$listRoleIds]}"""
        // The single date is sent as a one-element JSON array, so a date string d is sent as
        // "[d]".
        val dates = "[$objetiveDate]"
        val response = planRepository.getForeignPlacesPlan(jsonRequest, dates, "true")
        when (response.status)
        {
            Resource.Status.SUCCESS -> processForeignPlacesPlan(response)
            Resource.Status.ERROR -> throw IOException("No internet")
            else -> {}
        }
    }

    @Throws (IOException::class, JSONException::class)
    private suspend fun processForeignPlacesPlan (response: Resource<ResponseBody>)
    {
        val stringResponse = response.data!!.string()
        val jsonResponse = JSONObject(stringResponse)
        // "url" must be present. A null or empty url ends the step with no download, and this
        // still counts as success.
        val url = if (jsonResponse.get("url") != JSONObject.NULL) jsonResponse.getString("url") else ""
        if (url.isEmpty()) return
        // The archive always goes to the same local file name, which the download call reuses and
        // which the monitor watches for usage tracking.
        val supervisionPDFFile = File(amazonRepository.getLocalFilePath("supervisionData.zip"))
        val streamMonitor =
            MonitorDataUsage.MonitorForFiles(supervisionPDFFile, "DOWNLOAD", "SUPERVISION")
        val downloadResults = amazonRepository.downloadGenericFile(url, "supervisionData.zip", streamMonitor)
        // Stored places and plans are processed only after a successful download. A failed
        // download throws a plain Exception, which the caller reports with status 0.
        if (downloadResults)
        {
            planRepository.processPlacesAndPlanSupervision()
        }
        else
        {
            throw Exception("Error downloading amazon files")
        }
    }

    /**
     * Same gating as updateDbFromRemote: nothing happens until both filters are set.
     */
    fun reloadData() {
        viewModelScope.launch { updateDbFromRemote() }
    }

    /**
     * Posts -1 when store location validation is disabled for the role's profile,
     * 1 when there are visit routes for supervision, 0 otherwise.
     */
    fun getRoleMap(roleId: Int, objectiveDate: Int): MutableLiveData<Int> {
        // Returned at once and still empty. The value is posted later from the IO dispatcher, and
        // nothing is ever posted when the role is not stored locally.
        val result = MutableLiveData<Int>()
        viewModelScope.launch(Dispatchers.IO) {
            val role = roleRepository.getRole(roleId)
            if (role != null) {
                val validInString = parameterRepository.getParameter(
                    PreferenceEnum.validStoreInLocation,
                    role.profileId,
                    ScopeType.profile
                ).value
                // Each profile parameter value must be a number string, and only "1" counts as
                // enabled. For example, in off and out on with two routes gives 1.
                val validIn = validInString.toInt() == 1
                val validOutString = parameterRepository.getParameter(
                    PreferenceEnum.validStoreOutLocation,
                    role.profileId,
                    ScopeType.profile
                ).value
                val validOut = validOutString.toInt() == 1
                val listSubordinates =
                    fVisitRepository.getAllVisitRoutesForSupervision(roleId, objectiveDate)
                var value = if (!validIn && !validOut) -1 else if (listSubordinates.isNotEmpty()) 1 else 0
                result.postValue(value)
            }
        }
        return result
    }

    fun processURL(url: String): LiveData<String> {
        val result = MutableLiveData<String>()
        // Both values are read on the calling thread before the coroutine starts. currentDate must
        // be set, or !! throws there.
        val lastVisit = lastVisitWorkday.value
        val currDate = currentDate.value!!
        val place = lastVisit?.place;
        viewModelScope.launch(Dispatchers.IO) {
            // The role comes from the supervisor filter. When no filter is set, a null role is
            // passed on to the URL builder.
            val roleId = _filterRoleSupervisor.value
            val role = roleId?.let { roleRepository.getRole(it) }
            val utilities = Utilities()
            val user = userRepository.getUser()
            val synchInformationToken = dataStoreRepository.getTokenSync()
            val urlResult = utilities.replaceParamsInReportURL(
                url, 1, role, lastVisit, currDate, place, user!!.userId, synchInformationToken
            )
            result.postValue(urlResult)
        }
        return result
    }

    fun processExhibitionURL(url: String): LiveData<String> {
        val result = MutableLiveData<String>()
        viewModelScope.launch(Dispatchers.IO) {
            val roleId = _filterRoleSupervisor.value
            val role = roleId?.let { roleRepository.getRole(it) }
            if (role != null) {
                // Replaces every literal "$roleId" in the URL, for example "report?role=$roleId"
                // with role 42 gives "report?role=42". Nothing is posted when no filter role is
                // stored.
                val urlResult = url.replace("\$roleId", role.id.toString())
                result.postValue(urlResult)
            }
        }
        return result
    }

    fun currentReportMenu(): LiveData<String> {
        val reportURL = dataStoreRepository.getReportURL()
        // The stored report URL flow is mapped by the closure object, so the LiveData follows
        // later changes to that stored value.
        return SupervisionViewModelCurrentReportMenuInlinedMapClosure(reportURL).asLiveData()
    }

    fun canSeeExhibitionReport(): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            val roleId = _filterRoleSupervisor.value
            val role = roleId?.let { roleRepository.getRole(it) }
            if (role != null) {
                // Looks up a fixed feature id for the filter role's profile. The result is true
                // when a row is found and false otherwise, and nothing is posted when the role is
                // missing.
                val feature = featureRepository.getFeature(
                    123, role.profileId
                )
                val response = feature != null
                result.postValue(response)
            }
        }
        return result
    }

    fun setRoleID(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val role = roleRepository.getRoleById(id)
            // Posted from the IO dispatcher, so role observers see the role only after this lookup
            // finishes.
            _role.postValue(role)
        }
    }

    fun setCurrentDate(date: String) {
        // postValue delivers later on the main thread, so processURL called right after this may
        // still read the old value, or null.
        _currentDate.postValue(date)
    }


    fun setLastVisitWorkday(roleId: Int, date: Int) {
        // Each call starts another collector in viewModelScope that runs while the flow emits, and
        // earlier collectors are not cancelled here. The collector closure receives this ViewModel
        // to update it.
        viewModelScope.launch {
            fVisitRepository.getWorkdays(roleId, date)
                .flowOn(Dispatchers.IO)
                .collect(SupervisionViewModelSetLastVisitWorkdayInvokeSuspendInlinedCollectClosure1x1(this@SupervisionViewModel))
        }
    }
}
