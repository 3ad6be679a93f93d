/*
 * Passes each pending-photo count directly to the public callback supplied when this object was
 * created.
 */
package com.fenvolin.visionlibrary.model

internal class VisionVisitUploadVisitAndPhotosClosure2(
    val onPendingPhotos: (Int) -> Unit
 ) : (Int) -> Unit {
    override fun invoke(pendingPhotos: Int) {
        onPendingPhotos(pendingPhotos)
    }
}
