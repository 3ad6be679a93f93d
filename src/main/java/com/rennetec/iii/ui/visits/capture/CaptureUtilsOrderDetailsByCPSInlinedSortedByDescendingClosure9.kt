/*
 * Ranks report details whose capture product scope is a DBrand by that brand's description,
 * reversed.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.product.DBrand

// Orders details by the brand's description, descending.
class CaptureUtilsOrderDetailsByCPSInlinedSortedByDescendingClosure9 : Comparator<FactElementReportDetail> {
    override fun compare(first: FactElementReportDetail, second: FactElementReportDetail): Int {
        // The swapped arguments make "Beta" come before "Alpha"; equal descriptions return 0, so a
        // stable sort keeps their relative order.
        return compareValues((second.captureProductScope as DBrand).brandDsc, (first.captureProductScope as DBrand).brandDsc)
    }
}
