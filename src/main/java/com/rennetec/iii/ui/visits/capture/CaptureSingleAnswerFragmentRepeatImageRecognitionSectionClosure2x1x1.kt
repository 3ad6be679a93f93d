/*
 * Completion callback that sends the image recognition reports after a save, whether or not it
 * succeeded.
 */
package com.rennetec.iii.ui.visits.capture

internal class CaptureSingleAnswerFragmentRepeatImageRecognitionSectionClosure2x1x1(
    private val fragment: CaptureSingleAnswerFragment
) : (Boolean) -> Unit {
    override fun invoke(saved: Boolean) {
        fragment.sendReportsIR()
    }
}
