/*
 * Callback run after a save that logs a debug line and then sends the image recognition reports,
 * whatever the saved flag says.
 */
package com.rennetec.iii.ui.visits.capture

import android.util.Log

internal class CaptureSingleAnswerFragmentAddImageRecognitionSectionClosure1x1x1(
    private val fragment: CaptureSingleAnswerFragment
) : (Boolean) -> Unit {
    override fun invoke(saved: Boolean) {
        Log.d("STOIII_REPORTS_IR", "sendReportsIR")
        fragment.sendReportsIR()
    }
}
