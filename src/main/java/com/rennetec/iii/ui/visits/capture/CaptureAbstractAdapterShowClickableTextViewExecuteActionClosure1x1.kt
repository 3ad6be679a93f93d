/*
 * Callback run with a captured string: it shows the text in the holder's uneditable field, turns
 * clicking back on, then passes the value to the adapter's saveCapture with the row data fixed at
 * construction.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.ui.UnclickableVH

internal class CaptureAbstractAdapterShowClickableTextViewExecuteActionClosure1x1(
    private val holder: UnclickableVH,
    private val enableClick: (Boolean) -> Unit,
    private val adapter: CaptureAbstractAdapter,
    private val position: Int,
    private val captureFactCapture: FactElementReport.FactCaptureHolder,
    private val isMetric: Boolean,
    private val factElementReportDetail: FactElementReportDetail?,
) : (String) -> Unit {
    override fun invoke(capture: String) {
        holder.uneditableText.setText(capture)
        // Clicking is re-enabled before the save, so it is already back on even if saveCapture
        // throws.
        enableClick(true)
        adapter.saveCapture(
            position = position,
            factCaptureHolder = captureFactCapture,
            capture = capture,
            isMetric = isMetric,
            detail = factElementReportDetail,
        )
    }
}
