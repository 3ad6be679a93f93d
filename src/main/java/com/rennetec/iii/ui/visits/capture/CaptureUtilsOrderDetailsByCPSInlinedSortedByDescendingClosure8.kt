/*
 * Ranks report details by their capture product scope's manufacturer description, reversed.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.product.DManufacturerSegment

// Orders details by the manufacturer segment's description, descending.
class CaptureUtilsOrderDetailsByCPSInlinedSortedByDescendingClosure8 : Comparator<FactElementReportDetail> {
    override fun compare(first: FactElementReportDetail, second: FactElementReportDetail): Int {
        // compareValues ranks null lowest, so with the arguments swapped a null description sorts
        // last; a scope of any other type makes the cast throw.
        return compareValues((second.captureProductScope as DManufacturerSegment).manufacturerDsc, (first.captureProductScope as DManufacturerSegment).manufacturerDsc)
    }
}
