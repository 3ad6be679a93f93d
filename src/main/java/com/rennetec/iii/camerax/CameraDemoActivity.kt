/*
 * Hosts the camera navigation graph in a full-screen activity. When launched with an "extras"
 * bundle, it sets the graph with that bundle as start arguments. It hides the system bars shortly
 * after each resume and turns off transition animations. Back reports ACTIVITY_RESULT_CANCELED and
 * finishes. Volume-down presses are consumed and rebroadcast locally.
 */
package com.rennetec.iii.camerax

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import com.rennetec.iii.R
import com.rennetec.iii.databinding.ActivityCameraDemoBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/** Delay in milliseconds before hiding the system bars */
private const val IMMERSIVE_FLAG_TIMEOUT = 500L
/**
 * Action of the local broadcast sent on volume-down; the key code travels under KEY_EVENT_EXTRA.
 */
const val KEY_EVENT_ACTION = "key_event_action"
const val KEY_EVENT_EXTRA = "key_event_extra"

@AndroidEntryPoint
class CameraDemoActivity : Hilt_CameraDemoActivity() {

    private lateinit var activityMainBinding: ActivityCameraDemoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityMainBinding = ActivityCameraDemoBinding.inflate(layoutInflater)
        setContentView(activityMainBinding.root)
        overridePendingTransition(0, 0)
        // The graph is set here only when the intent carries "extras", and that bundle becomes the
        // start destination's arguments.
        if (intent.hasExtra("extras")){
            val extra=intent.getBundleExtra("extras");
            val navHostFragment = supportFragmentManager
                .findFragmentById(R.id.fragment_container) as NavHostFragment
            val navController = navHostFragment.navController

            navController.setGraph(R.navigation.nav_graph,extra)
        }

        // The callback property is initialized during construction, so it already exists here even
        // though it is declared below.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

    }

    override fun onResume() {
        super.onResume()
        // Hide the system bars after a short delay
        activityMainBinding.fragmentContainer.postDelayed({
            hideSystemUI()
        }, IMMERSIVE_FLAG_TIMEOUT)
    }
    private val onBackPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

            setResult(ACTIVITY_RESULT_CANCELED,null)
            // Only on API 29 exactly does it wait for the exit transition; every other version
            // finishes immediately.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                finishAfterTransition()
            } else {
                finish()
            }
        }
    }
    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Volume-down is consumed and forwarded to local receivers, and every other key falls
        // through to the default handling.
        return if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            val intent = Intent(KEY_EVENT_ACTION).apply { putExtra(KEY_EVENT_EXTRA, keyCode) }
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            true //return true so the system won't do anything too
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    private fun hideSystemUI() {
        // Set the content to appear under the system bars so that the content
        // doesn't resize when the system bars hide and show.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, activityMainBinding.fragmentContainer).let { controller ->
            // Hide both the status bar and the navigation bar
            controller.hide(WindowInsetsCompat.Type.systemBars())
            // Configure the behavior of the hidden system bars
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
    companion object {
        /**
         * Result codes this activity's flows pass to setResult; back press uses
         * ACTIVITY_RESULT_CANCELED.
         */
        val ACTIVIYT_RESULT_OK=1;
        val ACTIVITY_RESULT_CANCELED =2;
        val ACTIVITY_RESULT_FILE_ERROR=3;
        val ACTIVITY_RESULT_CHNAGE_ORIENTATION=4;
        val DETECTED_FAKE_CAMERA_APP=5;
        val NO_FREE_SPACE=6;
        val COMMON_ERROR=7;
        val CAMERA_NOT_AVAILABLE=8;
        val RESULT_CODE = 421

        /**
         * Resolves through the application context, so any Context yields the same app-private
         * files directory.
         */
        fun getOutputDirectory(context: Context): File {
            val appContext = context.applicationContext

            return  appContext.filesDir

        }
    }
}
