/*
 * Declares the try-again callback, implemented as a no-op by SyncActivity.
 */
package com.rennetec.iii.ui.synchronization

interface SynchronizationHandler {
    fun onClickTryAgain()
}
