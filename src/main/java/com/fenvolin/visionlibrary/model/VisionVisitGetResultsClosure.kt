package com.fenvolin.visionlibrary.model

import com.fenvolin.visionlibrary.controller.VisionResultController
import java.util.concurrent.atomic.AtomicReference

internal class VisionVisitGetResultsClosure(
    private val visionResults: AtomicReference<ArrayList<VisionResult>?>,
    private val visit: VisionVisit,
    private val onCompletion: (success: Boolean, visionResults: ArrayList<VisionResult>) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // Results are reloaded only on success; on failure the reference keeps its earlier value.
        if (success) {
            visionResults.set(VisionResultController().getVisionResults(visit.officialId))
        }
        // Runs on both outcomes, so callers must check the flag before trusting the list.
        onCompletion(success, visionResults.get()!!)
    }

}
