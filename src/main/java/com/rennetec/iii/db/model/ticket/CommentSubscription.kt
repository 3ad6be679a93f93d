package com.rennetec.iii.db.model.ticket

import java.io.Serializable

/**
 * Every field is a non-null Long with no defaults.
 */
data class CommentSubscription(
        var id: Long,
        var subscriptionId: Long,
        var commentId: Long,
        var mentionDsc: Long,
        var receivedTimeOnServer: Long

) : Serializable
