/*
 * Receives Firebase Cloud Messaging callbacks, stores incoming actions as Notification rows, and
 * starts the local work each action needs. A data message is unwrapped along default, data,
 * message and notification; then processNotification walks the actions array. For each action it
 * builds one Notification record, dispatches on its type and action id, and then asks
 * NotificationRepository.executeNotification to run it in a background coroutine. Depending on the
 * action, it may also enqueue WorkManager jobs, send local broadcasts, or hand a title and message
 * to LocalNotificationService. Token refreshes are saved in DataStoreRepository and pushed through
 * S3Repository, which registers the token and creates the endpoint.
 */
package com.rennetec.iii.service

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.rennetec.iii.MainActivity
import com.rennetec.iii.R
import com.rennetec.iii.db.model.Notification
import com.rennetec.iii.db.model.Sync
import com.rennetec.iii.enums.NotificationAction
import com.rennetec.iii.enums.NotificationType
import com.rennetec.iii.enums.SendStatus
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.repository.FactElementReportRepository
import com.rennetec.iii.repository.FocusTaskRepository
import com.rennetec.iii.repository.NotificationRepository
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.repository.S3Repository
import com.rennetec.iii.repository.SyncRepository
import com.rennetec.iii.repository.VisionRepository
import com.rennetec.iii.ui.visits.capture.CaptureSingleAnswerFragment
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.NotificationUtils
import com.rennetec.iii.workers.IRResultsWorker
import com.rennetec.iii.workers.SyncWorker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Hilt injects the repositories before any callback runs, so every lateinit field is set by the
 * time a message arrives. The service is its own CoroutineScope, and launch is used wherever
 * repository calls or WorkManager enqueueing must leave the callback thread.
 */
@AndroidEntryPoint
class NotificationFirebaseService : Hilt_NotificationFirebaseService(), CoroutineScope {

    @Inject
    lateinit var dataStoreRepository: DataStoreRepository
    @Inject
    lateinit var s3Repository: S3Repository
    @Inject
    lateinit var syncRepository: SyncRepository
    @Inject
    lateinit var notificationRepository: NotificationRepository
    @Inject
    lateinit var factElementReportRepository: FactElementReportRepository
    @Inject
    lateinit var roleRepository: RoleRepository
    @Inject
    lateinit var visionRepository: VisionRepository

    /**
     * Every launch in this class runs on the IO dispatcher. The context carries no Job, so
     * launched coroutines have no parent and are not cancelled through this scope.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.IO

    companion object {
        /**
         * Log tag shared by the token and message logs in this class; some branches log under a
         * separate literal tag instead.
         */
        val TAG = "PUSH-NOTIFICATION"
    }

    /**
     * The new token is written to the data store before getTokenApp runs, because getTokenApp
     * reads it back with getTokenFirebaseSync instead of receiving it as an argument. Reordering
     * these calls would create the endpoint with the previous token.
     */
    override fun onNewToken(tokenFirebase: String) {
        super.onNewToken(tokenFirebase)
        Log.d(TAG, "Refreshed token: $tokenFirebase")
        dataStoreRepository.setTokenFirebaseSync(tokenFirebase)
        sendRegistrationToServer(tokenFirebase)
        getTokenApp()
    }

    /**
     * Only payloads nested as default, data, message and notification reach processNotification.
     * If any level is missing, the message is dropped without logging beyond the first line. The
     * default value is parsed with org.json, so a value that is not a JSON object throws
     * JSONException from this callback.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.e(TAG, "Message received")
        if(remoteMessage.data.isNotEmpty()){
            if(remoteMessage.data.containsKey("default")){
                val defaultJson = remoteMessage.data["default"]
                val json = JSONObject(defaultJson)
                if(json.has("data")){
                    val jsonData = json.getJSONObject("data")
                    if(jsonData.has("message")){
                        val jsonMessage = jsonData.getJSONObject("message")
                        if(jsonMessage.has("notification")){
                            val jsonNotification = jsonMessage.getJSONObject("notification")
                            processNotification(jsonNotification)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each entry in actions becomes its own Notification, sharing the outer id and one timestamp.
     * Whether anything is shown is tracked in shouldShowNotification: it starts true, and branches
     * that produce their own feedback set it to false. A payload without id skips all storage,
     * keeps the flag true, and goes straight to the final show check.
     */
    private fun processNotification(notification: JSONObject) {
        var shouldShowNotification = true

        if(notification.has("id")) {
            // getInt throws if id is present but not a number, which aborts processing of every
            // action in this message.
            val notificationId = notification.getInt("id")
            Log.e(TAG, "Processing notificationId = $notificationId")
            // One Date is taken per message, so all actions in it get identical received and
            // processed times in whole seconds. For example, 7,250 milliseconds becomes 7, because
            // of integer division.
            val currentDate = Date()
            if(notification.has("actions")) {
                val actions = notification.getJSONArray("actions")
                for (i in 0 until actions.length()) {
                    val action = actions.getJSONObject(i)
                    // The id and type fields are mandatory: getInt throws when either is missing,
                    // and the enum lookups map the numbers to the values the when blocks below
                    // match on.
                    val notificationAction = NotificationAction.valueOfEnum(action.getInt("id"))
                    val notificationType = NotificationType.valueOfEnum(action.getInt("type"))
                    // A roleId that is missing or explicitly JSON null both become -1, so
                    // downstream code sees a single sentinel for no role.
                    val roleId = if(action.has("roleId") && action["roleId"] != JSONObject.NULL) {
                        action.getInt("roleId")
                    } else {
                        -1
                    }
                    // optJSONObject returns null when extras is absent or is not an object. Such
                    // rows store the string "{}", which getJSONFromExtras can parse later.
                    val actionExtras = action.optJSONObject("extras")
                    val notificationToSave = Notification(
                        notificationId = notificationId,
                        actionId = notificationAction.index,
                        roleId = roleId,
                        timestampReceived = (currentDate.time/1000).toInt(),
                        sendReceived = SendStatus.ALMOST_SEND.index,
                        timeProcessed = (currentDate.time/1000).toInt(),
                        sendDone = SendStatus.ALMOST_SEND.index,
                        seen = 0,
                        extra = actionExtras?.toString() ?: "{}",
                        deleted = 0
                    )

                    Log.e(TAG, "Processing type = " + notificationType + " , notification = " + notificationToSave)
                    when (notificationType) {
                        // Every vision add-on action sets shouldShowNotification to false. The two
                        // handled actions instead refresh the vision notification through
                        // VisionRepository.showNotificationVision.
                        NotificationType.VISION_ADDON -> {
                            when (notificationAction) {
                                NotificationAction.VISION_ADDON_CATEGORY_OK -> {
                                    // A missing visionVisitId becomes -1, and that -1 is passed to
                                    // the lookup unchanged; unlike FOCUS_TASK below, this branch
                                    // has no guard for it.
                                    val visionVisitId = notificationToSave.getJSONFromExtras().optLong("visionVisitId", -1L)
                                    val parentNotification = notificationRepository.getNotificationVisionAddonReadyByVisitId(visionVisitId)
                                    parentNotification?.getJSONFromExtras()?.put("analyseValid", true)
                                    // The dsc text of this action is copied onto the parent as
                                    // textAnalyseReady, and analyseValid is true here, against
                                    // false in the FOCUS_TASK branch. The parent's seen flag is
                                    // reset to 0 and the parent is inserted again.
                                    parentNotification?.getJSONFromExtras()?.put("textAnalyseReady", notificationToSave.getJSONFromExtras().optString("dsc", ""))
                                    parentNotification?.seen = 0
                                    parentNotification?.let {
                                        notificationRepository.insert(it)
                                    }
                                    // The child adopts the parent's parentNotificationId, which
                                    // the READY branch sets to the negated id. With no parent
                                    // found it gets -1.
                                    notificationToSave.parentNotificationId = parentNotification?.parentNotificationId ?: -1
                                    notificationRepository.insert(notificationToSave)
                                    // The row is inserted and then removed with deleteById. After
                                    // this sequence the action row is not kept, while the parent
                                    // written above stays.
                                    notificationRepository.deleteById(notificationToSave)
                                    visionRepository.showNotificationVision(this, factElementReportRepository)
                                    Log.d("Notification", notificationAction.toString())
                                    shouldShowNotification = false
                                }

                                NotificationAction.VISION_ADDON_READY -> {
                                    // The parent link is the negated notification id; for id 42
                                    // this is -42. That keeps it apart from positive ids and lets
                                    // CATEGORY_OK children copy it from the stored parent.
                                    notificationToSave.parentNotificationId = -1 * notificationId
                                    // createParent builds a separate VISION_PARENT row from this
                                    // action. That parent row is what
                                    // getNotificationVisionAddonReadyByVisitId later returns when
                                    // CATEGORY_OK or FOCUS_TASK updates arrive.
                                    val notificationParent = notificationToSave.createParent(NotificationAction.VISION_PARENT)
                                    notificationRepository.insert(notificationToSave)
                                    notificationRepository.insert(notificationParent)
                                    notificationRepository.deleteById(notificationToSave)
                                    visionRepository.showNotificationVision(this, factElementReportRepository)
                                    Log.d("Notification", notificationAction.toString())
                                    shouldShowNotification = false
                                }

                                else -> {
                                    shouldShowNotification = false
                                }
                            }
                        }

                        NotificationType.OPERATING_RULES -> {
                            when (notificationAction) {
                                NotificationAction.FOCUS_TASK -> {
                                    val visionVisitId = notificationToSave.getJSONFromExtras().optLong("visionVisitId", -1L)
                                    // The parent is updated only when the extras carry a
                                    // visionVisitId. Either way the focus task row is stored and
                                    // the broadcast below is sent.
                                    if(visionVisitId != -1L) {
                                        val parentNotification = notificationRepository.getNotificationVisionAddonReadyByVisitId(visionVisitId)
                                        parentNotification?.getJSONFromExtras()?.put("analyseValid", false)
                                        parentNotification?.getJSONFromExtras()?.put("textAnalyseReady", notificationToSave.getJSONFromExtras().optString("dsc", ""))
                                        parentNotification?.seen = 0
                                        parentNotification?.let {
                                            notificationRepository.insert(it)
                                        }
                                        notificationToSave.parentNotificationId = parentNotification?.parentNotificationId ?: -1
                                        notificationToSave.deleted = 0
                                    }
                                    notificationRepository.insert(notificationToSave)
                                    //Send Broadcast
                                    shouldShowNotification = false
                                    // Listeners for focus tasks are told through
                                    // LocalBroadcastManager, so the broadcast stays inside this
                                    // app's process. The Intent carries only the action string, so
                                    // receivers must load the data from storage.
                                    Intent(FocusTaskRepository.ACTION_BROADCAST_RECEIVE_FOCUS_TASK).also { intentBroadcast ->
                                        LocalBroadcastManager.getInstance(this).sendBroadcast(intentBroadcast)
                                    }
                                }

                                // These operating rule actions are only stored here; the work they
                                // trigger happens in executeNotification at the end of the loop.
                                NotificationAction.ADD_WORK_PLAN, NotificationAction.UPDATE_WORK_PLAN,
                                NotificationAction.DELETE_WORK_PLAN, NotificationAction.SCHEDULED,
                                NotificationAction.MODULE_PUBLISHING, NotificationAction.CATALOGS -> {
                                    notificationRepository.insert(notificationToSave)
                                }

                                NotificationAction.UPDATE_PRODUCT_SCOPE -> {
                                    // One row per active role, reusing the same object with roleId
                                    // changed before each insert.
                                    roleRepository.getActiveRolesQuery().forEach { role ->
                                        notificationToSave.roleId = role.id
                                        // After the loop the object keeps the last active role's
                                        // id, and that is the value the executeNotification launch
                                        // below receives. With no active roles nothing is inserted
                                        // and roleId stays as parsed.
                                        notificationRepository.insert(notificationToSave)
                                    }
                                }

                                else -> {}
                            }
                        }

                        NotificationType.USER -> {
                            when (notificationAction) {
                                NotificationAction.INVITATION -> {
                                    // The local notification is shown only when insert returns a
                                    // positive result. That comparison is the only check here on
                                    // the value insert returns.
                                    val result = notificationRepository.insert(notificationToSave)
                                    if (result > 0) {
                                        showNotification(getString(R.string.app_name), getString(R.string.invitation_notification))
                                    }
                                }
                                NotificationAction.PROFILE -> {
                                    val result = notificationRepository.insert(notificationToSave)
                                    if (result > 0) {
                                        showNotification(getString(R.string.app_name), getString(R.string.update_profile_notification))
                                    }
                                }
                                // These user actions are stored without any visible notification;
                                // shouldShowNotification stays true.
                                NotificationAction.USER_VALIDATION, NotificationAction.UPDATE_ROLE, NotificationAction.UNASSIGN_ROLE -> {
                                    notificationRepository.insert(notificationToSave)
                                }
                                NotificationAction.PROCESS_INVITATION -> {
                                    notificationRepository.insert(notificationToSave)
                                }
                                NotificationAction.LOGOUT -> {
                                    val result = notificationRepository.insert(notificationToSave)
                                    if (result > 0) {
                                        showNotification(getString(R.string.app_name), getString(R.string.logout_notification))
                                    }
                                }
                                else -> {}
                            }
                        }

                        NotificationType.SYSTEM -> {
                            when (notificationAction) {
                                NotificationAction.PARAMETERS, NotificationAction.UPDATE_FEATURES -> {
                                    notificationRepository.insert(notificationToSave)
                                }
                                NotificationAction.FORCE_SYNC -> {
                                    // FORCE_SYNC needs an extras object. With none, actionExtras
                                    // is null and the non-null assertion throws, ending processing
                                    // of this message. forceSync and time are likewise read with
                                    // throwing getters.
                                    actionExtras!!.let { extras ->
                                        Log.d(TAG, extras.toString())
                                        val forceAutomaticSync = extras.getInt("forceSync")
                                        val timeSync = extras.getString("time")
                                        extras.getString("timeZone") //TODO timeZone que se puede hacer con el?
                                        val workManager = WorkManager.getInstance(this)
                                        val constraints = Constraints.Builder().build()

                                        // forceSync equal to 1 sets is_from_update_app in the
                                        // worker input and also the force-sync flag in the data
                                        // store. Any other number, such as 0 or 2, sets both to
                                        // false.
                                        val dataSync = workDataOf(
                                            "started_by" to Sync.Trigger.Notification.index,
                                            "is_from_login" to false,
                                            "is_from_update_app" to (forceAutomaticSync == 1),
                                        )

                                        val syncWorkRequest = OneTimeWorkRequestBuilder<SyncWorker>()
                                            .setConstraints(constraints)
                                            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                                            .setInputData(dataSync).build()

                                        // Inside this coroutine the force-sync flags and a Sync
                                        // row with trigger Notification are written before the
                                        // worker is enqueued, so SyncWorker runs only after they
                                        // are stored.
                                        launch {
                                            dataStoreRepository.setForceSyncWithCaptureSync(forceAutomaticSync == 1)
                                            dataStoreRepository.setLastTimeForceSyncWithCaptureSync(timeSync)
                                            val sync = Sync().apply { started_by = Sync.Trigger.Notification.index }
                                            syncRepository.saveSync(sync)

                                            // APPEND on the shared unique sync name queues this
                                            // request behind any sync already pending under that
                                            // name instead of replacing it.
                                            workManager.enqueueUniqueWork(
                                                SyncWorker.TAG_SERVICE_SYNC_UNIQUE,
                                                ExistingWorkPolicy.APPEND,
                                                syncWorkRequest
                                            )
                                        }
                                    }
                                }
                                NotificationAction.MANUAL_DATABASE -> {
                                    notificationRepository.insert(notificationToSave)
                                }
                                NotificationAction.GENERIC_ALERT -> {
                                    // The generic alert is shown right away from the extras and is
                                    // not inserted here. The executeNotification launch below
                                    // still receives it.
                                    showGenericAlertFromPush(notificationToSave)
                                }
                                // UPDATE_SPONSORED is recognised but stores nothing; only the
                                // final executeNotification launch sees it.
                                NotificationAction.UPDATE_SPONSORED -> { }
                                NotificationAction.SQL_FIX -> {
                                    Log.e(TAG, "Llego SQL")
                                    notificationRepository.insert(notificationToSave)
                                }
                                else -> {}
                            }
                        }

                        NotificationType.IMAGE_RECOGNITION -> {
                            when (notificationAction) {
                                NotificationAction.IR_RESULTS -> {
                                    // The sceneUUID in the extras links this push to a stored fact
                                    // element report. Without sceneUUID, no alert is built and no
                                    // worker is enqueued, but the broadcast at the end of this
                                    // branch is still sent.
                                    val irsResultJson = notificationToSave.getJSONFromExtras()
                                    val irSeeResultsMessage = applicationContext.resources.getString(R.string.ir_see_results)
                                    var alertMsg = ""
                                    if(irsResultJson.has("sceneUUID")) {
                                        val irSceneUUID = irsResultJson.getString("sceneUUID")
                                        // The alert text is built only when a report with this
                                        // scene UUID exists. Otherwise alertMsg stays empty and
                                        // the local notification is skipped, though the results
                                        // worker below may still be enqueued.
                                        factElementReportRepository.getFactElementReportByIRSceneUUID(irSceneUUID)?.let { factElementReport ->
                                            val place = factElementReport.visitRouteFlat?.place
                                            val element = factElementReport.captureElementWithData.captureElement
                                            // The product scope title is the first part of the
                                            // pair from the first detail whose irSceneUUID
                                            // matches. It is null when no detail matches.
                                            val productScopeTitle = factElementReport.getDetails()
                                                    .firstOrNull { fer -> fer.irSceneUUID.equals(irSceneUUID) }
                                                    ?.titleAnSubtitleFromProductScope?.first

                                            // A title equal to this literal, like the empty
                                            // string, adds no suffix. Every other value, including
                                            // null, is appended after a dash.
                                            val productScopeText = if (productScopeTitle == "No definido") "" else "- $productScopeTitle"
                                            // Missing place parts print as null through string
                                            // templates, because place is nullable here.
                                            alertMsg = "$irSeeResultsMessage - ${place?.placeDsc} , ${element.elementDsc} $productScopeText"
                                        }

                                        if(alertMsg.isNotEmpty()) {
                                            val intent = Intent().apply {
                                                putExtra("title", irSeeResultsMessage)
                                                putExtra("message", alertMsg)
                                            }
                                            LocalNotificationService.enqueueWork(applicationContext, intent)
                                        }

                                        // The results worker runs only when irValidResults is
                                        // true. A missing fVisitUUID or
                                        // captureModuleVersionResults falls back to "" or -1 in
                                        // the worker input.
                                        if(irsResultJson.has("irValidResults") && irsResultJson.getBoolean("irValidResults")) {

                                            var fVisitUUID = ""
                                            var captureModuleVersionId = -1
                                            if(irsResultJson.has("fVisitUUID")) {
                                                fVisitUUID = irsResultJson.getString("fVisitUUID")
                                            }
                                            if(irsResultJson.has("captureModuleVersionResults")) {
                                                captureModuleVersionId = irsResultJson.getInt("captureModuleVersionResults")
                                            }
                                            val workManager = WorkManager.getInstance(this)
                                            val constraints = Constraints.Builder().build()
                                            val data = workDataOf(
                                                "f_visit_uuid" to fVisitUUID,
                                                "capture_module_version_id" to captureModuleVersionId,
                                            )

                                            val irResultsWorkerRequest = OneTimeWorkRequestBuilder<IRResultsWorker>()
                                                .setConstraints(constraints)
                                                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                                                .setInputData(data).build()

                                            // Uses the fixed unique name "ir_result_work" with
                                            // APPEND_OR_REPLACE, so results from consecutive pushes
                                            // run one after another, and a failed one does not fail
                                            // the later ones.
                                            workManager.enqueueUniqueWork("ir_result_work", ExistingWorkPolicy.APPEND_OR_REPLACE, irResultsWorkerRequest)
                                        }
                                    }

                                    // This broadcast goes out for every IR_RESULTS action, whether
                                    // or not a report matched or a worker was enqueued. It lets
                                    // the capture screen refresh.
                                    Intent(CaptureSingleAnswerFragment.ACTION_BROADCAST_IR_RESULT).also { intentBroadcast ->
                                        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intentBroadcast)
                                    }

                                }

                                else -> {}
                            }
                        }

                        NotificationType.PLACE -> {
                            when (notificationAction) {
                                NotificationAction.PLACE_CLASSIFICATION, NotificationAction.UPDATE_PLACE -> {
                                    roleRepository.getActiveRolesQuery().forEach { role ->
                                        notificationToSave.roleId = role.id
                                        notificationRepository.insert(notificationToSave)
                                    }
                                }
                                else -> {}
                            }
                        }

                        // Every ticket action, even one that falls into the else branch, ends with
                        // a local notification that opens the tickets fragment. The branch sets
                        // shouldShowNotification to false.
                        NotificationType.TICKET -> {
                            when (notificationAction) {
                                NotificationAction.ADD_TICKET -> {
                                    notificationRepository.insert(notificationToSave)
                                }
                                NotificationAction.TICKET_COMMENTED -> {
                                    notificationRepository.insert(notificationToSave)
                                    Log.d("Notification", notificationAction.toString())
                                }
                                NotificationAction.TICKET_EDITED -> {
                                    notificationRepository.insert(notificationToSave)
                                    Log.d("Notification", notificationAction.toString())
                                }
                                NotificationAction.TICKET_STATUS_CHANGED, NotificationAction.TICKET_ASSIGN_CHANGED -> {
                                    Log.d("Notification", action.toString())
                                    notificationRepository.insert(notificationToSave)
                                }
                                else -> {}
                            }
                            /* SHOW NOTIFICATION */
                            val actionJsonExtras = notificationToSave.getJSONFromExtras()
                            var title = applicationContext.getResources().getString(R.string.notification_ticket_title)
                            // Only ADD_TICKET uses the add text; every other ticket action gets
                            // the edit text. A ticketCode in the extras is appended, for example "
                            // - 123" when ticketCode is "123".
                            var dsc = if(notificationAction == NotificationAction.ADD_TICKET) applicationContext.getResources().getString(R.string.notification_ticket_add_dsc)
                                      else applicationContext.getResources().getString(R.string.notification_ticket_edit_dsc)
                            if(actionJsonExtras.has("ticketCode")) {
                                dsc += " - ${actionJsonExtras.getString("ticketCode")}"
                            }

                            val intent = Intent().apply {
                                putExtra("title", title)
                                putExtra("message", dsc)
                                putExtra("navigation_fragment", MainActivity.FRAGMENT_TICKETS)
                            }
                            LocalNotificationService.enqueueWork(applicationContext, intent)
                            shouldShowNotification = false
                        }

                        NotificationType.PRODUCT -> {
                            when (notificationAction) {
                                NotificationAction.UPDATE_PRODUCT -> {
                                    // Same pattern as the product scope branch: one insert per
                                    // active role, reusing the same object, which keeps the last
                                    // role's id.
                                    roleRepository.getActiveRolesQuery().forEach { role ->
                                        notificationToSave.roleId = role.id
                                        notificationRepository.insert(notificationToSave)
                                    }
                                }

                                NotificationAction.CAPTURE_DETAIL_LIMIT -> {
                                    Log.d("Notification", action.toString())
                                    notificationRepository.insert(notificationToSave)
                                }

                                else -> {}
                            }
                        }

                        else -> {}
                    }

                    // Runs for every parsed action, whatever the branch above did. When
                    // executeNotification returns true, the row is marked deleted and updated with
                    // the same seconds value taken at the start. Because it is launched, it may
                    // finish after notificationStatus and after later loop iterations.
                    launch {
                        if(notificationRepository.executeNotification(notificationToSave, this@NotificationFirebaseService)) {
                            notificationToSave.timeProcessed = (currentDate.time / 1000).toInt()
                            notificationToSave.deleted = 1
                            notificationRepository.update(notificationToSave)
                        }
                    }
                }
            }
            // notificationStatus runs once per message id, after all actions have been dispatched,
            // but without waiting for the executeNotification coroutines.
            notificationRepository.notificationStatus(notificationId)
        }

        /* SHOW NOTIFICATION */
        if(shouldShowNotification)
            showNotificationOnNotificationReceived()
    }

    /**
     * The extras type 1 selects the new-version texts from resources, filled with the extras
     * version; any other type takes title, content, subContent and url from the extras. optString
     * yields "" for missing keys, so without a url the notification is built with no tap action.
     * Any exception is reported through FieldLog and not rethrown.
     */
    private fun showGenericAlertFromPush(n: Notification, intent: PendingIntent? = null) {
        try {
            var title: String
            var content: String
            var subContent: String
            var url: String
            val notificationUtils = NotificationUtils(this)

            if (n.getJSONFromExtras().optInt("type") == 1) {
                title = getString(R.string.generic_alert_title_new_version)
                content = getString(R.string.generic_alert_content_new_version, n.getJSONFromExtras().optString("version"))
                subContent = getString(R.string.generic_alert_subcontent_new_version)
                url =  "https://play.google.com/store/apps/details?id=com.rennetec.iii"
            } else {
                title = n.getJSONFromExtras().optString("title")
                content = n.getJSONFromExtras().optString("content")
                subContent = n.getJSONFromExtras().optString("subContent")
                url = n.getJSONFromExtras().optString("url")
            }

            if(url.isNotEmpty()) {
                val intentToOpenWindow = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
                // is added there; older versions use no flags. Request code 0 is fixed, so every
                // generic alert shares the same PendingIntent identity.
                val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(this, 0, intentToOpenWindow, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                } else {
                    PendingIntent.getActivity(this, 0, intentToOpenWindow, 0)
                }
                // The notification id is the fixed INFO_ID constant, the same in both calls, so
                // every generic alert is posted under one id.
                notificationUtils.basicNotification(
                    notifyId = NotificationUtils.INFO_ID,
                    title = title,
                    content = content,
                    subContent = subContent,
                    intent = pendingIntent,
                    autoCancel = true,
                    wideArea = true,
                    isWithPending = true
                )

            } else {
                notificationUtils.basicNotification(
                    notifyId = NotificationUtils.INFO_ID,
                    title = title,
                    content = content,
                    subContent = subContent,
                    wideArea = true
                )
            }

        } catch (e: Exception) {
            FieldLog.e("SYSADMIN_MOBILE", "Generic notification could not be shown: ${e.message}", false, true, exception = e)
        }
    }

    private fun showNotificationOnNotificationReceived() {
        val notificationUtils = NotificationUtils(this)
    }

    /**
     * Nothing is stored or sent unless READ_PHONE_STATE is granted. Then the token is saved both
     * as the SNS token and as its backup, with null stored as "", and it is sent in the background
     * only when it is non-null.
     */
    private fun sendRegistrationToServer(token: String?) {
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            dataStoreRepository.setTokenSnsSync(token ?: "")
            dataStoreRepository.setTokenSnsBackupSync(token ?: "")
            token?.let {
                launch { s3Repository.sendSNSToken(context = this@NotificationFirebaseService, snsToken = it) }
            }
        }
    }

    /**
     * The Firebase token is read synchronously before launching, so the coroutine uses the value
     * saved by onNewToken. The endpoint ARN is stored only when createEndPoint returns a non-null
     * value.
     */
    private fun getTokenApp() {
        val tokenSnsToken = dataStoreRepository.getTokenFirebaseSync()
        launch {
            val token = s3Repository.getToken()
            s3Repository.createEndPoint(context = this@NotificationFirebaseService, tokenFirebase = tokenSnsToken, tokenJSON = token)?.let {
                dataStoreRepository.setPropertyEndpointArnSync(it)
            }
        }

    }

    /**
     * The title and message go to LocalNotificationService as Intent extras. navigation_fragment
     * is added only for values above 0, so the default -1 leaves it out and the notification has
     * no target screen.
     */
    private fun showNotification(title: String, content: String, navigationFragment: Int = -1) {
        val intent = Intent().apply {
            putExtra("title", title)
            putExtra("message", content)
            if(navigationFragment > 0) {
                putExtra("navigation_fragment", navigationFragment)
            }
        }
        LocalNotificationService.enqueueWork(this, intent)
    }
}
