/*
 * Runs the permission flow as a chain of dialogs on one screen instead of pager pages. The button
 * opens the location dialog, and after that each page value from PermissionViewModel picks the
 * next dialog. Page 1 shows the camera dialog. Pages 2 and 3 show the notifications dialog on
 * Android 13 and later, or the files dialog before that. FINISH or any other value restarts
 * through SplashActivity. Each dialog is shown under a tag so that one restored with the activity
 * is not shown twice.
 */
package com.rennetec.iii.ui.permission

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.ui.splash.SplashActivity

class PermissionsActivitySingle : BaseActivity() {

    val viewModel: PermissionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.permission_activity_single)

        // The safe calls skip wiring a listener when the layout has no view with this id.
        val button = findViewById<MaterialButton>(R.id.buttonRequiredPermissions)
        button?.setOnClickListener {
            showFirstDialog()
        }

        val link = findViewById<TextView>(R.id.privacyPolicy)
        // Opens the policy page in whichever app handles a VIEW intent for the URL.
        link?.setOnClickListener {
            val politicasUrl =
                "https://policies.example/privacy/personal-data.html"
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(politicasUrl)
                )
            )
        }

        val w = window
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.setStatusBarColor(ContextCompat.getColor(this, R.color.white))
        w.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // This is true only when the activity is rebuilt from saved state. The first observer call
        // consumes it, so only the value redelivered on recreation checks for an already restored
        // dialog. Every later page change shows a new one.
        var restored = savedInstanceState != null
        viewModel.mutableLiveDataPage.observe(this) { page ->
            val restoring = restored
            restored = false
            if (page == PermissionsActivity.FINISH) {
                restart()
            } else if (page == 1) {
                val dialog = CameraPermissionDialogFragment()
                // The tag identifies the dialog in the fragment manager; the page value delivered
                // again after recreation does not show another instance of a restored dialog.
                if (!restoring || supportFragmentManager.findFragmentByTag("permission_dialog_camera") == null) {
                    dialog.show(supportFragmentManager, "permission_dialog_camera")
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (page == 2 || page == 3) {
                    val dialog = NotificationsPermissionDialogFragment()
                    if (!restoring || supportFragmentManager.findFragmentByTag("permission_dialog_notifications") == null) {
                        dialog.show(
                            supportFragmentManager,
                            "permission_dialog_notifications"
                        )
                    }
                } else {
                    restart()
                }
            } else {
                if (page == 2 || page == 3) {
                    val dialog = FilesPermissionDialogFragment()
                    if (!restoring || supportFragmentManager.findFragmentByTag("permission_dialog_files") == null) {
                        dialog.show(supportFragmentManager, "permission_dialog_files")
                    }
                } else {
                    restart()
                }
            }
        }
    }

    /**
     * The location dialog is opened from the button, not through the page observer, so it gets no
     * restore check.
     */
    fun showFirstDialog() {
        val dialog = LocationPermissionDialogFragment()
        dialog.show(supportFragmentManager, "permission_dialog_location")
    }

    fun restart() {
        startActivity(
            Intent(this, SplashActivity::class.java)
        )
        finish()
    }

    override fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) {

    }
}
