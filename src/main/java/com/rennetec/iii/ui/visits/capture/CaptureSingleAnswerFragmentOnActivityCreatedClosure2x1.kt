package com.rennetec.iii.ui.visits.capture

internal class CaptureSingleAnswerFragmentOnActivityCreatedClosure2x1(
    private val fragment: CaptureSingleAnswerFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Acts only when the result is true and the fragment may close.
        if (p1 && fragment.canCloseThisFragment()) {
            // The fragment is closed before the view model moves the capture to the previous one,
            // keeping that order of steps.
            fragment.closeFragment()
            fragment.captureViewModel.changeCaptureDirection(
                CaptureViewModel.CaptureDirection.Before,
                fragment.isMetric,
                isForNA = false,
                moduleReportIndex = fragment.moduleReportIndex
            )
        }
    }
}
