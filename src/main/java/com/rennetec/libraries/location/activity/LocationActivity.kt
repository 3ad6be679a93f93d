/*
 * Shows the progress of a location process run through LocationLib. On creation the screen
 * registers itself as LocationLib's status receiver and, on a first launch only, hands itself as a
 * Context to the host's activity callback. LocationStatus codes then arrive through onChangue and
 * replace the status text, until FINISH closes the screen. Back presses open a confirmation
 * dialog, and a yes notifies the host, clears LocationLib's activity and adjust-pin callbacks and
 * finishes. The companion's image is one-shot: a drawable placed there before onCreate is shown
 * once and then cleared.
 */
package com.rennetec.libraries.location.activity

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.rennetec.libraries.R
import com.rennetec.libraries.location.LocationLib
import com.rennetec.libraries.utils.StoLog
import org.jetbrains.anko.alert
import org.jetbrains.anko.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView

/**
 * Screen that shows location progress; it registers itself on LocationLib so status updates arrive
 * here, and clears its status callback on LocationLib when destroyed.
 */
class LocationActivity : AppCompatActivity(), LocationStatusCallback {
    private lateinit var tvLocationStatus: TextView
    private lateinit var loadingImage: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Init status
        setContentView(R.layout.activity_location_ui)
        // Both views are bound before this instance registers on LocationLib, so status updates
        // reaching onChangue always find them set.
        tvLocationStatus = findViewById(R.id.tvLocationStatus)
        loadingImage = findViewById(R.id.loadingImage)

        //Set Logs
        StoLog.i(LOG_TAG, "Inicia actividad de UI de la localización")

        //Init lib
        LocationLib.mLocationStatusCallback = this

        //Send callback
        try {
            // If the host callback throws, the screen is closed at once instead of staying open
            // with no process behind it. A screen recreated (e.g. on rotation) does not start the
            // process again.
            if (savedInstanceState == null) LocationLib.mLocationLibActivityCallback?.onFinishcreate(this)
        } catch (ex: Exception) {
            // finish() only schedules closing, so the error is still logged here and onDestroy
            // runs afterwards.
            finish()
            StoLog.e(LOG_TAG, "Inicia actividad de UI de la localización", null, ex)
        }

        //Load image
        try {
            // Clearing image after use means a later LocationActivity falls back to the layout's
            // own drawable unless a new one is supplied; any failure here is swallowed so the
            // screen stays open.
            if (image != null) {
                loadingImage.setImageDrawable(image)
                image = null
            }
        } catch (ignored: Exception) {
        }
    }

    private fun cancelProcess() {
        // isCancelable is a constant true, so every back press builds and shows this dialog.
        if (isCancelable) {
            val dialogBuilder = alert {
                // Tapping outside the dialog or pressing back does not dismiss it; only the yes or
                // no buttons close it.
                setCancelable(false)
                customView {
                    linearLayout {
                        orientation = LinearLayout.VERTICAL
                        textView(getString(R.string.cancel_process_title)) {
                            gravity = Gravity.START
                            textColor = Color.parseColor("#000000")
                            textSize = 20F
                            // The font asset is loaded anew for each view and button that uses it.
                            typeface = Typeface.createFromAsset(
                                this@LocationActivity.assets, "font/inter_medium.ttf"
                            )
                        }.lparams {
                            marginStart = dip(24)
                            marginEnd = dip(24)
                            topMargin = dip(24)
                            bottomMargin = dip(0)
                        }

                        textView(getString(R.string.cancel_process_message)) {
                            gravity = Gravity.START
                            textColor = Color.parseColor("#66000000")
                            textSize = 14F
                            typeface = Typeface.createFromAsset(
                                this@LocationActivity.assets, "font/inter_medium.ttf"
                            )
                        }.lparams {
                            marginStart = dip(24)
                            marginEnd = dip(24)
                            topMargin = dip(20)
                            bottomMargin = dip(0)
                        }

                    }
                }
                positiveButton(getString(R.string.yes)) {
                    LocationLib.mLocationLibActivityCallback?.onUserCanel()
                    // Dropped once the process is cancelled so LocationLib holds no stale callbacks.
                    LocationLib.mLocationLibActivityCallback = null
                    LocationLib.mAdjustPinActivityCallback = null
                    finish()
                }
                // Choosing no just closes the dialog and leaves the process and all callbacks in
                // place.
                negativeButton(getString(R.string.no)) {}
            }
            // The buttons only exist once the dialog is shown, so their typefaces are set after
            // show().
            val alertDialog = dialogBuilder.show() as AlertDialog
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).typeface =
                Typeface.createFromAsset(this.assets, "font/inter_medium.ttf")
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).typeface =
                Typeface.createFromAsset(this.assets, "font/inter_medium.ttf")
        }
    }

    /**
     * Codes outside LocationStatus match no branch and leave the text unchanged.
     */
    override fun onChangue(statusCode: Int) {
        when (statusCode) {
            LocationStatus.CHECK_CONFIGURATION -> {
                tvLocationStatus.text = getString(R.string.status_check_configuration)
            }
            LocationStatus.GET_LOCATION -> {
                tvLocationStatus.text = getString(R.string.status_get_location)
            }
            LocationStatus.ENHANCED_ACCURACY -> {
                tvLocationStatus.text = getString(R.string.status_enhanced_accuracy)
            }
            LocationStatus.GET_TIME -> {
                tvLocationStatus.text = getString(R.string.status_get_time)
            }
            // FINISH closes the screen, which in turn clears the LocationLib status callback in
            // onDestroy.
            LocationStatus.FINISH -> {
                finish()
            }
        }
    }

    /**
     * Back never closes the screen directly, since super is not called; leaving goes through
     * cancelProcess.
     */
    override fun onBackPressed() {
        cancelProcess()
    }

    override fun onDestroy() {
        super.onDestroy()
        //Set Logs
        StoLog.i(LOG_TAG, "Finaliza actividad de UI de la localización")

        //Release lib callbacks
        if (LocationLib.mLocationStatusCallback === this) {
            // The identity check keeps an instance destroyed after another LocationActivity has
            // registered from removing that newer registration.
            LocationLib.mLocationStatusCallback = null
        }
    }

    companion object {
        private const val LOG_TAG = "STLLocationActivity"

        val isCancelable: Boolean = true
        /**
         * Shared by all instances, so it must be set before the screen is created to take effect.
         */
        var image: Drawable? = null
    }
}
