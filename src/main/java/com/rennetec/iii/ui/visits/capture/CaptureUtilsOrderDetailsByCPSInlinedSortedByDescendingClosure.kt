/*
 * Sorts report details by the productDsc of a DProduct scope, highest first.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.product.DProduct

import kotlin.comparisons.compareValues

class CaptureUtilsOrderDetailsByCPSInlinedSortedByDescendingClosure<T> : Comparator<FactElementReportDetail> {

    /**
     * Comparing b with a reverses the natural order, so for descriptions x below y, y comes first,
     * and nulls, which compareValues ranks lowest, go last; a scope that is not a DProduct throws
     * ClassCastException.
     */
    override fun compare(a: FactElementReportDetail, b: FactElementReportDetail): Int =
        compareValues(
            (b.captureProductScope as DProduct).productDsc,
            (a.captureProductScope as DProduct).productDsc
        )
}
