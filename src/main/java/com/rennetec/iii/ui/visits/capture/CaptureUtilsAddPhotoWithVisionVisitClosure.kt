/*
 * Starts a photo step once a vision visit has begun: on the VisitStartedOffline status it adds
 * filePhoto to the visit and passes the resulting segment and status to onCompletion, and on any
 * other status it calls onCompletion right away with a null segment.
 */
package com.rennetec.iii.ui.visits.capture

import android.app.Activity

import com.fenvolin.visionlibrary.lib.VisionLib
import com.fenvolin.visionlibrary.model.VisionSegment
import com.fenvolin.visionlibrary.model.VisionVisit

import java.io.File

internal class CaptureUtilsAddPhotoWithVisionVisitClosure(

    private val activity: Activity,
    private val filePhoto: File,
    private val onCompletion: (segment: VisionSegment?, segmentStatus: VisionLib.VisionStatus) -> Unit

) : (
    VisionLib.VisionStatus,
    VisionVisit?
) -> Unit {

    override fun invoke(visionStatus: VisionLib.VisionStatus, visionVisit: VisionVisit?) {

        // Only this status reaches addPhoto, and the !! makes a null visit here throw
        // NullPointerException.
        if (visionStatus == VisionLib.VisionStatus.VisitStartedOffline) {

            visionVisit!!.addPhoto(
                activity,
                filePhoto
            ) { segmentStatus, segment ->

                segment?.let {

                    onCompletion.invoke(
                        segment,
                        segmentStatus
                    )

                } ?: onCompletion.invoke(
                    null,
                    segmentStatus
                )
            }

        } else {

            onCompletion.invoke(
                null,
                visionStatus
            )
        }
    }
}
