/*
 * Alert handler for a captured row: confirming calls the adapter's saveNotApplicable with the
 * row's holder, detail, metric flag, capture holder and position.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.ui.WithIconsVH
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler

// Saves the detail as not applicable once the user confirms the alert.
class CaptureAbstractAdapterConfigNotApplicableActionSimpleAlertHandlerClosure1x1 internal constructor(
    private val adapter: CaptureAbstractAdapter,
    private val holder: WithIconsVH,
    private val detail: FactElementReportDetail,
    private val isMetric: Boolean,
    private val factCaptureHolder: FactElementReport.FactCaptureHolder,
    private val position: Int
) : SimpleAlertHandler {

    override fun onClickPositive() {
        // All arguments were captured when the handler was built, so the save uses that position
        // even if the list has shifted since.
        adapter.saveNotApplicable(
            holder = holder,
            detail = detail,
            isMetric = isMetric,
            factCaptureHolder = factCaptureHolder,
            position = position,
        )
    }

    /**
     * The negative choice runs no code, so nothing is saved.
     */
    override fun onClickNegative() = Unit
}
