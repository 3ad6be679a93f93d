/*
 * Maps a notification to its notificationId as text, a shape joinToString accepts as its
 * transform.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.Notification

internal object NotificationRepositorySetSeenNotificationTicketClosure : (Notification) -> CharSequence {
    override fun invoke(notification: Notification): CharSequence = notification.notificationId.toString()
}
