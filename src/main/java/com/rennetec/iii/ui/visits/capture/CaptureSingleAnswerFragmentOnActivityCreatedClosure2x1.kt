/*
 * After a save, and only if it succeeded and the fragment allows closing, closes the fragment and
 * then switches the capture direction to Before.
 */
package com.rennetec.iii.ui.visits.capture

internal class CaptureSingleAnswerFragmentOnActivityCreatedClosure2x1(
    private val fragment: CaptureSingleAnswerFragment
) : (Boolean) -> Unit {
    override fun invoke(successful: Boolean) {
        if (successful && fragment.canCloseThisFragment()) {
            fragment.closeFragment()
            // Runs after closeFragment, with isForNA fixed to false and the fragment's metric flag
            // and module report index.
            fragment.captureViewModel.changeCaptureDirection(
                CaptureViewModel.CaptureDirection.Before,
                fragment.isMetric,
                isForNA = false,
                moduleReportIndex = fragment.moduleReportIndex
            )
        }
    }
}
