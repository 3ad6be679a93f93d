/*
 * Shows the logout screen. On a fresh start it adds a LogoutFragment to the container and passes
 * along the forceLogout flag from the launching intent, which defaults to false. It can also
 * cancel background work queued under seven fixed WorkManager tags.
 */
package com.rennetec.iii.ui.logout

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.work.WorkManager
import com.rennetec.iii.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LogoutActivity : Hilt_LogoutActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logout)

        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding another here would stack a second one.
        if (savedInstanceState == null) {

            supportFragmentManager.commit {
                setReorderingAllowed(true)

                val bundle = bundleOf("forceLogout" to intent.getBooleanExtra("forceLogout", false))
                val fragment = LogoutFragment()
                fragment.arguments = bundle

                add(R.id.fragment_container_view, fragment)
            }
        }
    }

    fun cancelAllWorkers() {
        val instance = WorkManager.getInstance(this)
        instance.cancelAllWorkByTag("focus_task_work")
        instance.cancelAllWorkByTag("attachment_work")
        instance.cancelAllWorkByTag("sync_work")
        instance.cancelAllWorkByTag("report_work")
        instance.cancelAllWorkByTag("assistance_work")
        instance.cancelAllWorkByTag("hub_work")
        instance.cancelAllWorkByTag("precapture_work")
    }
}
