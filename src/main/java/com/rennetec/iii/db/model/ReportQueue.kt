package com.rennetec.iii.db.model

import java.io.Serializable

/**
 * Every numeric field defaults to -1, so -1 reads as "not set", not as zero.
 */
data class ReportQueue(var queueId : Int = -1,
                       var queueElements : Int = -1,
                       var status : Int = -1,
                       var queueIndex : Int = -1,
                       var totalQueueIndex : Int = -1,
                       var fVisitLocalId : Int = -1,
                       var lastItemChanged : Int = -1,
                       var isValid : Int = -1,
                       var error: String = "",
                       var currentStep : Int = -1,
                       var dateCreated : Int = -1) : Serializable
