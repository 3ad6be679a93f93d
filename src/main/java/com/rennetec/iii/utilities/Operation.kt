/*
 * Holds one process-wide, nullable notification receiver listener in a singleton.
 */
package com.rennetec.iii.utilities

import com.rennetec.iii.ui.notifications.NotificationReceiver

object Operation {
    var listener: NotificationReceiver.NotificationReceiverListener? = null
}
