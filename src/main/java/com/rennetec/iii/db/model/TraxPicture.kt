package com.rennetec.iii.db.model

import java.io.Serializable

/**
 * Default -1 in traxTaskId, pictureCaptureTime, sentToServer and sendingIntents marks a value not
 * yet set. Serializable lets a picture be passed whole between components.
 */
data class TraxPicture(
    var id: Int = 0,
    var fVisitUUID: String = "",
    var fElementReportDetailUUID: String = "",
    var sessionUUID: String = "",
    var sceneUUID: String = "",
    var traxTaskId: Long = -1L,
    var pictureUUID: String = "",
    var pictureCaptureTime: Long = -1L,
    var picturePath: String = "",
    var idx: Int = 0,
    var sentToServer: Int = -1,
    var sendingIntents: Int = -1
) : Serializable
