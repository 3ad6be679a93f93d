/*
 * Sorts report details by the brandDsc of a DBrand scope, highest first.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.product.DBrand

import kotlin.comparisons.compareValues

class CaptureUtilsOrderDetailsByCPSInlinedSortedByDescendingClosure2<T> : Comparator<FactElementReportDetail> {

    /**
     * The swapped arguments give descending order with null descriptions last; a scope that is not
     * a DBrand throws ClassCastException.
     */
    override fun compare(a: FactElementReportDetail, b: FactElementReportDetail): Int =
        compareValues(
            (b.captureProductScope as DBrand).brandDsc,
            (a.captureProductScope as DBrand).brandDsc
        )
}
