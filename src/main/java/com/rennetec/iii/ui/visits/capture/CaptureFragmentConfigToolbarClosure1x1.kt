/*
 * Lets the toolbar ask the fragment whether it may close right now.
 */
package com.rennetec.iii.ui.visits.capture

internal class CaptureFragmentConfigToolbarClosure1x1(private val fragment : CaptureFragment) : () -> Boolean {

    override fun invoke(): Boolean {
        return fragment.canCloseThisFragment()
    }

}
