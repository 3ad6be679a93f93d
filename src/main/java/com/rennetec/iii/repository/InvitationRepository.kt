/*
 * Moves invitation data between a remote user service and a local DAO. Reads of stored invitations
 * go straight to the DAO. Each network call reads the response status, sets the status flag on the
 * passed-in UI model on success and wraps the result in a Resource. Successful join and
 * pending-list responses are parsed with Gson and written locally, and the pending list replaces
 * the previously stored pending rows. Writes run on the IO dispatcher, either inside suspend calls
 * or launched from this repository's Main-dispatcher scope.
 */
package com.rennetec.iii.repository

import android.util.Log
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.rennetec.iii.MainApplication
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.remote.UserRemoteDataSource
import com.rennetec.iii.db.dao.InvitationDAO
import com.rennetec.iii.db.model.Invitation
import com.rennetec.iii.ui.invitation.AssociateInvitationModel
import com.rennetec.iii.ui.invitation.InvitationModel
import com.rennetec.iii.ui.invitation.InvitationPendingModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Both data sources come in through injection, while ProfileRepository is fetched from the
 * singleton component in init.
 */
class InvitationRepository @Inject constructor(
    private val remoteDataSource: UserRemoteDataSource,
    private val localDataSource: InvitationDAO
) : GenericRepository(Dispatchers.Main) {

    /**
     * Hilt entry point that lets this class pull the singleton ProfileRepository binding by hand
     * instead of through its constructor.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryDependencies {
        fun profileRepository(): ProfileRepository
    }

    /**
     * Assigned once in init and not reassigned in the shown code.
     */
    var profileRepository: ProfileRepository

    init {
        // Needs MainApplication.instance to be set before this repository is constructed, or the
        // lookup cannot reach the application's component.
        val entryPoint = EntryPointAccessors.fromApplication(
            MainApplication.instance,
            RepositoryDependencies::class.java
        )
        profileRepository = entryPoint.profileRepository()
    }

    /**
     * Coroutines started with launch here begin on the main thread, so blocking DAO work must
     * switch dispatchers, as insertBackground does.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    fun getInvitationById(invitationId: Int): LiveData<Invitation> {
        return localDataSource.getInvitationById(invitationId = invitationId)
    }

    /**
     * Passes statusId to the DAO as its userId argument.
     */
    fun getStatusInvitationAccepted(statusId: Int): Boolean {
        return localDataSource.getStatusInvitationAccepted(userId = statusId)
    }

    fun getInvitationAccepted(statusId: Int): Invitation {
        return localDataSource.getInvitationAccepted(userId = statusId)
    }

    fun getInvitationPending(): LiveData<List<Invitation>> {
        return localDataSource.getInvitationPending()
    }

    /**
     * Returns before the row is written, so a read right after this call may not see the new
     * invitation yet.
     */
    fun saveInvitation(invitation: Invitation) {
        launch { insertBackground(invitation) }
    }

    private suspend fun insertBackground(invitation: Invitation) {
        withContext(Dispatchers.IO) {
            localDataSource.insert(invitation)
        }
    }

    /**
     * Runs on the caller's thread with no dispatcher switch, unlike the insert and pending-delete
     * paths.
     */
    fun deleteAll() {
        return localDataSource.deleteAll()
    }

    internal suspend fun deletePendingInvitation() = withContext(Dispatchers.IO) {
        localDataSource.deleteInvitationPending()
    }

    /**
     * Sends the email and code, and on a 200 response stores the returned invitation and copies
     * its id into the model.
     */
    suspend fun invitation(invitationModel: InvitationModel): Resource<InvitationModel> {

        val responseLogin =
            remoteDataSource.invitation(invitationModel.email, invitationModel.code)
        val statusResponse = responseLogin.statusResponse
        Log.d("", "Result = " + statusResponse)
        if (statusResponse == 200) {
            invitationModel.status = true
            val gson = Gson()
            val content = responseLogin.data
            var invitation: Invitation? = null
            val strJsonAux = content?.string()
            // The body is accepted only if it parses as a JSON object with an invitationId key, so
            // malformed JSON makes runCatching yield false and the invitation stays null.
            invitation = if (strJsonAux != null &&
                runCatching { JSONObject(strJsonAux).has("invitationId") }.getOrDefault(false)) {
                gson.fromJson(strJsonAux, Invitation::class.java)
            } else null
            Log.d("invitation", "string received : $strJsonAux")
            Log.d("invitation", "invitationId : " + invitation?.invitationId)
            return if (invitation != null) {
                // The save is launched asynchronously, so success is returned before the local
                // insert completes.
                saveInvitation(invitation = invitation)
                invitationModel.invitationId = invitation.invitationId
                Resource.success(invitationModel)
            } else {
                // A 200 response with no usable invitation is reported with the
                // SERVER_NOT_AVAILABLE status rather than the HTTP code, although the model status
                // was already set to true.
                return Resource.error("", NetworkErrorEnum.SERVER_NOT_AVAILABLE.status, invitationModel)
            }
        } else {
            // Any status other than exactly 200, including other 2xx codes, ends here with that
            // status as the error code.
            return Resource.error("", statusResponse, invitationModel)
        }
    }

    suspend fun pendingInvitations(invitationPendingModel: InvitationPendingModel): Resource<InvitationPendingModel> {

        val responseLogin =
            remoteDataSource.getPendingInvitations()
        val errorCode = responseLogin.statusResponse
        val content = responseLogin.data
        val strJsonAux = content?.string()
        return when (errorCode) {
            HttpURLConnection.HTTP_OK ->

                try {
                    invitationPendingModel.status = true
                    Log.d("", "Values invites pending 200 = $strJsonAux")
                    // Stored pending invitations are cleared before the body is parsed, so a parse
                    // failure below leaves no pending rows stored.
                    deletePendingInvitation()
                    try {
                        // An empty body becomes an empty object, which then yields an empty invite
                        // list.
                        val aJsonObj = if (strJsonAux != "") {
                            JSONObject(strJsonAux)
                        } else {
                            JSONObject()
                        }
                        // A missing or non-array invites key gives an empty array, so an empty
                        // list is inserted and the result is still success.
                        val aJsonArray = aJsonObj.optJSONArray("invites") ?: JSONArray()
                        // The closure's type is handed to Gson as the generic list type to
                        // deserialize into.
                        val iterableListType = InvitationRepositoryPendingInvitationsSupervisionListTypeClosure().type
                        val invitationList: ArrayList<Invitation> =
                            Gson().fromJson(
                                aJsonArray.toString(),
                                iterableListType
                            )
                        localDataSource.insertAll(list = invitationList)
                    } catch (e: Exception) {
                        Log.d("", "Error response Code = $errorCode")
                        // Returns an error carrying the 200 code, without the model, even though
                        // the model status was already set to true.
                        return Resource.error("", errorCode)
                    }
                    Resource.success(invitationPendingModel)
                } catch (e: Exception) {
                    Log.d("", "Error response Code = $errorCode")
                    Resource.error("", errorCode)
                }
            else ->{
                Log.d("", "Error response Code = $errorCode")
                return Resource.error("", errorCode)
            }
        }
    }


    /**
     * The response body is read only to log it, and success depends solely on an HTTP_OK status.
     */
    suspend fun acceptInvitation(inviteId: Int, invitationPendingModel: InvitationPendingModel): Resource<InvitationPendingModel> {
        var responseLogin = remoteDataSource.acceptInvite(inviteId = inviteId)
        val errorCode = responseLogin.statusResponse
        val content = responseLogin.data
        val strJsonAux = content?.string()
        Log.d("", "Values invite  = $strJsonAux")
        return when (errorCode) {
            HttpURLConnection.HTTP_OK -> {
                invitationPendingModel.status = true
                Log.d("", "Accept Invite 200 = $strJsonAux")
                Resource.success(invitationPendingModel)
            }
            else ->{
                Log.d("", "Error response Code = $errorCode")
                // Failure results do not carry the model, so callers get only the status code.
                return Resource.error("", errorCode)
            }
        }
    }

    suspend fun rejectInvitation(inviteId: Int, rejectComment: String, invitationPendingModel: InvitationPendingModel): Resource<InvitationPendingModel> {
        // The reject comment is passed positionally as the second argument.
        var responseLogin = remoteDataSource.rejectInvite(inviteId = inviteId, rejectComment)
        val errorCode = responseLogin.statusResponse
        val content = responseLogin.data
        val strJsonAux = content?.string()
        Log.d("", "Values invites pending reject = $strJsonAux")
        return when (errorCode) {
            HttpURLConnection.HTTP_OK -> {
                invitationPendingModel.status = true
                Log.d("", "Accept Invite = $strJsonAux")
                Resource.success(invitationPendingModel)
            }
            else ->{
                Log.d("", "Error response Code = $errorCode")
                return Resource.error("", errorCode)
            }
        }
    }

    /**
     * Unlike the accept and reject paths, this one sets the model status back to false on a
     * non-200 response.
     */
    suspend fun associateInvitation(email: String, code: String, associateInvitationModel: AssociateInvitationModel): Resource<AssociateInvitationModel> {
        val responseLogin = remoteDataSource.associateInvite(email, code)
        val errorCode = responseLogin.statusResponse
        val content = responseLogin.data
        val strJsonAux = content?.string()
        Log.d("AssociateInvitation", "error code = $errorCode ")
        return if (errorCode == 200){
            associateInvitationModel.status = true
            Log.d("AssociateInvitation", "Accept Invite = $strJsonAux")
            Resource.success(associateInvitationModel)
        } else {
            Log.d("AssociateInvitation", "Error response Code = $errorCode")
            associateInvitationModel.status = false
            Resource.error(message = "", errorCode = errorCode)
        }
    }
}
