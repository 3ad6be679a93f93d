/*
 * Forwards each Boolean success value as is to the completion callback held since construction.
 */
package com.fenvolin.visionlibrary.model

internal class VisionVisitEndClosure5(
    private val onCompletion: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        onCompletion(success)
    }
}
