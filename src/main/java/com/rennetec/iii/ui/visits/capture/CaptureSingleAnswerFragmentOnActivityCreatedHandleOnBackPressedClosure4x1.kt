/*
 * Predicate used for back-press handling that returns the fragment's canCloseThisFragment answer
 * unchanged.
 */
package com.rennetec.iii.ui.visits.capture

internal class CaptureSingleAnswerFragmentOnActivityCreatedHandleOnBackPressedClosure4x1(
    private val fragment: CaptureSingleAnswerFragment
) : (() -> Boolean) {
    override fun invoke(): Boolean {
        return fragment.canCloseThisFragment()
    }
}
