/*
 * Supplies the menu screen with LiveData drawn from the role, visit, invitation, report and user
 * repositories. Some values are streams mapped from repository flows or LiveData. Others (open
 * visits, pending invitations, pending reports) are filled only when their loading method runs a
 * coroutine in viewModelScope and posts the result. Observers of openVisitObservable and
 * invitationPendingLiveData see nothing until getOpenVisit or loadInvitationsPending is called,
 * and appVersion stays empty until setAppVersion succeeds.
 */
package com.rennetec.iii.ui.menu

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Invitation
import com.rennetec.iii.db.model.User
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.InvitationRepository
import com.rennetec.iii.repository.ReportsRepository
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.ui.invitation.InvitationPendingModel
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject

class MenuViewModel(
    private val roleRepository: RoleRepository,
    private val fVisitRepository: FVisitRepository,
    private val userRepository: UserRepository,
    var invitationRepository: InvitationRepository,
    application: Application, private val dataStoreRepository: DataStoreRepository,
    private val reportsRepository: ReportsRepository,
) : AndroidViewModel(application) {


    // Active when at least one role has the supervision feature (79)
    val supervisionShouldBeActive = roleRepository
        .getRolesWithFeature(79).asLiveData().map {
            it.isNotEmpty()
        }


    var appVersion = ""
    var invitationPendingLiveData: MutableLiveData<Resource<InvitationPendingModel>> =
        MutableLiveData()
    var invitations: LiveData<List<Invitation>> =
        invitationRepository.getInvitationPending()
    /**
     * The mutable list is private and exposed read-only, so only getOpenVisit writes it.
     */
    private val _openVisitObservable = MutableLiveData<List<FVisit>>()
    val openVisitObservable: LiveData<List<FVisit>> get() = _openVisitObservable


    /**
     * Parses the device data as JSON and reads "apk_version"; on any exception, including a
     * missing key, the error is logged to file and appVersion keeps its previous value.
     */
    fun setAppVersion(context: Context) {
        try {
            val deviceData = JSONObject(Utilities().getDeviceData(context))
            appVersion = deviceData.getString("apk_version")
        } catch (e: Exception) {
            FieldLog.e(
                "MenuViewModel", "Error getAppVersion!", writeToLogFile = true, exception = e
            )
        }
    }

    /**
     * Takes one snapshot of the active roles, picks today's date for each from the second element
     * of its isNightAllowed pair, and gathers the first emission of that role's open visits for
     * the date; the combined list is posted once, and is empty when there are no active roles.
     */
    fun getOpenVisit() {

        viewModelScope.launch(Dispatchers.IO) {
            val visits = arrayListOf<FVisit>()
            val roles = roleRepository.getFlowActiveRoles().first()
            roles.forEach { role ->
                val pairDayEnum = roleRepository.isNightAllowed(role)
                val date = Utilities.getTodayDate(pairDayEnum.second)
                val openVisitsByDateAndRole =
                    fVisitRepository.getOpenVisitsByDateAndRole(date, role.id).first()
                visits.addAll(openVisitsByDateAndRole)
            }
            _openVisitObservable.postValue(visits)
        }

    }

    fun loadInvitationsPending() {
        // Loading is posted before the coroutine starts, so observers see it before any result
        // arrives.
        invitationPendingLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            val invitationPendingModel = InvitationPendingModel(false)
            var resource =
                invitationRepository.pendingInvitations(invitationPendingModel)
            invitationPendingLiveData.postValue(resource)
        }
    }


    fun resetActualStep() = dataStoreRepository.resetActualStep()
    /**
     * Each call returns a new LiveData that holds no value until the IO coroutine posts the
     * repository result, so observers must subscribe to the returned instance.
     */
    fun hasPendingReportsToSend() :MutableLiveData<Boolean> {
        val hasPendingReports = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
             hasPendingReports.postValue(reportsRepository.hasPendingReports())
        }
        return hasPendingReports
    }


    /**
     * The getter calls the repository on every access, so observers should keep a single reference
     * rather than reading this property repeatedly.
     */
    val user: LiveData<User?>
        get() = userRepository.getUserLive()
}
