package com.rennetec.iii

import android.content.Intent
import com.rennetec.iii.common.ForceAppUpdate

/**
 * Update listener with two paths. A needed update goes to MainActivity's update alert. A current
 * version relaunches the app's launch activity with a forced sync and finishes this one.
 */
class MainActivityRestartAppForSyncClosure1x1x1(private val activity: MainActivity) : ForceAppUpdate.OnUpdateNeededListener {
    override fun onUpdateNeeded(updateUrl: String, expireSession: Boolean, maxVersion: String) {
        // Only the URL and max version are passed on; expireSession is dropped here.
        activity.onUpdateNeeded(updateUrl, maxVersion)
    }

    override fun currentVersion() {
        // Relaunch the app's launch activity with a forced sync
        val intent = activity
            .baseContext
            .packageManager
            .getLaunchIntentForPackage(
                activity.baseContext.packageName
            )
        // The !! throws if the package has no launch intent. CLEAR_TOP removes activities above an
        // existing launch activity, and the forceSync extra marks this relaunch.
        intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("forceSync", true)
        activity.startActivity(intent)
        activity.finish()
    }
}
