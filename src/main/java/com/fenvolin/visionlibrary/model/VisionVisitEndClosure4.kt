/*
 * Hands the official id it receives directly to the callback supplied at construction, unchanged.
 */
package com.fenvolin.visionlibrary.model

internal class VisionVisitEndClosure4(
    private val onVisitStarted: (Int) -> Unit
) : (Int) -> Unit {
    override fun invoke(officialId: Int) {
        onVisitStarted(officialId)
    }
}
