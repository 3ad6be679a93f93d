/*
 * Function object that reports whether the fragment may close by returning canCloseThisFragment
 * unchanged.
 */
package com.rennetec.iii.ui.visits.capture

internal class CaptureSingleAnswerFragmentOnActivityCreatedClosure1x2(
    private val fragment: CaptureSingleAnswerFragment
) : (() -> Boolean) {
    override fun invoke(): Boolean {
        return fragment.canCloseThisFragment()
    }
}
