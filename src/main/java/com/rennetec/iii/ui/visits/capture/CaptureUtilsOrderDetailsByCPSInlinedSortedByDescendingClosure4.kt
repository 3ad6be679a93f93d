/*
 * Sorts report details by the categoryDsc of a Category scope, highest first.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.product.Category

import kotlin.comparisons.compareValues

class CaptureUtilsOrderDetailsByCPSInlinedSortedByDescendingClosure4<T> : Comparator<FactElementReportDetail> {

    /**
     * Swapping a and b gives descending order, so null descriptions go last; any scope that is not
     * a Category throws ClassCastException.
     */
    override fun compare(a: FactElementReportDetail, b: FactElementReportDetail): Int =
        compareValues(
            (b.captureProductScope as Category).categoryDsc,
            (a.captureProductScope as Category).categoryDsc
        )
}
