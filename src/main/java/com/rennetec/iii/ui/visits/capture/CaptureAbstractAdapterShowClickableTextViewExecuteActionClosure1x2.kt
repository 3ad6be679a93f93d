/*
 * Callback that turns clicking back on by calling enableClick with true.
 */
package com.rennetec.iii.ui.visits.capture

internal class CaptureAbstractAdapterShowClickableTextViewExecuteActionClosure1x2(
    private val enableClick: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() = enableClick(true)
}
