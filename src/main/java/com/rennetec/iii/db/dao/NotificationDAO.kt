/*
 * Room queries over Notification rows for display and sync. Root notifications (receiverId 0 and
 * parentNotificationId 0) load with their children. Flow and LiveData forms re-emit on every table
 * change, while list forms read once. Sync reads pick rows with wasSend 0, and
 * updateNotificationStatusWasSend sets wasSend to 1 by webId. updateNotificationNotSeen sets
 * isSeen for a comma-separated id list.
 */
package com.rennetec.iii.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.rennetec.iii.db.model.Notification
import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationDAO : BaseDao<Notification> {

    /**
     * Counts rows matching both the action and the parent; 0 when none do.
     */
    @Query("SELECT count(*) FROM Notification WHERE actionId = :actionId and parentNotificationId =:parentNotificationId")
    fun countNotificationByActionIdAndParentId(actionId: Int, parentNotificationId: Int) : Int

    /**
     * Ascending createAt with LIMIT 20 returns the twenty oldest rows of the table.
     */
    @Query("SELECT * FROM Notification ORDER BY createAt ASC LIMIT 20")
    fun getLastNotificationTicketNotRead(notificationTickets: String): List<Notification>

    @Transaction
    @Query("SELECT * FROM Notification " +
            "WHERE receiverId = 0 AND parentNotificationId = 0 " +
            "ORDER BY creationDate DESC")
    fun getNotificationsWithChildrenDESC(): Flow<List<Notification.NotificationWithChildren>>

    /**
     * One-time list read of the same roots that getNotificationsWithChildrenDESC streams.
     */
    @Transaction
    @Query("SELECT * FROM Notification WHERE receiverId = 0 AND parentNotificationId = 0 ORDER BY creationDate DESC")
    fun getNotificationsWithChildrenQueryDESC(): List<Notification.NotificationWithChildren>

    /**
     * Same roots as the DESC Flow, oldest first.
     */
    @Transaction
    @Query("SELECT * FROM Notification WHERE receiverId = 0 AND parentNotificationId = 0 ORDER BY creationDate ASC")
    fun getNotificationsWithChildrenASC(): Flow<List<Notification.NotificationWithChildren>>


    /**
     * Streams every notification, children included, with no root filter.
     */
    @Query("SELECT * FROM Notification ORDER BY creationDate DESC")
    fun getNotificationsDESC(): Flow<List<Notification>>

    @Query("SELECT * FROM Notification ORDER BY creationDate ASC")
    fun getNotificationsASC(): Flow<List<Notification>>

    /**
     * Keyed by webId; no row changes when the id is unknown.
     */
    @Query("UPDATE Notification SET wasSend = 1 WHERE webId = :notificationId")
    fun updateNotificationStatusWasSend(notificationId: Int)

    /**
     * A null isSeen counts as unseen, the same as 0.
     */
    @Query("SELECT * FROM Notification WHERE actionTypeId =:actionId AND ( isSeen IS NULL OR isSeen = 0) ORDER BY creationDate DESC")
    fun getNotificationsByActionIdAndNotSeen(actionId: Int): List<Notification>?

    @Query("SELECT * FROM Notification WHERE actionId =:actionId")
    fun getNotificationByActionId(actionId: Int): LiveData<Notification?>

    /**
     * LiveData of the row matching both the parent and the action.
     */
    @Query("SELECT * FROM Notification WHERE parentNotificationId =:parentNotificationId and actionId =:actionId ")
    fun getNotificationByActionIdAndParentId(actionId: Int, parentNotificationId: Int): LiveData<Notification>

    /**
     * Flow form of the action lookup; it re-emits on every Notification change.
     */
    @Query("SELECT * FROM Notification WHERE actionId =:actionId")
    fun getNotificationByActionIdFlow(actionId: Int): Flow<Notification>

    /**
     * Rows whose actionTypeId is in the list, newest first. An empty list matches nothing.
     */
    @Query("SELECT * FROM Notification WHERE actionTypeId in(:types) ORDER BY creationDate DESC")
    fun getNotificationsByActions(types: List<Int>): List<Notification>

    /**
     * Unsent rows of the given types, oldest first, so they go out in creation order.
     */
    @Query("SELECT * FROM Notification WHERE actionTypeId in(:types) AND wasSend = 0 ORDER BY creationDate ASC")
    fun getNotificationsByActionsForSync(types: List<Int>): List<Notification>

    /**
     * At most the five newest unsent rows.
     */
    @Query("SELECT * FROM Notification WHERE wasSend = 0 ORDER BY creationDate DESC LIMIT 5")
    fun getNotificationsAlmostSend(): List<Notification>?

    @Query("SELECT * FROM Notification WHERE actionTypeId = :type")
    fun getNotificationsByType(type: Int): List<Notification>

    /**
     * Wraps the id list in commas with spaces removed and looks for ',webId,'. For "3, 12" the
     * text becomes ",3,12,", which marks webIds 3 and 12 but not 1 or 2.
     */
    @Query("UPDATE Notification SET isSeen=1 WHERE ',' || REPLACE(:notificationsNotSeen, ' ', '') || ',' LIKE '%,' || webId || ',%'")
    fun updateNotificationNotSeen(notificationsNotSeen: String)
}
