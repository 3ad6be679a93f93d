/*
 * After a save, sends the image recognition reports with a true flag, only if the save succeeded.
 */
package com.rennetec.iii.ui.visits.capture

internal class CaptureSingleAnswerFragmentFinishCaptureImageRecognitionClosure1x1(
    private val fragment: CaptureSingleAnswerFragment
) : (Boolean) -> Unit {
    override fun invoke(saved: Boolean) {
        if (saved) {
            fragment.sendReportsIR(true)
        }
    }
}
