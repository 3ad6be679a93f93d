/*
 * Wraps onCompletion and passes the save result to it unchanged.
 */
package com.rennetec.iii.ui.visits.capture

internal class CaptureSingleAnswerFragmentSaveValidationsClosure2(
    private val onCompletion: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(saved: Boolean) {
        onCompletion(saved)
    }
}
