/*
 * Ranks report details by their capture product scope's brand description.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.product.DBrandSegment

// Orders details by the brand segment's brand description, descending.
class CaptureUtilsOrderDetailsByCPSInlinedSortedByDescendingClosure7 : Comparator<FactElementReportDetail> {
    override fun compare(first: FactElementReportDetail, second: FactElementReportDetail): Int {
        // Swapping the arguments reverses the order, so "Zeta" precedes "Alpha"; a scope that is
        // not a DBrandSegment makes the cast throw.
        return compareValues((second.captureProductScope as DBrandSegment).brandDsc, (first.captureProductScope as DBrandSegment).brandDsc)
    }
}
