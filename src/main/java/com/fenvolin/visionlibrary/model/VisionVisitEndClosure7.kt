/*
 * Accepts an official id and ignores it, acting as an empty callback.
 */
package com.fenvolin.visionlibrary.model

internal object VisionVisitEndClosure7 : (Int) -> Unit {
    override fun invoke(officialId: Int) {
    }
}
