/*
 * Coroutine body that waits 3000 ms, then dismisses the progress dialog and closes the fragment
 * with true, unless the fragment is still checking conditions.
 */
package com.rennetec.iii.ui.visits.capture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CaptureProductFragmentOnActivityCreatedClosure4x1(
    private val fragment: CaptureProductFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000)
        // checkingConditions is read only after the delay, so it reflects the state three seconds
        // later.
        if (!fragment.checkingConditions) {
            fragment.progressDialog?.dismiss()
            // isAdded guard skips closing a fragment that detached during the wait.
            if (fragment.isAdded) fragment.closeFragment(true)
        }
    }
}
