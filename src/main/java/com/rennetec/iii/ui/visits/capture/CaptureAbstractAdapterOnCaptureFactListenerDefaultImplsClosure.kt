/*
 * No-argument callback whose invocation does nothing and returns Unit.
 */
package com.rennetec.iii.ui.visits.capture

internal object CaptureAbstractAdapterOnCaptureFactListenerDefaultImplsClosure : () -> Unit {
    override fun invoke() = Unit
}
