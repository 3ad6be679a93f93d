/*
 * Room entity for notification rows whose key is the triple of notification id, action id and role
 * id, so one notification id can be stored once per action and role. Every numeric field defaults
 * to -1, and extra holds JSON text that getJSONFromExtras parses on demand. createParent builds a
 * related row with a negated id. NotificationWithChildren uses the parent_notification_id column
 * to group child rows under the row whose notification_id it names.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Embedded
import androidx.room.Relation
import com.rennetec.iii.enums.NotificationAction
import com.rennetec.iii.enums.SendStatus
import java.io.Serializable
import org.json.JSONObject

/**
 * Clase para definir el formato de los datos a recibir al recibir notificaciones
 * */
@Entity(tableName = "notification", primaryKeys = ["notification_id", "action_id", "role_id"])
data class Notification(
    @ColumnInfo(name = "notification_id")
    var notificationId: Int = -1,
    @ColumnInfo(name = "action_id")
    var actionId: Int = -1,
    @ColumnInfo(name = "role_id")
    var roleId: Int = -1,
    @ColumnInfo(name = "timestamp_received")
    var timestampReceived: Int = -1,
    @ColumnInfo(name = "send_received")
    var sendReceived: Int = -1,
    @ColumnInfo(name = "timestamp_done")
    var timestampDone: Int = -1,
    @ColumnInfo(name = "send_done")
    var sendDone: Int = -1,
    var deleted: Int = -1,
    var extra: String = "",
    var seen: Int = -1,
    @ColumnInfo(name = "time_processed")
    var timeProcessed: Int = -1,
    @ColumnInfo(name = "parent_notification_id")
    var parentNotificationId: Int = -1
) : Serializable {
    override fun toString(): String {
        return "notificationId = $notificationId, extra = $extra"
    }

    /**
     * Parses extra on every call, and org.json throws JSONException when extra is not valid JSON
     * object text.
     */
    fun getJSONFromExtras(): JSONObject {
        return JSONObject(extra)
    }

    /**
     * Negating the id keeps the new key apart from the source row, e.g. id 42 gives -42 under the
     * parent action's index, but an id of 0 stays 0 and only the action id then tells them apart.
     * Role, timestamps and extra are copied, both send states reset to NOT_SEND, deleted set to 1
     * and seen to 0.
     */
    fun createParent(parentAction: NotificationAction): Notification {
        return Notification(
            notificationId = -this.notificationId,
            actionId = parentAction.index,
            roleId = this.roleId,
            timestampReceived = this.timestampReceived,
            sendReceived = SendStatus.NOT_SEND.index,
            timestampDone = this.timestampDone,
            sendDone = SendStatus.NOT_SEND.index,
            deleted = 1,
            extra = this.extra,
            seen = 0,
            timeProcessed = -1,
            parentNotificationId = -1
        )
    }

    /**
     * Room fills children with every notification whose parent_notification_id equals this row's
     * notification_id, and the list is empty when none match.
     */
    data class NotificationWithChildren(
        @Embedded val notification: Notification,
        @Relation(
            parentColumn = "notification_id",
            entityColumn = "parent_notification_id"
        )
        val children: List<Notification>
    )
}
