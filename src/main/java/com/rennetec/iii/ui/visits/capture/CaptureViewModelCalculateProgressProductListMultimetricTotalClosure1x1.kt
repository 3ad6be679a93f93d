/*
 * Pass-through suspend step for the multimetric total, which yields exactly the holder it was
 * given, untouched.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReport

internal class CaptureViewModelCalculateProgressProductListMultimetricTotalClosure1x1 :
    suspend (FactElementReport.FactCaptureHolder) -> FactElementReport.FactCaptureHolder {

    override suspend fun invoke(factCaptureHolder: FactElementReport.FactCaptureHolder): FactElementReport.FactCaptureHolder {
        return factCaptureHolder
    }
}
