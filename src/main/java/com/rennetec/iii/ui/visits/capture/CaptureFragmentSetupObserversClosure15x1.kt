/*
 * Answers the close check by returning the fragment's canCloseThisFragment result.
 */
package com.rennetec.iii.ui.visits.capture

internal class CaptureFragmentSetupObserversClosure15x1( private val fragment : CaptureFragment) : () -> Boolean {

    override fun invoke(): Boolean {
        return fragment.canCloseThisFragment()
    }

}
