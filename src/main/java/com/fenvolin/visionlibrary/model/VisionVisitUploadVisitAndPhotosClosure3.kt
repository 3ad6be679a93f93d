/*
 * Reacts to the official id returned when a visit is started. A positive id is reported, written
 * onto the visit and saved before the photo upload begins, and the upload reports through the
 * stored completion and pending-count callbacks. Otherwise a failure is logged and false is
 * reported.
 */
package com.fenvolin.visionlibrary.model

import android.util.Log
import com.fenvolin.visionlibrary.controller.VisionVisitController
import com.fenvolin.visionlibrary.lib.VisionLib
import com.fenvolin.visionlibrary.manager.VisionWebservices

internal class VisionVisitUploadVisitAndPhotosClosure3(
    private val  onVisitStarted : (Int) -> Unit,
    val visit: VisionVisit,
    val onCompletion : (Boolean) -> Unit,
	val onPendingPhotos : (Int)-> Unit
) : (Int) -> Unit {
    override fun invoke(officialId: Int) {
        // Zero or a negative id means the start failed.
        if (officialId > 0) {
            onVisitStarted(officialId)
            visit.officialId = officialId
            VisionVisitController().insertOrReplace(visit)
            Log.d(VisionLib.TAG, "Intentando  terminar visita - Se inicio la visita con officialId =  " + visit.officialId + "   ")
            visit.uploadPhotos(
                { onCompletion(it) },
                { onPendingPhotos(it) }
            )
        } else {
            Log.d(VisionLib.TAG, "Intentando  terminar visita - Error al iniciar la visita")
            if (!visit.isReallyFinish()) {
                // An unfinished visit is saved as NotFinish unless its status is already
                // FinishNotSent, which is kept.
                if (visit.status != VisionWebservices.VisionStatusSend.FinishNotSent.status) {
                    visit.status = VisionWebservices.VisionStatusSend.NotFinish.status
                    VisionVisitController().insertOrReplace(visit)
                }
            }
            onCompletion(false)
        }
    }
}
