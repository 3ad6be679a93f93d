/*
 * Queues a notification built from string resources when its alarm broadcast arrives, with the
 * wording chosen by the intent's canPause flag. It changes no visit and calls neither injected
 * repository.
 */
package gps

import android.content.Context
import android.content.Intent
import android.util.Log
import com.rennetec.iii.R
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.ParameterRepository
import com.rennetec.iii.service.LocalNotificationService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GeofenceAlarmLastChanceBroadcastReceiver : Hilt_GeofenceAlarmLastChanceBroadcastReceiver() {

    @Inject
    lateinit var fVisitRepository: FVisitRepository

    @Inject
    lateinit var parameterRepository: ParameterRepository

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        Log.d("GEOVALLA", "GeofenceAlarmLastChanceBroadcastReceiver")
        // A null intent or an absent extra counts as false, which selects the canceled wording.
        val canPause = intent?.getBooleanExtra("canPause", false) ?: false
        val titleNotification = context!!.resources.getString(R.string.transition_event_out_title)
        // Each "$" in the message becomes the fixed text 3, and each "#" becomes the paused or
        // canceled resource string.
        val message = context.resources.getString(R.string.transition_event_out_message)
            .replace("\$", "3")
            .replace("#",
                if (canPause) context.resources.getString(R.string.transition_event_paused)
            else context.resources.getString(R.string.transition_event_canceled)
        )
        val msgData = Intent()
        msgData.putExtra("title", titleNotification)
        msgData.putExtra("message", message)
        LocalNotificationService.enqueueWork(context, msgData)
    }

}
