package com.rennetec.iii.ui.visits.capture

internal class CaptureSingleAnswerFragmentOnActivityCreatedClosure3x1(
    private val fragment: CaptureSingleAnswerFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Acts only when the result is true and the fragment may close.
        if (p1 && fragment.canCloseThisFragment()) {
            // The fragment is closed first, then the view model moves to the next capture.
            fragment.closeFragment()
            fragment.captureViewModel.changeCaptureDirection(
                CaptureViewModel.CaptureDirection.Next,
                fragment.isMetric,
                isForNA = false,
                moduleReportIndex = fragment.moduleReportIndex
            )
        }
    }
}
