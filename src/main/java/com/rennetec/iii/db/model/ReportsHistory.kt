package com.rennetec.iii.db.model

import java.io.Serializable

/**
 * All fields have defaults, so a no-argument instance exists; trigger defaults to -1 rather than
 * 0, unlike the other counters.
 */
data class ReportsHistory(
    var id : Int = 0,
    var visitUUID : String = "",
    var date : String = "",
    var time : String = "",
    var details : Int = 0,
    var photos : Int = 0,
    var successSend : Int = 0,
    var typeRed : Int = 0,
    var sizeKb : Double = 0.0,
    var pathS3 : String = "",
    var trigger : Int = -1
): Serializable
