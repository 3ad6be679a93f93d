package com.rennetec.iii.db.model

import java.io.Serializable

/**
 * Ids and send default to -1 and strings to empty until a row is loaded; Serializable so instances
 * can be passed whole.
 */
data class RoleTracking(
    var roleTrackingId: Int = -1,
    var roleId: Int = -1,
    var date: String = "",
    var time: String = "",
    var timestamp: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var accuracy: Double = 0.0,
    var auditData: String = "",
    var send: Int = -1
) : Serializable
