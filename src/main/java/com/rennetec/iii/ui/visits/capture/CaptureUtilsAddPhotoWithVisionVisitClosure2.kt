/*
 * Relays a library segment callback to onCompletion, swapping the argument order from
 * status-then-segment to segment-then-status.
 */
package com.rennetec.iii.ui.visits.capture

import com.fenvolin.visionlibrary.lib.VisionLib
import com.fenvolin.visionlibrary.model.VisionSegment

internal class CaptureUtilsAddPhotoWithVisionVisitClosure2(

    private val onCompletion: (segment: VisionSegment?, segmentStatus: VisionLib.VisionStatus) -> Unit

) : (
    VisionLib.VisionStatus,
    VisionSegment?
    ) -> Unit {

    override fun invoke(visionStatus: VisionLib.VisionStatus, visionSegment: VisionSegment?) {

        // Both branches pass the segment as given, so a null segment reaches onCompletion as null
        // with the same status.
        visionSegment?.let {

            onCompletion.invoke(
                visionSegment,
                visionStatus
            )

        } ?: onCompletion.invoke(
            null,
            visionStatus
        )
    }
}
