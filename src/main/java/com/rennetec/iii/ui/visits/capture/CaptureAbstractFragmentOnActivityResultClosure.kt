/*
 * String callback that ignores its argument and does nothing.
 */
package com.rennetec.iii.ui.visits.capture

internal object CaptureAbstractFragmentOnActivityResultClosure: (String) -> Unit {
    override fun invoke(it: String) {
        // do nothing
    }

}
