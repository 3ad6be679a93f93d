package com.rennetec.iii.ui.visits.capture

// Default scan handler: the scanned value is ignored
internal object CaptureViewModelScanHandlerClosure : (String) -> Unit {

    /**
     * Scanned values are dropped, so installing this handler turns scanning into a no-op.
     */
    override fun invoke(scanned: String) {
    }

}
