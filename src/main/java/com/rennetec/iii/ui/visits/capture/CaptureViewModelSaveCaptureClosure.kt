/*
 * Wraps a plain action as a suspend lambda over a CoroutineScope, running it once each time it is
 * invoked.
 */
package com.rennetec.iii.ui.visits.capture

import kotlinx.coroutines.CoroutineScope

internal class CaptureViewModelSaveCaptureClosure(
    private val action: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        action()
    }
}
