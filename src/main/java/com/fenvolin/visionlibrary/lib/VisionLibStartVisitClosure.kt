/*
 * Logs the start-visit status and, if present, the visit. Then it hands both unchanged to
 * onCompletion, so a null visit reaches onCompletion as null.
 */
package com.fenvolin.visionlibrary.lib

import android.util.Log
import com.fenvolin.visionlibrary.model.VisionVisit

internal class VisionLibStartVisitClosure(
    private val onCompletion: (VisionLib.VisionStatus, VisionVisit?) -> Unit
) : (VisionLib.VisionStatus, VisionVisit?) -> Unit {
    override fun invoke(status: VisionLib.VisionStatus, visionVisit: VisionVisit?) {
        Log.d(VisionLib.TAG, "Resultado de inicio de visita $status")
        visionVisit?.let {
            Log.d(VisionLib.TAG, "Visita $it")
        }
        onCompletion(status, visionVisit)
    }
}
