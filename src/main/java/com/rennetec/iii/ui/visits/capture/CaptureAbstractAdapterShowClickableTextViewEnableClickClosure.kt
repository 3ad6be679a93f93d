/*
 * Callback taking the enabled flag, which it ignores and does nothing.
 */
package com.rennetec.iii.ui.visits.capture

internal object CaptureAbstractAdapterShowClickableTextViewEnableClickClosure : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = Unit
}
