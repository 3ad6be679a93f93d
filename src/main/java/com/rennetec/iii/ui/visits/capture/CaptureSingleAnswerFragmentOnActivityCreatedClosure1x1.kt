/*
 * Completion callback that, only on success, closes the fragment, passing onlyForVision and a
 * check that asks the fragment whether it may close.
 */
package com.rennetec.iii.ui.visits.capture

internal class CaptureSingleAnswerFragmentOnActivityCreatedClosure1x1(
    private val fragment: CaptureSingleAnswerFragment,
    private val onlyForVision: Boolean
) : (Boolean) -> Unit {
    override fun invoke(successful: Boolean) {
        if (successful) {
            fragment.closeFragment(onlyForVision, { fragment.canCloseThisFragment() })
        }
    }
}
