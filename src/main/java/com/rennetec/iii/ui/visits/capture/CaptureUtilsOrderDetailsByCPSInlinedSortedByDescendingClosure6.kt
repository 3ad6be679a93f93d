/*
 * Sorts report details by the segmentDsc of a DSegment scope, highest first.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.product.DSegment

import kotlin.comparisons.compareValues

class CaptureUtilsOrderDetailsByCPSInlinedSortedByDescendingClosure6<T> : Comparator<FactElementReportDetail> {

    /**
     * Swapped arguments give descending order with null descriptions last; any scope that is not a
     * DSegment throws ClassCastException.
     */
    override fun compare(a: FactElementReportDetail, b: FactElementReportDetail): Int =
        compareValues(
            (b.captureProductScope as DSegment).segmentDsc,
            (a.captureProductScope as DSegment).segmentDsc
        )
}
