/*
 * Alert handler whose positive button opens the system details page for the fixed package id, in a
 * new task, so the user can change the app's permissions there; the negative button does nothing.
 */
package com.rennetec.iii

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler

class MainActivityCheckTrackingPermissionAlertClosure1x1(private val activity: MainActivity) : SimpleAlertHandler {

    override fun onClickPositive() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts(
            "package", "com.rennetec.iii",
            null
        )
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
    }

    override fun onClickNegative() {
    }
}
