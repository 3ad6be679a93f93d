package com.rennetec.iii.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.rennetec.iii.service.VisionLocalService

/**
 * Receives the explicit broadcast of VisionRepository.startService and hands the sending of the
 * pending vision visits to VisionLocalService.
 */
class VisionBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The intent is passed on as received; this receiver keeps no state of its own.
        VisionLocalService.enqueueWorkVision(context, intent)
    }
}
