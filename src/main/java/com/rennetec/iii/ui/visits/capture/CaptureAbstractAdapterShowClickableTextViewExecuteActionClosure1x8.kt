/*
 * Callback that forwards a barcode value as the capture to the adapter's saveCapture, using the
 * position, capture holder, metric flag and possibly null detail stored when it was built. It sets
 * no text and changes no click state.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail

internal class CaptureAbstractAdapterShowClickableTextViewExecuteActionClosure1x8(
    private val adapter: CaptureAbstractAdapter,
    private val position: Int,
    private val captureFactCapture: FactElementReport.FactCaptureHolder,
    private val isMetric: Boolean,
    private val factElementReportDetail: FactElementReportDetail?,
) : (String) -> Unit {
    override fun invoke(barcodeValue: String) {
        adapter.saveCapture(
            position = position,
            factCaptureHolder = captureFactCapture,
            capture = barcodeValue,
            isMetric = isMetric,
            detail = factElementReportDetail,
        )
    }
}
