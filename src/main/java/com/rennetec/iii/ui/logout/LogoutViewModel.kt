/*
 * Ends a user session and reports its progress to the UI through LiveData. doLogOut asks the
 * server to log out first and wipes local data only when that call succeeds, while doForcedLogOut
 * wipes it at once. Both post loading and then a final Resource to globalStatus, and both use
 * clearAllSessionData for the wipe. The other public methods each start one IO coroutine in
 * viewModelScope and return a fresh LiveData that receives a single posted value, so callers must
 * observe the returned object rather than expect a synchronous result.
 */
package com.rennetec.iii.ui.logout

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.MainActivity
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.model.User
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.repository.FactElementReportDetailRepository
import com.rennetec.iii.repository.FocusTaskCreatedRepository
import com.rennetec.iii.repository.FocusTaskRepository
import com.rennetec.iii.repository.MobileRepository
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.repository.VisionRepository
import com.rennetec.iii.utilities.AlarmUtils
import com.rennetec.iii.utilities.FileUtilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class LogoutViewModel(
    private val userRepository: UserRepository,
    private val fieldDatabase: FieldDatabase,
    private val dataStoreRepository: DataStoreRepository,
    private val visionRepository: VisionRepository,
    private val factElementReportDetailRepository: FactElementReportDetailRepository,
    internal val roleRepository: RoleRepository,
    var mobileRepository: MobileRepository,
    private val focusTaskRepository: FocusTaskRepository,
    private val focusTaskCreatedRepository: FocusTaskCreatedRepository,
    val app: Application
) : AndroidViewModel(app) {
    /**
     * Backing field for globalStatus. It is written only with postValue because every writer runs
     * on Dispatchers.IO, and it is exposed read-only so only this class can change it.
     */
    private val _globalStatus = MutableLiveData<Resource<Boolean>>()
    val globalStatus: LiveData<Resource<Boolean>> get() = _globalStatus
    /**
     * take(1) stops the pending-visits flow after its first emission, so this LiveData reflects
     * the state at first collection and does not follow later database changes.
     */
    val hasPendingReportsToSend: LiveData<Boolean> = LogoutViewModelSpecialInlinedMapClosure(
        factElementReportDetailRepository
            .getDistinctVisitsUUIDSPendingSendFlow()
            .take(1)
    ).asLiveData()

    fun hasUserLogged(): MutableLiveData<User> {
        val data = MutableLiveData<User>()
        viewModelScope.launch(Dispatchers.IO) {
            // Waits 1500 ms before reading the user, so observers get no value until at least that
            // long after the call.
            delay(1500)
            data.postValue(userRepository.getUser())
        }
        return data
    }

    fun doLogOut() = viewModelScope.launch(Dispatchers.IO) {
        _globalStatus.postValue(Resource.loading())

        val logoutResult = userRepository.logout()
        // Only a SUCCESS status clears local data. Any other status becomes an error carrying the
        // server message and statusResponse, and local data stays as it was.
        val finalResource = when (logoutResult.status) {
            Resource.Status.SUCCESS -> {
                // Clearing runs before success is posted, so an observer that reacts to success
                // finds the session already wiped.
                clearAllSessionData()
                Resource.success(true)
            }

            else -> {
                Resource.error(logoutResult.message!!, logoutResult.statusResponse)
            }
        }

        _globalStatus.postValue(finalResource)
    }

    /**
     * Cierre de sesion forzado: limpia los datos de la sesion sin llamar al logout del servidor.
     */
    fun doForcedLogOut() = viewModelScope.launch(Dispatchers.IO) {
        _globalStatus.postValue(Resource.loading())
        clearAllSessionData()
        _globalStatus.postValue(Resource.success(true))
    }

    /**
     * Runs inside the caller's IO coroutine. If any step throws, the remaining steps are skipped
     * and the caller never posts its final status.
     */
    private suspend fun clearAllSessionData(){
        focusTaskRepository.cancelAllAlarmsFocusTask(app)
        fieldDatabase.clearData()
        dataStoreRepository.clear()
        visionRepository.cleanAll()
        FileUtilities().deleteFilesLogout(context = app)
        AlarmUtils.cancelAlarmForSyncAuto(context = app)
        AlarmUtils.cancelLocalAlarmNotificationsForPendingReports(context = app)
        // Resets the shared static flag so its value does not carry over into the next session.
        MainActivity.FORCE_LOGOUT_BY_403 = false
    }
    
    fun getThemeSelected(): MutableLiveData<Int> {
        val liveData = MutableLiveData<Int>()
        viewModelScope.launch(Dispatchers.IO) {
            liveData.postValue(roleRepository.getThemeSelected())
        }
        return liveData
    }

    /**
     * The repository's Pair is posted unchanged, once, after the upload call returns.
     */
    fun sendDataBaseToS3(context: Context): MutableLiveData<Pair<Boolean, String>> {
        val serverResponse = MutableLiveData<Pair<Boolean, String>>()
        viewModelScope.launch(Dispatchers.IO) {
            val resp = mobileRepository.sendDbToS3(context)
            serverResponse.postValue(resp)
        }
        return serverResponse
    }

    fun sendNotifyBackupToServer(pathDB: String): MutableLiveData<Boolean> {
        val serverResponse = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            val resp = mobileRepository.sendNotifyBackupToServer(pathDB)
            serverResponse.postValue(resp)
        }
        return serverResponse
    }
}
