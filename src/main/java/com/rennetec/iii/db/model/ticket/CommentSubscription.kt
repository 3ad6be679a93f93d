/*
 * Stores one Room row that links a subscription to a comment. Its key must be supplied by the
 * caller because autoGenerate is false, and every field is a non-null Long with no default.
 */
package com.rennetec.iii.db.model.ticket

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import java.io.Serializable

@Entity(tableName = "comment_subscription")
data class CommentSubscription(
        @PrimaryKey(autoGenerate = false)
        var id: Long,
        @ColumnInfo(name = "subscription_id")
        var subscriptionId: Long,
        @ColumnInfo(name = "comment_id")
        var commentId: Long,
        @ColumnInfo(name = "mention_dsc")
        var mentionDsc: Long,
        @ColumnInfo(name = "received_time_on_server")
        var receivedTimeOnServer: Long

) : Serializable
