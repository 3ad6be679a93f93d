package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import java.io.Serializable

/**
 * The row id defaults to 0 so Room generates it; other ids and send default to -1 and strings to
 * empty until a row is loaded; Serializable so instances
 * can be passed whole.
 */
@Entity(tableName = "role_tracking")
data class RoleTracking(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "role_tracking_id")
    var roleTrackingId: Int = 0,
    @ColumnInfo(name = "role_id")
    var roleId: Int = -1,
    var date: String = "",
    var time: String = "",
    var timestamp: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var accuracy: Double = 0.0,
    @ColumnInfo(name = "audit_data")
    var auditData: String = "",
    var send: Int = -1
) : Serializable
