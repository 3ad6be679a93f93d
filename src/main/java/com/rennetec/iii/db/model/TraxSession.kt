package com.rennetec.iii.db.model

import java.io.Serializable

/**
 * sentToServer and sendingIntents start at -1, meaning unset.
 */
data class TraxSession(
    var id: Int = 0,
    var fVisitUUID: String = "",
    var sessionUUID: String = "",
    var sentToServer: Int = -1,
    var sendingIntents: Int = -1
) : Serializable
