/*
 * Stores and reads notification rows through a DAO, reports delivery status to a remote source,
 * and carries out the actions that notifications request. Rows are inserted with their extras
 * serialized to JSON. executeNotification later parses the action id and those extras and hands
 * the work to ticket, focus task, Amazon and custom report repositories taken from a Hilt entry
 * point. A handled row is soft-deleted by setting deleted and stamping timeProcessed in seconds.
 * The mark-as-seen methods also cancel the matching system notification, whose id is a prefix
 * constant followed by the entity id.
 */
package com.rennetec.iii.repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.rennetec.iii.MainApplication
import com.rennetec.iii.Utils.StoLog
import com.rennetec.iii.communication.remote.NotificationRemoteDataSource
import com.rennetec.iii.db.dao.NotificationDAO
import com.rennetec.iii.db.model.Notification
import com.rennetec.iii.enums.NotificationAction
import com.rennetec.iii.service.NotificationFirebaseService
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.NotificationUtils
import com.rennetec.iii.workers.AttachmentWorker
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Every coroutine launched from this scope runs on Dispatchers.IO; the context holds no Job, so
 * launched coroutines have no parent in this scope.
 */
class NotificationRepository @Inject constructor(
    private val remoteDataSource: NotificationRemoteDataSource,
    private val localDataSource: NotificationDAO,
    private val context: Context,
) : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Gets singleton-scoped repositories from the application graph instead of taking them as
     * constructor parameters.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryDependencies {
        fun ticketRepository(): TicketRepository
        fun focusTaskRepository(): FocusTaskRepository
        fun amazonRepository(): AmazonRepository
        fun customReportRepository(): CustomReportRepository
    }

    /**
     * Resolved on first access only, while amazonRepository and customReportRepository below are
     * fetched as soon as the repository is constructed.
     */
    val ticketRepository: TicketRepository by lazy {
        initTicketRepository()
    }

    val focusTaskRepository: FocusTaskRepository by lazy {
        initFocusTaskRepository()
    }

    /**
     * MainApplication.instance must already be set when this repository is built; the !! throws a
     * NullPointerException during construction otherwise.
     */
    var hiltEntryPoint: RepositoryDependencies = EntryPointAccessors.fromApplication(
        MainApplication.instance!!.applicationContext,
        RepositoryDependencies::class.java
    )
    val amazonRepository = hiltEntryPoint.amazonRepository()
    val customReportRepository = hiltEntryPoint.customReportRepository()

    private fun initTicketRepository() : TicketRepository {
        return hiltEntryPoint.ticketRepository()
    }

    private fun initFocusTaskRepository() : FocusTaskRepository {
        return hiltEntryPoint.focusTaskRepository()
    }

    /**
     * Copies the parsed extras back into the extra column as a JSON string before the DAO insert,
     * and returns the Long that the DAO returns.
     */
    fun insert(notification: Notification): Long {
        notification.extra = notification.getJSONFromExtras().toString()
        return localDataSource.insert(notification)
    }

    fun getNotificationsAlmostSend() = localDataSource.getNotificationsAlmostSend().orEmpty()

    /**
     * Soft delete: the row stays in the table, and deleted = 1 plus the processing time mark it as
     * removed. For example, 1,234,567,890,123 ms becomes 1,234,567,890 s.
     */
    fun deleteById(notification: Notification) {
        val now = Date()
        notification.deleted = 1
        // timeProcessed is stored in seconds
        notification.timeProcessed = (now.time / 1000L).toInt()
        localDataSource.update(notification)
    }

    fun updateNotificationStatusWasSend(notificationId: Int) {
        localDataSource.updateNotificationStatusWasSend(notificationId)
    }

    fun updateNotificationToSync() {
        this.syncOldNotificationList()
    }

    fun update(notification: Notification) {
        localDataSource.update(notification)
    }

    fun getNotificationsByActionIdAndNotSeen(actionId: Int) = localDataSource.getNotificationsByActionIdAndNotSeen(actionId)

    fun countNotificationByActionIdAndParentId(actionId: Int, parentNotificationId: Int): Int {
        return localDataSource.countNotificationByActionIdAndParentId(actionId, parentNotificationId)
    }

    fun getNotificationByActionIdAndParentId(actionId: Int, parentNotificationId: Int): LiveData<Notification> {
        return localDataSource.getNotificationByActionIdAndParentId(actionId, parentNotificationId)
    }

    /**
     * Each read of these getters calls the DAO again and gets a new Flow.
     */
    val notificationsASC: Flow<List<Notification>>
        get() = localDataSource.getNotificationsASC()

    val notificationsDESC: Flow<List<Notification>>
        get() = localDataSource.getNotificationsDESC()

    val notificationsWithChildrenASC: Flow<List<Notification.NotificationWithChildren>>
        get() = localDataSource.getNotificationsWithChildrenASC()

    val notificationsWithChildrenDESC: Flow<List<Notification.NotificationWithChildren>>
        get() = localDataSource.getNotificationsWithChildrenDESC()

    /**
     * Returns a plain List synchronously on every read, while the neighbouring properties return
     * Flow.
     */
    val notificationsWithChildrenQueryDESC: List<Notification.NotificationWithChildren>
        get() = localDataSource.getNotificationsWithChildrenQueryDESC()

    fun getNotificationsByType(type: Int): List<Notification> {
        return localDataSource.getNotificationsByType(type)
    }

    fun getNotificationsByActionsInList(types: List<Int>): List<Notification> {
        return localDataSource.getNotificationsByActions(types)
    }

    fun getNotificationsByActionsForSync(types: List<Int>): List<Notification> {
        return localDataSource.getNotificationsByActionsForSync(types)
    }

    /**
     * Joining the one-element list gives just the ticket id as a string. The ids of the unread
     * notifications it returns are joined with ", " into one argument for
     * updateNotificationNotSeen.
     */
    fun setSeenNotificationTicket(ticketId: Long) {
        val idList: List<String> = listOf(ticketId.toString())
        val listNotificatons = localDataSource.getLastNotificationTicketNotRead(idList.joinToString())
        if (listNotificatons != null) {
            localDataSource.updateNotificationNotSeen(listNotificatons.joinToString { notification -> notification.notificationId.toString() })
        }
        val notificationUtils = NotificationUtils(context)
        // The system notification id is the decimal text of TICKETS_ID followed by the ticket id.
        // A prefix of 7 and ticket 42 give "742" and then 742. toInt throws NumberFormatException
        // if the joined digits exceed the Int range.
        val idNotification = (""+NotificationUtils.TICKETS_ID+ticketId).toInt()
        if(notificationUtils.isNotificationActive(idNotification)){
            notificationUtils.cancelNotification(idNotification)
        }
    }

    // A null visitVisionId marks every pending vision notification as seen
    fun setSeenNotificationVision(visitVisionId: Long?, context: Context) {
        val notificationWithPlaceRunning = getNotificationsByActionIdAndNotSeen(NotificationAction.VISION_ADDON_READY.index)
        notificationWithPlaceRunning?.let { list ->
            list.forEach {
                val jsonFromExtras = it.getJSONFromExtras()
                // Notifications without visitVisionId in their extras get -1, so they match only
                // when the argument is null. Each matching row is written back on its own.
                val visitVisionIdNotif = jsonFromExtras.optLong("visitVisionId", -1)
                if(visitVisionId == null || visitVisionId == visitVisionIdNotif){
                    it.seen = 1
                    localDataSource.update(it)
                }
            }
        }

        // Only a specific visit cancels its system notification; a null argument updates the rows
        // and leaves the notification tray untouched.
        if (visitVisionId != null) {
            val notificationUtils = NotificationUtils(context)
            val idNotification = (""+NotificationUtils.VISION_ID+visitVisionId).toInt()
            if(notificationUtils.isNotificationActive(idNotification)){
                notificationUtils.cancelNotification(idNotification)
            }
        }
    }

    /**
     * Looks at the single notification the DAO LiveData currently holds. It returns that
     * notification only when its extras carry a positive visitVisionId equal to the argument, and
     * null otherwise.
     */
    fun getNotificationVisionAddonReadyByVisitId(visionVisitId: Long): Notification? {
        val notificationVision = localDataSource.getNotificationByActionId(NotificationAction.VISION_ADDON_READY.index).value
        var returnedNotification : Notification? = null
        notificationVision?.let { notif ->
            val jsonFromExtras = notif.getJSONFromExtras()
            val visitVisionIdNotif = jsonFromExtras.optLong("visitVisionId", -1)
            if(visitVisionIdNotif > 0 && visitVisionIdNotif == visionVisitId){
                returnedNotification = notif
            }
        }
        return returnedNotification
    }

    /**
     * Returns immediately and runs the remote call on IO. The row is marked as sent only for
     * status 200; any other status leaves it unchanged. No exception from the remote call is
     * caught here.
     */
    fun notificationStatus(notificationId: Int) {
        launch {
            val response = remoteDataSource.notificationStatus(notificationId)
            val status = response.statusResponse
            Log.d(NotificationFirebaseService.TAG, "notificationStatus = $status")
            if(status == 200){
                updateNotificationStatusWasSend(notificationId)
            }
        }
    }

    /**
     * Emits notifications whose action is LOGOUT, for observers that react to a remote logout.
     */
    val reactiveLogoutNotification: Flow<Notification>
        get() = localDataSource.getNotificationByActionIdFlow(NotificationAction.LOGOUT.index)

    // Returns true when the notification was handled; handled notifications are marked as deleted
    suspend fun executeNotification(notification: Notification, context: Context): Boolean {
        var executed = false
        Log.e(NotificationFirebaseService.TAG, "executeNotification")
        // The numeric actionId is mapped to its enum. An exception in any branch below is caught
        // at the end, sets the result to false and leaves the row undeleted.
        val notifAction: NotificationAction = NotificationAction.valueOfEnum(notification.actionId)
        val extras = notification.getJSONFromExtras()
        try {
            when (notifAction) {
                NotificationAction.TICKET_COMMENTED -> {
                    // A missing urlS3 becomes an empty string and a missing ticketCommentId
                    // becomes -1. The ticket repository's result decides whether the row is
                    // consumed.
                    val urlS3 = notification.getJSONFromExtras().optString("urlS3", "")
                    val ticketCommentId: Int = extras.optInt("ticketCommentId", -1)
                    executed = ticketRepository.addTicketFromNotification(urlS3, ticketCommentId)
                }

                NotificationAction.TICKET_EDITED, NotificationAction.ADD_TICKET -> {
                    val urlS3 = notification.getJSONFromExtras().optString("urlS3", "")
                    executed = ticketRepository.updateTickets(urlS3)
                }
                NotificationAction.TICKET_STATUS_CHANGED -> {
                    val ticketId: Long = extras.optLong("ticketId", -1)
                    val statusId: Int = extras.optInt("statusId", 0)
                    val lastUpdated: Long = extras.optLong("lastUpdated", -1)
                    executed = ticketRepository.updateStatus(ticketId, statusId, lastUpdated)
                }
                // The status update runs only if the reassignment succeeded. The result reflects
                // the last call made, so a failed status update after a successful reassignment
                // still returns false.
                NotificationAction.TICKET_ASSIGN_CHANGED -> {
                    val ticketId: Long = extras.optLong("ticketId", -1)
                    val assignRoleId: Int = extras.optInt("assignRoleId", 0)
                    val lastUpdated: Long = extras.optLong("lastUpdated", -1)

                    executed = ticketRepository.changeAssigned(ticketId, assignRoleId, lastUpdated)
                    if (executed) {
                        val statusId: Int = extras.optInt("statusId", 0)
                        executed = ticketRepository.updateStatus(ticketId, statusId, lastUpdated)
                    }
                }
                NotificationAction.MANUAL_DATABASE -> {
                    // Only the first element of the returned pair decides the result; the second
                    // is ignored.
                    val (first, _) = amazonRepository.sendDbToS3(context)
                    executed = first
                }
                // Always counts as handled once downloadFocusTask returns without throwing. Under
                // the unique name with KEEP, an attachment work that is already queued or running
                // stays, and this new request is dropped.
                NotificationAction.FOCUS_TASK -> {
                    focusTaskRepository.downloadFocusTask()
                    val attachmentRequest = configAttachmentWorker()
                    WorkManager.getInstance(context).enqueueUniqueWork("attachment_work", ExistingWorkPolicy.KEEP, attachmentRequest)
                    executed = true
                }
                // getString throws if sqlFix is absent. That error and any query failure are
                // logged with sendToServer and not rethrown. The finally block still sets the
                // result to true, so a failing fix is also marked deleted.
                NotificationAction.SQL_FIX -> {
                    try {
                        val sqlFix = extras.getString("sqlFix")
                        customReportRepository.runNativeQuery(sqlFix)
                        StoLog.i("notifications", "SqlFix applied -> $sqlFix")
                    } catch (e: Exception) {
                        FieldLog.e("notifications", "SqlFix couldn't be applied", sendToServer = true, exception = e)
                    } finally {
                        executed = true
                    }
                }
                else -> {
                    executed = true
                }
            }
        } catch (ex: Exception) {
            Log.e("Notification", "Error executing notification: ${notification.notificationId}, error: $ex")
            executed = false
        }
        Log.e(NotificationFirebaseService.TAG, "executeNotification , executed = $executed")
        // Same soft delete as deleteById: seconds since the epoch go into timeProcessed, then
        // deleted = 1 is written through update.
        if (executed) {
            val now = Date()
            val time = (now.time / 1000L).toInt()
            notification.timeProcessed = time
            notification.deleted = 1
            update(notification)
        }
        return executed
    }

    /**
     * The constraints are empty, so the work can start at once. It asks for expedited execution
     * and falls back to normal work when the expedited quota is used up.
     */
    private fun configAttachmentWorker() : OneTimeWorkRequest {
        val constraints = Constraints.Builder().build()
        return OneTimeWorkRequest.Builder(AttachmentWorker::class.java)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setConstraints(constraints)
            .build()
    }

    /**
     * Returns a fixed list of fourteen action indexes without touching the database. It has the
     * List<Int> shape taken by getNotificationsByActionsForSync and
     * getNotificationsByActionsInList.
     */
    fun syncOldNotificationList(): List<Int> {
        return listOf(
            NotificationAction.ADD_WORK_PLAN.index,
            NotificationAction.UPDATE_WORK_PLAN.index,
            NotificationAction.DELETE_WORK_PLAN.index,
            NotificationAction.SCHEDULED.index,
            NotificationAction.PLACE_CLASSIFICATION.index,
            NotificationAction.CATALOGS.index,
            NotificationAction.PARAMETERS.index,
            NotificationAction.UPDATE_FEATURES.index,
            NotificationAction.UPDATE_PRODUCT.index,
            NotificationAction.MODULE_PUBLISHING.index,
            NotificationAction.UPDATE_PRODUCT_SCOPE.index,
            NotificationAction.UPDATE_PLACE.index,
            NotificationAction.PROCESS_INVITATION.index,
            NotificationAction.UPDATE_ROLE.index,
        )
    }
}
