/*
 * Handler for a required-update alert. The positive button opens updateUrl in a viewer and
 * finishes the activity. The negative button calls finishAffinity, which closes the activities
 * sharing the app's affinity.
 */
package com.rennetec.iii

import android.content.Intent
import android.net.Uri
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler

class MainActivityOnUpdateNeededAlertClosure(private val updateUrl: String, private val activity: MainActivity) : SimpleAlertHandler {

    override fun onClickPositive() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl))
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }

    override fun onClickNegative() {
        activity.intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.finishAffinity()
    }

}
