/*
 * Keeps role supervision records in sync between a remote user service and a local DAO, and tracks
 * which role is selected. getSubordinatesFromRemote reports loading, error or success through a
 * LiveData the caller passes in. It parses the "rolesSupervision" array from the response with
 * Gson, stores it, and records how many subordinates came back. Local reads return DAO Flows with
 * level header entries added by addLevelTitles. getRoleSelectedId reads the stored selection and,
 * when none is stored, picks and saves the first available role.
 */
package com.rennetec.iii.repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rennetec.iii.R
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.remote.ConfigRemoteDataSource
import com.rennetec.iii.communication.remote.UserRemoteDataSource
import com.rennetec.iii.db.dao.RoleSupervisionDAO
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.RoleSupervision
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import org.json.JSONArray
import org.json.JSONObject

class RoleSupervisionRepository @Inject constructor(
    private val localDataSource: RoleSupervisionDAO,
    private val userRemoteDataSource: UserRemoteDataSource,
    private val dataStoreRepository: DataStoreRepository,
    private val roleRepository: RoleRepository,
    private val profileFeatureRepository: ProfileFeatureRepository,
    private val profileRepository: ProfileRepository,
    private val configRemoteDataSource: ConfigRemoteDataSource,
    internal val subordinatesRepository: SubordinatesRepository
) : GenericRepository(Dispatchers.IO) {

    fun getSubordinateFromLocal(
        date: String,
        supervisorRoleId: Int
    ): Flow<List<RoleSupervision>> {
        // Each emitted list has level headers mixed in, so consumers must skip entries with a
        // negative roleId.
        return localDataSource
            .getRoleSupervisionByDateAndSupervisorId(date, supervisorRoleId).addLevelTitles()
    }

    /**
     * distinctUntilChanged runs before addLevelTitles, so an identical list from the DAO is
     * dropped before any headers are built for it.
     */
    fun getSubordinateFromLocalDistinctUntilChanged(
        date: String,
        supervisorRoleId: Int
    ): Flow<List<RoleSupervision>> {
        return localDataSource
            .getRoleSupervisionByDateAndSupervisorId(date, supervisorRoleId).distinctUntilChanged()
            .addLevelTitles()
    }

    /**
     * Gives the initiated share as a whole percent, truncated by integer division: 2 of 3 roles
     * gives 200 / 3 = 66. combine emits once both counts have a value, then again whenever either
     * one changes.
     */
    fun getPercentRoleInitiatedVisit(date: String, supervisorRoleId: Int): Flow<Int> {
        val count = localDataSource.countInitiatedVisitByDateAndSupervisorId(date, supervisorRoleId)
        val totalRoles =
            localDataSource.countTotalRolesByDateAndSupervisorId(date, supervisorRoleId)
        return count.combine(totalRoles) { initiatedRole, totalRole ->
            if (totalRole == 0) return@combine 100

            initiatedRole * 100 / totalRole
        }
    }

    suspend fun getSubordinatesFromRemote(
        context: Context,
        date: String,
        supervisorRoleId: Int,
        liveData: MutableLiveData<Resource<Boolean>>
    ) {
        liveData.postValue(
            Resource.loading(
                message = context.resources.getString(R.string.communicating_with_the_server)
            )
        )

        val response = userRemoteDataSource.getSubordinates(date, supervisorRoleId)

        // Any status other than 200 counts as an error, including other 2xx codes.
        if (response.statusResponse != 200) {
            Log.d("register", "Result = ${response.statusResponse} error : ${response.message}")

            liveData.postValue(
                Resource.error(
                    response.message ?: "", response.statusResponse, false
                )
            )
        } else {

            // An empty body becomes an empty object, so no array is found, nothing is parsed, and
            // the result below is an error.
            val str = response.data!!.string()
            val roles = if (str != "") JSONObject(str) else JSONObject()
            // A missing or null "rolesSupervision" value becomes an empty array, so Gson still
            // gets valid JSON.
            val rolesSupervision = roles.optJSONArray("rolesSupervision") ?: JSONArray()
            liveData.postValue(
                Resource.loading(
                    message = context.resources.getString(R.string.processing) + " - ${rolesSupervision.length()}"
                )
            )
            // The TypeToken keeps the generic element type, which Gson needs to build
            // RoleSupervision objects rather than maps.
            val listType = object : TypeToken<ArrayList<RoleSupervision?>?>() {}.type
            val subordinates = Gson().fromJson<ArrayList<RoleSupervision>>(
                rolesSupervision.toString(),
                listType
            )
            // The insert runs even when the key is missing, with an empty list, before the outcome
            // is decided below.
            localDataSource.insertAll(subordinates)
            updatesubordinates(supervisorRoleId, subordinates.size)

            // Success depends only on the key being present. An empty or null array still counts
            // as success.
            val result = if (roles.has("rolesSupervision")) Resource.success(true) else
                Resource.error(
                    response.message ?: "Error",
                    NetworkErrorEnum.SERVER_NOT_AVAILABLE.status,
                    false
                )

            liveData.postValue(result)
        }

    }

    private fun updatesubordinates(supervisorRoleId: Int, listSubordinates: Int) {
        // runBlocking holds the caller's thread until the launched IO job has stored the count.
        runBlocking {
            launch(Dispatchers.IO) {
                subordinatesRepository.updateSubordinatesByRoleId(
                    supervisorRoleId,
                    listSubordinates
                )
            }
        }
    }


    suspend fun getRoleSelectedId(): Int {
        // -1 means no role is stored. It is also the value returned when no role can be found.
        var roleId = dataStoreRepository.getFlowRoleSelectedId().first() ?: -1
        if (-1 != roleId) return roleId

        var roles = emptyList<Role>()
        // take(1) keeps only the first list, so collect returns instead of following later
        // updates.
        roleRepository.getRolesTimelineLiveData().take(1).collect { roles = it }
        // Fall back to the active roles when the timeline has none
        var rolesByProfile = roles
        if (rolesByProfile.isEmpty()) {
            // asFlow turns the LiveData into a Flow, and the call waits until it emits a first
            // value.
            roleRepository.getActiveRolesLiveData().asFlow().take(1).collect { rolesByProfile = it }
        }
        if (rolesByProfile.isNotEmpty()) {
            roleId = rolesByProfile.first().id
        }
        val role = rolesByProfile.firstOrNull()
        // The pick is stored even when no role was found. In that case both the role and project
        // ids are set to -1.
        saveRoleSelectedPref(role)
        return roleId
    }


    /**
     * Writes only the role id. The stored project id is left as it was.
     */
    suspend fun saveRoleSelectedPref(roleId: Int) {
        dataStoreRepository.setRoleSelectedId(roleId)
    }

    suspend fun saveRoleSelectedPref(role: Role?) {
        dataStoreRepository.setRoleSelectedId(role?.id ?: -1)
        dataStoreRepository.setProjectSelectedId(role?.projectId ?: -1)
    }

    suspend fun deleteAllRoleSupervision() {
        localDataSource.deleteAll()
    }

    /**
     * A -1 argument, including a default left unset, means "not given" and yields false. A role
     * with no stored user maps to -1, which never equals a real userId here.
     */
    suspend fun isOwn(userId: Int = -1, roleId: Int = -1): Boolean {
        if (userId == -1 || roleId == -1) {
            return false
        } else {
            return userId == (localDataSource.getUserId(roleId) ?: -1)
        }
    }

    /**
     * Unlike the remote path, this does not update the subordinate count.
     */
    suspend fun saveSubordinatesList(subordinates: ArrayList<RoleSupervision>) {
        localDataSource.insertAll(subordinates)
    }


    // Inserts a title entry (only its level set, roleId -1) before the first item and before each
    // higher level (AddLevelTitlesCollector); Room never emits a null list
    private fun Flow<List<RoleSupervision>?>.addLevelTitles(): Flow<ArrayList<RoleSupervision>> =
        flow(RoleSupervisionRepositoryAddLevelTitlesInlinedTransformClosure(filterNotNull()))
}
