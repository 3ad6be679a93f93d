/*
 * Callback taking the saved flag, which it ignores and does nothing.
 */
package com.rennetec.iii.ui.visits.capture

internal object CaptureAbstractAdapterSaveCaptureClosure : (Boolean) -> Unit {
    override fun invoke(saved: Boolean) = Unit
}
