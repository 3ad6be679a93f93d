/*
 * Shows the splash layout, hides the action bar and, after a two second delay on the main thread,
 * calls checkIfUserIsAuthenticated with two flags read from the launching intent. The delayed job
 * is kept in sleepJob, so leaving the screen before the delay ends stops the call.
 */
package com.rennetec.iii.ui.splash

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.rennetec.iii.R
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.viewmodel.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private lateinit var viewModel: BaseViewModel

    private var sleepJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // The view model is fetched with this activity as owner, so it is kept across
        // configuration changes of this screen.
        viewModel = ViewModelProvider(this)[BaseViewModel::class.java]

        setProjectImageInSplash()
    }

    private fun setProjectImageInSplash() {
        viewModel.checkProjectImageExist().observe(this) { }
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.hide()
        sleep()
    }

    override fun onPause() {
        sleepJob?.cancel()
        sleepJob = null
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) {
        // no me interesa
    }

    fun sleep() {
        // Only whether each extra is present counts; its value is never read.
        val forceSync = intent.hasExtra("forceSync")
        val isFromUpdateApp = intent.hasExtra("isFromUpdateApp")

        // The job is cancelled in onPause, and each onResume starts a new one after its own
        // 2 second wait.
        sleepJob?.cancel()
        // Dispatchers.Main makes the delayed call run on the main thread.
        sleepJob = GlobalScope.launch(Dispatchers.Main) {
            delay(2000)
            checkIfUserIsAuthenticated(forceSync = forceSync, isFromUpdateApp = isFromUpdateApp)
        }
    }
}
