/*
 * Declares a broadcast receiver and a nested listener interface for reporting received intents.
 */
package com.rennetec.iii.ui.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationReceiver  : BroadcastReceiver() {
    override fun onReceive(context: Context?,
                           intent: Intent?) {
    }

    private var listener: NotificationReceiverListener? = null

    /**
     * NotificationsFragment implements this, and its callback enqueues the unique verification
     * work.
     */
    interface NotificationReceiverListener {
        fun onNotificationReceived(intent: Intent)
    }

    fun setListener(listener: NotificationReceiverListener) {
    }

}
