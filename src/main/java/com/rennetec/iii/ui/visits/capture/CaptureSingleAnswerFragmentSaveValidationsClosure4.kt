/*
 * Like the third validations closure, calls onCompletion with true whatever success value it
 * receives.
 */
package com.rennetec.iii.ui.visits.capture

internal class CaptureSingleAnswerFragmentSaveValidationsClosure4(
    private val onCompletion: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        onCompletion(true)
    }
}
