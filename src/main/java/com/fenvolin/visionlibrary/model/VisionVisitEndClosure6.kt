/*
 * Takes a pending-photo count and discards it; the invoke body is empty.
 */
package com.fenvolin.visionlibrary.model

internal object VisionVisitEndClosure6 : (Int) -> Unit {
    override fun invoke(pendingPhotos: Int) {
    }
}
