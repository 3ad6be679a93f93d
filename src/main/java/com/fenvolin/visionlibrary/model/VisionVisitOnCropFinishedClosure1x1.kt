/*
 * Receives a Boolean success flag and discards it without any further action.
 */
package com.fenvolin.visionlibrary.model

internal object VisionVisitOnCropFinishedClosure1x1 : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
    }
}
