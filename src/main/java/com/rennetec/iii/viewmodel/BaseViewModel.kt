/*
 * Acts as a shared Android view model that turns repository reads into one-shot LiveData results
 * and builds WorkManager requests for background workers. Most query methods create a fresh
 * MutableLiveData, start a coroutine in viewModelScope on the IO dispatcher and post the result
 * later, so callers must observe the returned object rather than read it at once. The
 * config…Worker methods only build OneTimeWorkRequest objects with input data and tags; enqueueing
 * them is left to the caller, and enqueued sync requests then show up through outputWorkInfo.
 * Geofence settings combine the selected role, its profile's features and project parameters with
 * a wait time computed from the current clock.
 */
package com.rennetec.iii.viewmodel

import android.app.Application
import android.icu.util.Calendar
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.dto.DtoDownloadCaptureByModuleVersion
import com.rennetec.iii.db.model.NeedSyncForUpdateApp
import com.rennetec.iii.db.model.Notification
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.ScopeType
import com.rennetec.iii.db.model.Sync
import com.rennetec.iii.enums.Features
import com.rennetec.iii.enums.ListenResult
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.repository.BaseRepository
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.FactElementReportDetailRepository
import com.rennetec.iii.repository.FeatureRepository
import com.rennetec.iii.repository.FocusTaskCreatedRepository
import com.rennetec.iii.repository.NotificationRepository
import com.rennetec.iii.repository.ParameterRepository
import com.rennetec.iii.repository.ReportsRepository
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.repository.RoleTrackingRepository
import com.rennetec.iii.repository.SpeechRepository
import com.rennetec.iii.repository.SyncRepository
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.ui.trackingActionUser.TrackingActionUserRepository
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.visits.DelayControlConfig
import com.rennetec.iii.utilities.TrackingUtils
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.workers.AssistanceWorker
import com.rennetec.iii.workers.AttachmentWorker
import com.rennetec.iii.workers.FocusTaskWorker
import com.rennetec.iii.workers.HubWorker
import com.rennetec.iii.workers.IRResultsWorker
import com.rennetec.iii.workers.PaidExhibitionWorker
import com.rennetec.iii.workers.PrecaptureWorker
import com.rennetec.iii.workers.ReportWorker
import com.rennetec.iii.workers.SyncWorker
import gps.GeofenceConfig
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * BaseViewModel interacts with the repository to fetch data
 */
class BaseViewModel(
    private val dataStoreRepository: DataStoreRepository,
    internal val roleRepository: RoleRepository,
    internal val fVisitRepository: FVisitRepository,
    private val featureRepository: FeatureRepository,
    private val parameterRepository: ParameterRepository,
    private val trackingRepository: RoleTrackingRepository,
    val app: Application,
    private val notificationRepository: NotificationRepository,
    private val userRepository: UserRepository,
    private val factElementReportDetailRepository: FactElementReportDetailRepository,
    private val reportsRepository: ReportsRepository,
    private val syncRepository: SyncRepository,
    private val trackingActionUserRepository: TrackingActionUserRepository,
    private val focusTaskCreatedRepository: FocusTaskCreatedRepository
) : AndroidViewModel(app) {

    /**** WORKERS ****************************************************************************************************/

    private val workManager: WorkManager =
        WorkManager.getInstance(app) // Start the workManager

    /**
     * This observes only work tagged "sync_work". configSyncWorker adds this tag, so work built
     * there appears here.
     */
    internal val outputWorkInfo: LiveData<List<WorkInfo>> =
        workManager.getWorkInfosByTagLiveData("sync_work")

    /**
     * Receives each alert from setAlert wrapped in Resource.success; because it is a var,
     * observers attached to the old object would miss alerts if it were reassigned.
     */
    var alertLiveData = MutableLiveData<Resource<SimpleAlert>>()

    var baseRepository = BaseRepository(app)

    /**
     * listenInstructions hands its LiveData to this instance, which was created with the
     * application context.
     */
    var speechRepository = SpeechRepository(app)

    /**
     * asLiveData collects the repository's logout notification flow only while this LiveData has
     * active observers.
     */
    val reactiveLogoutNotification: LiveData<Notification> =
        notificationRepository.reactiveLogoutNotification.asLiveData()

    fun setAlert(simpleAlert: SimpleAlert) {
        // postValue allows calls from background threads; if several alerts are posted before the
        // main thread runs, observers see only the last one.
        alertLiveData.postValue(Resource.success(simpleAlert))
    }

    fun configAssistanceWorker(): OneTimeWorkRequest {

        // An empty Constraints set means the work may start without waiting for network, charging
        // or storage conditions.
        val constraints = Constraints.Builder()
            .build()

        // With this out-of-quota policy the request falls back to ordinary, non-expedited work
        // when the app has no expedited quota left, instead of being rejected; every builder here
        // uses the same policy.
        return OneTimeWorkRequestBuilder<AssistanceWorker>()
            .setConstraints(constraints)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()

    }

    fun configReportWorker(
        force: Boolean = false,
        forceWithMobileData: Boolean = false,
    ): OneTimeWorkRequest {

        // Both flags reach ReportWorker through its input data under these exact keys; both
        // default to false, so a plain call neither forces sending nor forces mobile data.
        val data = workDataOf(
            "force_send" to force,
            "force_send_mobile_data" to forceWithMobileData
        )

        // Unlike the other builders here, report work waits until some network connection is
        // available.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        return OneTimeWorkRequestBuilder<ReportWorker>()
            .setConstraints(constraints)
            .setInputData(data)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()

    }

    /**** WORKERS ****************************************************************************************************/

    fun configSyncWorker(
        restartAll: Boolean,
        trigger: Sync.Trigger,
        isFromLogin: Boolean = false,
        isFromUpdateApp: Boolean = false
    ): OneTimeWorkRequest {

        val constraints = Constraints.Builder()
            .build()

        // started_by carries the trigger's index rather than the enum itself, because work data
        // only holds primitive values.
        val data = workDataOf(
            "started_by" to trigger.index,
            "is_from_login" to isFromLogin,
            "is_from_update_app" to isFromUpdateApp
        )

        // The sync_work tag is what outputWorkInfo filters on; without it these runs would not
        // appear in that LiveData.
        return OneTimeWorkRequestBuilder<SyncWorker>()
            .setConstraints(constraints)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .addTag("sync_work")
            .setInputData(data)
            .build()
    }

    fun configAttachmentWorker(): OneTimeWorkRequest {

        val constraints = Constraints.Builder()
            .build()

        return OneTimeWorkRequestBuilder<AttachmentWorker>()
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setConstraints(constraints)
            .build()

    }

    fun configAFocusTaskWorker(placeId: Int, projectId: Int): OneTimeWorkRequest {


        // The keys place_id and project_id must match the ones FocusTaskWorker reads from its
        // input data.
        val data = workDataOf(
            "place_id" to placeId,
            "project_id" to projectId
        )

        val constraints = Constraints.Builder()
            .build()

        // The focus_task_work tag lets callers look up or cancel all focus-task requests together
        // by tag.
        return OneTimeWorkRequestBuilder<FocusTaskWorker>()
            .setConstraints(constraints)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .addTag("focus_task_work")
            .setInputData(data)
            .build()

    }

    /**** WORKERS ****************************************************************************************************/

    fun checkIfUserIsAuthenticated(): MutableLiveData<Boolean> {
        // Posts true only when the stored token is non-empty and a user row exists; for example, a
        // saved user with an empty token still yields false. Until the coroutine posts, the
        // returned LiveData holds no value.
        var response = MutableLiveData<Boolean>()

        viewModelScope.launch(Dispatchers.IO) {
            val token = getTokenInUser()
            val user = userRepository.getUser()

            val isLogged = (token != "" && user != null)

            response.postValue(isLogged)
        }

        return response
    }


    /**
     * Reads the token synchronously; checkIfUserIsAuthenticated calls it from the IO dispatcher,
     * so that path keeps the read off the main thread.
     */
    fun getTokenInUser(): String {
        return dataStoreRepository.getTokenSync()
    }

    /**
     * The f_visit_id key is shared with configPrecaptureWorker, but each request gets its own tag,
     * so hub and precapture work can be queried separately.
     */
    fun configHubWorker(fVisitId: Int): OneTimeWorkRequest {

        val data = workDataOf(
            "f_visit_id" to fVisitId
        )

        val constraints = Constraints.Builder()
            .build()

        return OneTimeWorkRequestBuilder<HubWorker>()
            .setConstraints(constraints)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .addTag("hub_work")
            .setInputData(data)
            .build()

    }

    fun configPrecaptureWorker(fVisitId: Int): OneTimeWorkRequest {

        val data = workDataOf(
            "f_visit_id" to fVisitId
        )

        val constraints = Constraints.Builder()
            .build()

        return OneTimeWorkRequestBuilder<PrecaptureWorker>()
            .setConstraints(constraints)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .addTag("precapture_work")
            .setInputData(data)
            .build()

    }

    fun configIRResultWorker(
        dtoDownloadCaptureByModuleVersion: DtoDownloadCaptureByModuleVersion
    ): OneTimeWorkRequest {

        // The visit UUID and capture module version id are copied out of the DTO, since work data
        // cannot hold the DTO object itself.
        val data = workDataOf(
            "f_visit_uuid" to dtoDownloadCaptureByModuleVersion.fVisitUUID,
            "capture_module_version_id" to dtoDownloadCaptureByModuleVersion.captureModuleVersionId
        )

        val constraints = Constraints.Builder()
            .build()

        return OneTimeWorkRequestBuilder<IRResultsWorker>()
            .setConstraints(constraints)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .addTag("ir_result_work")
            .setInputData(data)
            .build()

    }

    fun configPaidExhibitionWorker(fVisitUUID: String): OneTimeWorkRequest {

        val data = workDataOf(
            "f_visit_uuid" to fVisitUUID,
        )

        val constraints = Constraints.Builder()
            .build()

        return OneTimeWorkRequestBuilder<PaidExhibitionWorker>()
            .setConstraints(constraints)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .addTag("paid_exhibitions_work")
            .setInputData(data)
            .build()

    }

    fun getThemeSelected(): MutableLiveData<Int> {
        val themeSelectedLiveData = MutableLiveData<Int>()

        // The coroutine body is a BaseViewModelGetThemeSelectedClosure instance that receives the
        // LiveData to fill and this view model, and it runs on the IO dispatcher.
        viewModelScope.launch(
            Dispatchers.IO,
            block = BaseViewModelGetThemeSelectedClosure(themeSelectedLiveData, this)
        )

        return themeSelectedLiveData
    }

    /**
     * Nothing reports back to the caller, and the send is cancelled if the view model is cleared
     * before it finishes.
     */
    fun sendTracking() {
        viewModelScope.launch(Dispatchers.IO) {
            trackingRepository.sendTracking()
        }
    }

    fun needTracking(): MutableLiveData<Boolean> {
        val response = MutableLiveData<Boolean>()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                response.postValue(
                    TrackingUtils.needTracking(
                        fVisitRepository,
                        parameterRepository,
                        featureRepository
                    )
                )
            } catch (e: Exception) {
                // When needTracking throws, the error is only logged and nothing is posted, so
                // observers never receive a value for that call.
                Log.e("NeedTracking", "Need tracking - class base view model -> $e")
            }
        }

        return response
    }

    fun checkProjectImageExist(): MutableLiveData<String> {

        val shouldHasPhoto = MutableLiveData<String>()

        viewModelScope.launch(Dispatchers.IO) {

            // With no selected role the id becomes -1, so getRole is asked for -1 and roleSelected
            // may be null.
            val roleId: Int = roleRepository.getRoleSelected()?.id ?: -1
            val roleSelected: Role? = roleRepository.getRole(roleId)

            val projectPicture = roleSelected?.projectPicture

            // Whichever branch runs, projectPicture itself is posted, so observers can receive the
            // picture string, an empty string or null.
            if (projectPicture != null && projectPicture != "") {
                shouldHasPhoto.postValue(projectPicture)
            } else {
                shouldHasPhoto.postValue(projectPicture)
            }

        }

        return shouldHasPhoto
    }

    fun getGeofenceConfig(): MutableLiveData<GeofenceConfig> {

        // Returns the config for location tracking
        val data = MutableLiveData<GeofenceConfig>()

        viewModelScope.launch(Dispatchers.IO) {

            val roleId = dataStoreRepository.getRoleSelected()

            var isEnabled = false
            var geofenceRadius = 0f
            var waitTimeToStartTracking: Long = 0
            var idRole: Int = -1
            var geofenceGraceTime: Int = 1
            var showPauseButtonToUser: Boolean = false

            // A null or 0 role id skips every lookup and posts the defaults: disabled, radius 0,
            // wait 0, role -1, grace time 1 and no pause button.
            if (roleId != null && roleId != 0) {

                // The !! throws if the stored role id has no matching Role, which ends the
                // coroutine without posting a config.
                val role = roleRepository.getRole(roleId)!!

                // Location feature enabled for the profile

                val featureLocalization =
                    featureRepository.getFeature(Features.GEOFENCING, role.profileId)

                // Radius, wait time, role id and grace time are set only when the profile has the
                // GEOFENCING feature; otherwise they keep their defaults, while the pause-button
                // setting below is still read.
                if (featureLocalization != null) {

                    isEnabled = true

                    // The parameter string is parsed with toFloat, so a non-numeric value throws
                    // here. After the floor below, a stored 50 becomes 100f, while 250 stays 250f.
                    geofenceRadius = parameterRepository.getParameter(
                        PreferenceEnum.geofenceRadius,
                        role.projectId,
                        1
                    ).value.toFloat()

                    // Enforce a minimum radius
                    if (geofenceRadius < 100.0f) geofenceRadius = 100f

                    // Milliseconds from now until the next day's 05:00 for night shifts, or until
                    // 23:59 today otherwise.
                    waitTimeToStartTracking = getGeofenceDuration()

                    idRole = role.id

                    // The grace time is parsed with toInt, so only whole numbers are accepted
                    // here.
                    geofenceGraceTime = parameterRepository.getParameter(
                        PreferenceEnum.geofenceGraceTime,
                        role.projectId,
                        1
                    ).value.toInt()

                }

                // Whether the user may pause tracking
                val pauseTrackingParameter = parameterRepository.getParameterNull(
                    PreferenceEnum.showPauseButton.index,
                    role.projectId,
                    1
                )

                // getParameterNull allows the parameter to be missing; a missing row or value
                // defaults to 1, which shows the button, while 0 or any other number hides it.
                val showPauseTrackingButton: Int =
                    pauseTrackingParameter?.value?.toInt() ?: 1

                showPauseButtonToUser = showPauseTrackingButton == 1

            }

            // Arguments are positional, so their order must match the GeofenceConfig constructor.
            val config = GeofenceConfig(
                isEnabled,
                geofenceRadius,
                waitTimeToStartTracking,
                idRole,
                geofenceGraceTime,
                showPauseButtonToUser
            )

            data.postValue(config)

        }

        return data

    }

    /**
     * True only when a role is selected and its profile has the NIGHT_VISITS feature; the !! below
     * throws if the role id has no Role row.
     */
    private suspend fun isNightShift(): Boolean {
        var isNightShift = false

        val roleId = dataStoreRepository.getRoleSelected()

        if (roleId != null && roleId != 0) {

            val role = roleRepository.getRole(roleId)

            val isEnabled =
                featureRepository.getFeature(Features.NIGHT_VISITS, role!!.profileId) != null

            if (isEnabled) {
                isNightShift = true
            }

        }

        return isNightShift

    }

    private suspend fun getGeofenceDuration(): Long {

        val calendar = Calendar.getInstance()
        // The current instant is captured before the calendar is moved, so the difference returned
        // below is the wait measured from now.
        val utcCal = calendar.timeInMillis

        if (isNightShift()) {

            // Wait until next day at 5 am
            calendar.add(Calendar.DATE, 1)
            // The five-argument set replaces year, month, day, hour and minute but keeps the
            // current seconds and milliseconds. Adding one DATE first lets the calendar roll over
            // month and year ends. For example, at 22:00:10 the target is 05:00:10 the next day, a
            // wait of 25,200,000 ms.
            calendar.set(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE], 5, 0)

        } else {

            // Wait until 23:59 of the current day
            calendar.set(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DATE], 23, 59
            )

        }

        // For a day shift at 14:30:20 the target is 23:59:20, which gives 9 h 29 min, or
        // 34,140,000 ms. Any time within the 23:59 minute gives 0, because the seconds are kept.
        return calendar.timeInMillis - utcCal

    }

    fun getDelayControlConfig(): MutableLiveData<DelayControlConfig> {
        val response = MutableLiveData<DelayControlConfig>()

        // The coroutine body is a BaseViewModelGetDelayControlConfigClosure instance that receives
        // the response LiveData and this view model, and it runs on the IO dispatcher.
        viewModelScope.launch(
            Dispatchers.IO,
            block = BaseViewModelGetDelayControlConfigClosure(response, this)
        )

        return response
    }

    /**
     * Posts true if there are still pending routes or created focus tasks to send
     * */
    fun hasPendingSend(
    ): LiveData<Boolean> {

        val liveData = MutableLiveData<Boolean>()

        viewModelScope.launch(Dispatchers.IO) {

            // check for pending executions
            val cards =
                fVisitRepository.getVisitsRoutePendingSend()

            val pendingCreatedTasks =
                focusTaskCreatedRepository.getAllPendingFocusTaskCreated()

            // Pending reports are not counted here, unlike getDistinctVisitsUUIDSPendingSend; only
            // routes and created focus tasks decide the result.
            val pendingActions = cards.isNotEmpty() || pendingCreatedTasks.isNotEmpty()

            liveData.postValue(pendingActions)

        }

        return liveData

    }

    fun getDistinctVisitsUUIDSPendingSend(
        response: (
            hasPendingReports: Boolean,
            intervalTime: Int
        ) -> Unit
    ) {

        // Runs in GlobalScope, so the work is not cancelled with the view model, and the callback
        // is invoked on an IO thread; callers must switch to the main thread before touching
        // views.
        GlobalScope.launch(Dispatchers.IO) {

            // Execute what is necessary to send
            val pendingReports = factElementReportDetailRepository.getDistinctVisitsUUIDSPendingSend()
            val pendingRoutes = fVisitRepository.getVisitsRoutePendingSend()
            val pendingCreatedTasks =
                focusTaskCreatedRepository.getAllPendingFocusTaskCreated()

            // The interval is read from the system-scoped parameter, with -1 as the project id.
            val intervalTimeInReport = parameterRepository
                .getParameter(PreferenceEnum.timeIntervalInReportPackages, -1, ScopeType.system)

            // If the interval parameter is empty or not all digits, 10 is used instead.
            val timeInterval = if (intervalTimeInReport.value.isNotEmpty() && TextUtils.isDigitsOnly(intervalTimeInReport.value))
                // The isNotEmpty check is needed because TextUtils.isDigitsOnly returns true for
                // an empty string, which toInt would reject; for example "15" gives 15 and "1a"
                // falls back to 10. A digit string too large for Int still passes and makes toInt
                // throw.
                intervalTimeInReport.value.toInt()
            else 10


            // True when any of the three lists has entries; for example, no reports and no routes
            // but one created task still counts as pending.
            val pendingActions =
                pendingReports.isNotEmpty() || pendingRoutes.isNotEmpty() || pendingCreatedTasks.isNotEmpty()

            response(pendingActions, timeInterval)

        }

    }

    fun getDistinctVisitsUUIDSPendingSend(): MutableLiveData<Triple<Int, Int, Int>> {

        val liveData = MutableLiveData<Triple<Int, Int, Int>>()

        viewModelScope.launch(Dispatchers.IO) {

            // Execute what is necessary to send
            val pendingReports =
                factElementReportDetailRepository.getDistinctVisitsUUIDSPendingSend()

            // check for pending executions
            val pendingRoutes =
                fVisitRepository.getVisitsRoutePendingSend()

            val pendingCreatedTasks =
                focusTaskCreatedRepository.getAllPendingFocusTaskCreated()

            // The Triple is ordered routes, reports, created tasks, which differs from the order
            // of the queries; consumers must read first, second and third in that order.
            liveData.postValue(
                Triple(
                    pendingRoutes.size,
                    pendingReports.size,
                    pendingCreatedTasks.size
                )
            )

        }

        return liveData

    }

    fun needSyncByUpdateApp(): MutableLiveData<NeedSyncForUpdateApp> {

        val liveData = MutableLiveData<NeedSyncForUpdateApp>()

        viewModelScope.launch(Dispatchers.IO) {

            val user = userRepository.getUser()

            // A sync is needed only when a user exists and its stored versionApp differs from the
            // running application version; with no user, every value below stays false or 0.
            val needSyncByUpdateApp = user != null &&
                    Utilities.applicationVersion != user.versionApp

            var hasPendingSend = false
            var pendingReports = 0
            var useDataMobile = false
            var pendingDetails = 0

            if (needSyncByUpdateApp) {

                // Counts and the mobile-data choice are read only when hasPendingReports is true,
                // so otherwise the posted counts are 0 and useDataMobile is false.
                hasPendingSend = reportsRepository.hasPendingReports()

                if (hasPendingSend) {

                    // pendingReports is the number of distinct visit UUIDs with pending details,
                    // while pendingDetails is the count returned by countDetailsPendingForSend.
                    pendingReports =
                        factElementReportDetailRepository.getDistinctVisitsUUIDSPendingSend().size

                    pendingDetails =
                        factElementReportDetailRepository.countDetailsPendingForSend()

                    // Repair reports created by the affected version
                    if (user != null && user.versionApp == "2.01.106") {
                        // fixRegisters runs only for a user whose stored version equals that one
                        // string and only when reports are pending; the counts above were read
                        // before this repair runs.
                        reportsRepository.fixRegisters()
                    }

                    useDataMobile = dataStoreRepository.getValueCheckBoxUseDataMobile()

                }

            }

            // Arguments are positional, so their order must match the NeedSyncForUpdateApp
            // constructor.
            val data = NeedSyncForUpdateApp(
                needSyncByUpdateApp, hasPendingSend,
                useDataMobile, pendingReports, pendingDetails
            )

            liveData.postValue(data)

        }

        return liveData

    }

    /**
     * Any caller can push a pair through notifyCheckPendingReportsToSend, and every observer of
     * checkPendingReportsToSend receives it; the public getter exposes it only as read-only
     * LiveData.
     */
    private val _checkPendingReportsToSend = MutableLiveData<Pair<Int, Int>>()

    fun notifyCheckPendingReportsToSend(data: Pair<Int, Int>) {
        _checkPendingReportsToSend.postValue(data)
    }

    val checkPendingReportsToSend: LiveData<Pair<Int, Int>>
        get() = _checkPendingReportsToSend

    fun getFeatureDialogFlag(): LiveData<Boolean> {
        val featureDialogFlag = dataStoreRepository.getFeatureDialogFlag()
        // The data store value passes through BaseViewModelGetFeatureDialogFlagInlinedMapClosure,
        // and asLiveData then collects it only while the result has active observers.
        return BaseViewModelGetFeatureDialogFlagInlinedMapClosure(featureDialogFlag).asLiveData()
    }

    fun setFeatureDialogFlag(flag: Boolean) {
        // No coroutine is launched here, so the write runs on the caller's thread.
        dataStoreRepository.setFeatureDialogFlagSync(flag)
    }

    fun getLastSyncSuccess(): LiveData<Sync?> {

        val lastSyncSuccessLiveData = MutableLiveData<Sync?>()

        viewModelScope.launch(Dispatchers.IO) {

            // Fresh formatters are created for each call, so no instance is shared between
            // coroutines; both use the default locale, which decides the month name in the output.
            val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
            val newSimpleDateFormat = SimpleDateFormat("dd MMMM yyyy")

            val lastSyncSuccess =  syncRepository.getLastSyncSuccess()

            // Convert the stored date format to a readable one
            if(lastSyncSuccess != null) {

                // Parses the stored yyyyMMdd string and reformats it as day, full month name and
                // year. A string that does not match makes parse throw ParseException, which ends
                // the coroutine without posting.
                val dateHold = newSimpleDateFormat.format(
                    simpleDateFormat.parse(lastSyncSuccess.date))

                // The date field of the Sync returned by the repository is overwritten, so the
                // posted object holds the readable form rather than the stored one.
                lastSyncSuccess.date = dateHold

            }

            lastSyncSuccessLiveData.postValue(lastSyncSuccess)

        }

        return lastSyncSuccessLiveData

    }

    // Listen the instructions
    fun listenInstructions(text: String): MutableLiveData<ListenResult> {
        val listenResultLiveData = MutableLiveData<ListenResult>()

        // Launched on viewModelScope's default Main dispatcher; the repository receives the
        // LiveData and posts the ListenResult itself.
        viewModelScope.launch {
            speechRepository.listenInstructionsAtHome(text, listenResultLiveData)
        }

        return listenResultLiveData
    }

    fun getStatusCheckBoxUseDataMobile(): MutableLiveData<Boolean> {

        val returnLiveData = MutableLiveData<Boolean>()

        // Launched without Dispatchers.IO, so the read starts on the main dispatcher; the value
        // still reaches observers through postValue.
        viewModelScope.launch {
            val resultCheckStatus = dataStoreRepository.getValueCheckBoxUseDataMobile()

            returnLiveData.postValue(resultCheckStatus)
        }

        return returnLiveData

    }

    fun setStatusCheckBoxUseDataMobile(isCheckedUseDataMobile: Boolean) {

        // The write is launched and not awaited, so this method returns before the value is
        // stored.
        viewModelScope.launch {
            dataStoreRepository.setValueCheckBoxUseDataMobile(isCheckedUseDataMobile)
        }

    }

    /**
     * Every argument except commentToRegister has a default (an empty UUID or -1), so callers pass
     * only the ids they have for the action.
     */
    fun registerActionOnTrackingActionUser(
        visitUUID: String = "",
        sectionId: Int = -1,
        moduleId: Int = -1,
        fModuleReportId: Int = -1,
        commentToRegister: String
    ) {
        // The database write runs on the IO dispatcher and is not awaited; it is cancelled if the
        // view model is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            trackingActionUserRepository.registerActionOnDataBase(
                visitUUID = visitUUID,
                sectionId = sectionId,
                moduleId = moduleId,
                fModuleReportId = fModuleReportId,
                commentToRegister = commentToRegister
            )
        }
    }

}
