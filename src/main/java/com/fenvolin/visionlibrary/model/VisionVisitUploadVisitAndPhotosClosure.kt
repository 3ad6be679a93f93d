/*
 * Forwards each Boolean success result, unchanged, to the public completion callback it was built
 * with.
 */
package com.fenvolin.visionlibrary.model

internal class VisionVisitUploadVisitAndPhotosClosure(
    val onCompletion: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        onCompletion(success)
    }
}
