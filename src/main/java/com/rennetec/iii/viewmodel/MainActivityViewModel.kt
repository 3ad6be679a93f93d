/*
 * Backs the main activity with screen state held as LiveData: the selected date, the day window
 * for plan downloads, the role list, notification checks, open visits and pending reports. Most
 * work runs in viewModelScope on the IO dispatcher and is handed back with postValue, so results
 * arrive later on the main thread. Many query methods build a new MutableLiveData on every call,
 * fill it once from a coroutine and return it at once, so callers should observe each returned
 * object only once. init must run before currentDate is read, because that field is set only
 * inside the coroutine init starts. The LiveData fields typed Void? are signals: the payload is
 * always null and only the emission matters.
 */
package com.rennetec.iii.viewmodel

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.ScopeType
import com.rennetec.iii.db.model.User
import com.rennetec.iii.enums.Features
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.FactElementReportDetailRepository
import com.rennetec.iii.repository.FeatureRepository
import com.rennetec.iii.repository.NotificationRepository
import com.rennetec.iii.repository.ParameterRepository
import com.rennetec.iii.repository.ReportsRepository
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.repository.VisionRepository
import com.rennetec.iii.service.NotificationFirebaseService
import com.rennetec.iii.utilities.AlarmUtils
import com.rennetec.iii.utilities.Utilities
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The application is passed both to AndroidViewModel and to executeNotification when pending
 * notifications are replayed.
 */
class MainActivityViewModel(
    internal val roleRepository: RoleRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val parameterRepository: ParameterRepository,
    private val fVisitRepository: FVisitRepository,
    private val visionRepository: VisionRepository,
    private val notificationRepository: NotificationRepository,
    internal val reportsRepository: ReportsRepository,
    internal val featureRepository: FeatureRepository,
    private val factElementReportDetailRepository: FactElementReportDetailRepository,
    private val userRepository: UserRepository,
    val app: Application
) : AndroidViewModel(app) {


    /**
     * getCurrentRoles reposts this list only when it is non-null, while loadRoles posts straight
     * to currentRolesLiveData without storing anything here.
     */
    private var currentRoles: ArrayList<Role.RoleWithFVisitAsWorkday>? = null

    val currentRolesLiveData = MutableLiveData<ArrayList<Role.RoleWithFVisitAsWorkday>>()

    // current date and date picker
    private val _selectedDate = MutableLiveData<Date>()
    val selectedDate: LiveData<Date> = _selectedDate
    /**
     * Set only by getCurrentDate, so reading it before the coroutine from init has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentDate: Date

    private val _onResumeHomeFragment = MutableLiveData<Void?>()
    val onResumeHomeFragment: LiveData<Void?> = _onResumeHomeFragment

    private val _checkPendingNotificationsToSync = MutableLiveData<Void?>()
    val checkPendingNotificationsToSync: LiveData<Void?> = _checkPendingNotificationsToSync

    /**
     * Holds Pair(daysBack, daysForward) as computed by getMinMaxDate.
     */
    private val _paramsDaysByProject = MutableLiveData<Pair<Int, Int>>()
    val paramDaysByProject: LiveData<Pair<Int, Int>> = _paramsDaysByProject

    private val _showDatePicker = MutableLiveData<Boolean>()
    val showDatePicker: LiveData<Boolean> = _showDatePicker

    /**
     * asLiveData collects the repository flow only while this LiveData has active observers.
     */
    val hasActiveRoles: LiveData<Boolean> =
        roleRepository.hasActiveRoles().asLiveData()

    //reprogramming data
    private val _reprogrammingData = MutableLiveData<Triple<Int,Int,String>>()
    val reprogrammingData: LiveData<Triple<Int, Int, String>> = _reprogrammingData

    val timeLineAccess: LiveData<Boolean> = roleRepository.getTimeLineAccess().asLiveData()

    /**
     * Built from the flow of the selected role id wrapped by the two helper types, collected on
     * IO.
     */
    val currentNightMode: LiveData<Boolean> = MainActivityViewModelSpecialInlinedMapClosure(
        MainActivityViewModelSpecialInlinedFilterClosure(dataStoreRepository.getFlowRoleSelectedId()),
        this
    )
        .flowOn(Dispatchers.IO)
        .asLiveData()

    /**
     * Each call builds a new LiveData over the selected-role id flow, so every caller gets its own
     * independent collection.
     */
    fun getSelectedRole(): LiveData<Role?> {
        return MainActivityViewModelSpecialInlinedMapClosure2(dataStoreRepository.getFlowRoleSelectedId(), this)
            .flowOn(Dispatchers.IO)
            .asLiveData()
    }

    /**
     * Both steps run one after the other in a single coroutine, so the current date is set before
     * the day window is posted.
     */
    fun init() {
        viewModelScope.launch(Dispatchers.IO) {
            getCurrentDate()
            //load min and max date
            getMinMaxDate()
        }
    }

    /**
     * Uses the present moment when no nocturne date is stored, and otherwise the stored date id
     * with its hour-of-day and millisecond fields set to zero. The !! throws if dateIdToDate
     * returns null for that id.
     */
    suspend fun getCurrentDate() {
        if (!roleRepository.hasNocturneDate()) {
            currentDate = Date()
            _selectedDate.postValue(currentDate)
        } else {
            val dateId = roleRepository.getNocturneDateId()
            val date = Utilities.dateIdToDate(dateId)!!
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            currentDate = calendar.time
            _selectedDate.postValue(currentDate)
        }
    }

    /**
     * Does nothing when no role is selected. If a role id is stored but getRole finds nothing, the
     * !! throws. The backward lookup uses ScopeType.profile, and the forward lookup passes 2 as
     * its scope argument.
     */
    suspend fun getMinMaxDate() {
        val roleId = dataStoreRepository.getRoleSelected()
        if (roleId != null) {
            val role = roleRepository.getRole(roleId)!!

            val paramDaysBack = parameterRepository
                .getParameter(PreferenceEnum.previousDaysPlanDownload, role.profileId, ScopeType.profile)

            val paramDaysForward = parameterRepository
                .getParameter(
                    PreferenceEnum.followingDaysPlanDownload,
                    role.profileId,
                    2
                )

            // A value that does not parse as an integer counts as 0. For example "7" becomes 6
            // after the decrement below, while "0" or "abc" both stay 0.
            val daysBackIntInt = paramDaysBack.value.toIntOrNull()

            var daysBack = daysBackIntInt ?: 0
            if (daysBack > 0) {
                //because today is included
                daysBack -= 1
            }

            // Unlike daysBack, no day is subtracted here, so "5" gives 5 days forward.
            val daysForwardInt = paramDaysForward.value.toIntOrNull()

            val daysForward = daysForwardInt ?: 0

            _paramsDaysByProject.postValue(Pair(daysBack, daysForward))
        }
    }

    /**
     * Assigns value directly, so this must be called on the main thread; the same holds for the
     * two setters below.
     */
    fun setSelectedDate(newDate: Date) {
        _selectedDate.value = newDate
    }

    fun setShowDatePicker(visible: Boolean) {
        _showDatePicker.value = visible
    }

    /**
     * The triple is ordered (date, cancelCatalogId, catalogDsc).
     */
    fun setReprogrammingData(date: Int, cancelCatalogId: Int, catalogDsc: String) {
        _reprogrammingData.value = Triple(date, cancelCatalogId, catalogDsc)
    }

    fun cleanUPVision() {
        viewModelScope.launch(Dispatchers.IO, block = MainActivityViewModelCleanUPVisionClosure())
    }

    fun cleanSupervisionData() {
        viewModelScope.launch(Dispatchers.IO) {
            fVisitRepository.deleteAllSupervisionData()
        }
    }

    /**
     * Waits ten seconds before querying. Then each notification with timeProcessed of 0 or less is
     * executed, and any other one is treated as already executed. Its status is updated only when
     * executed is true.
     */
    fun checkPendingNotifications() {
        viewModelScope.launch(Dispatchers.IO) {
            Log.e(NotificationFirebaseService.TAG, "checkPendingNotifications")
            delay(10000)

            val notificationAlmostSend = notificationRepository.getNotificationsAlmostSend()

            Log.e(NotificationFirebaseService.TAG, "notificationAlmostSend size = ${notificationAlmostSend.size}")

            for (notification in notificationAlmostSend) {
                val executed = if (notification.timeProcessed <= 0) {
                    notificationRepository.executeNotification(notification, app)
                } else {
                    true
                }

                if (executed) {
                    notificationRepository.notificationStatus(notification.notificationId)
                }
            }
        }
    }

    /**
     * Posts true when at least one notification matches the action list returned by
     * syncOldNotificationList.
     */
    fun hasSyncNotification(): MutableLiveData<Boolean> {
        val response = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            val notificationActions = notificationRepository.syncOldNotificationList()
            val process = notificationRepository.getNotificationsByActionsForSync(
                notificationActions
            )
            response.postValue(process.isNotEmpty())
        }
        return response
    }

    /**
     * Posts true only when hasAcademy returns exactly 1; null or any other number gives false.
     */
    fun canViewAcademy(): MutableLiveData<Boolean> {
        val hasAcademy = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            val academy = roleRepository.hasAcademy()
            hasAcademy.postValue(academy != null && academy == 1)
        }
        return hasAcademy
    }

    fun getInternalStorageAvailable(): MutableLiveData<Long> {
        val result = MutableLiveData<Long>()
        viewModelScope.launch(Dispatchers.IO, block = MainActivityViewModelGetInternalStorageAvailableClosure(result))

        return result
    }

    /**
     * Stores false, so the next rememberSyncFailThisTime read returns false until something stores
     * a new value.
     */
    fun noRememberFailSyncThisTime() {
        viewModelScope.launch(Dispatchers.IO) {
            dataStoreRepository.rememberSyncFailThisTime(false)
        }
    }

    /**
     * Collects open visits across all active roles and posts them together with the stored
     * remember-sync-fail flag, in that order.
     */
    fun hasOpenVisitsAndRememberSyncFail(): MutableLiveData<Pair<List<FVisit>, Boolean>> {
        val hasOpenVisits = MutableLiveData<Pair<List<FVisit>, Boolean>>()
        viewModelScope.launch(Dispatchers.IO) {
            val openVisits = mutableListOf<FVisit>()
            //here extract all open visits for every role
            val roles = roleRepository.getFlowActiveRoles().first()

            roles.forEach { role ->
                val isNightMode = roleRepository.isNightAllowed(role).second

                val dateId = Utilities.getTodayDate(isNightMode)
                val addVisits = fVisitRepository.getOpenVisitsByDateAndRole(dateId, role.id)

                // Takes the first emission of each role's open-visit flow, so visits opened later
                // are not included.
                openVisits.addAll(addVisits.first())
            }

            val rememberSyncFail = dataStoreRepository.rememberSyncFailThisTime()

            hasOpenVisits.postValue(Pair(openVisits, rememberSyncFail))
        }
        return hasOpenVisits
    }

    /**
     * Suspends instead of returning LiveData, so it can be awaited inside other coroutines such as
     * hasPendingReportsToSendOrOpenVisits.
     */
    suspend fun hasOpenVisits(): Boolean {
        val openVisits = mutableListOf<FVisit>()
        //here extract all open visits for every role
        val roles = roleRepository.getFlowActiveRoles().first()

        roles.forEach { role ->
            val isNightMode = roleRepository.isNightAllowed(role).second

            val dateId = Utilities.getTodayDate(isNightMode)
            val addVisits = fVisitRepository.getOpenVisitsByDateAndRole(dateId, role.id)

            openVisits.addAll(addVisits.first())
        }

        return openVisits.isNotEmpty()
    }

    /**
     * Posts Pair(hasPendingReports, hasOpenVisits); both checks run one after the other in the
     * same coroutine.
     */
    fun hasPendingReportsToSendOrOpenVisits(): MutableLiveData<Pair<Boolean, Boolean>> {
        val liveData = MutableLiveData<Pair<Boolean, Boolean>>()
        viewModelScope.launch(Dispatchers.IO) {
            val hasPendingReports = reportsRepository.hasPendingReports()
            val openVisits = hasOpenVisits()

            liveData.postValue(Pair(hasPendingReports, openVisits))
        }
        return liveData
    }

    fun hasPendingReportsToSend(): MutableLiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO, block = MainActivityViewModelHasPendingReportsToSendClosure(liveData, this))
        return liveData
    }

    /**
     * Runs on Default and posts nothing while currentRoles is still null.
     */
    fun getCurrentRoles() {
        viewModelScope.launch(Dispatchers.Default) {

            if (currentRoles != null) {
                Log.d("TEST SPEED", "currentRolesLiveData")

                currentRolesLiveData.postValue(currentRoles!!)
            }
        }
    }

    fun loadRoles() {
        viewModelScope.launch(Dispatchers.IO) {
            Log.d("TEST SPEED", "main calculate roles")
            val roles = roleRepository.getRolesWithFVisitAsWorkdayNODate()
            Log.d("TEST SPEED", "main response roles")

            // Copies the result into an ArrayList to match the element type of
            // currentRolesLiveData.
            currentRolesLiveData.postValue(ArrayList(roles))
        }
    }

    /**
     * postValue can be called from any thread; if it is called several times before the main
     * thread runs, observers see only one emission.
     */
    fun notifyCheckPendingNotificationsToSync() {
        _checkPendingNotificationsToSync.postValue(null)
    }

    fun notifyOnResumeHomeFragment() {
        _onResumeHomeFragment.postValue(null)
    }

    /**
     * A new LiveData is filled with whatever getUser returns, including null.
     */
    fun getUser(): MutableLiveData<User> {
        val liveData = MutableLiveData<User>()
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.getUser()

            liveData.postValue(user)
        }
        return liveData
    }

    /**
     * Exactly one branch runs: an exact alarm is created when the feature is present and cancelled
     * when it is missing.
     */
    fun verifyNeedAlarmForPendingReport(context: Context){
        viewModelScope.launch(Dispatchers.IO) {
            val feature = featureRepository.getFeatureByFeatureID(Features.VALIDATE_PENDING_SEND_REPORTS)
            if(feature != null){
                AlarmUtils.createExactAlarmForPendingReports(context)
            }
            if(feature == null){
                AlarmUtils.cancelLocalExactAlarmNotificationsForPendingReports(context)
            }
        }
    }
}
