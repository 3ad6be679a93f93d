/*
 * Sorts report details by the manufacturerDsc of a DManufacturerCategory scope, highest first.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.product.DManufacturerCategory

import kotlin.comparisons.compareValues

class CaptureUtilsOrderDetailsByCPSInlinedSortedByDescendingClosure3<T> : Comparator<FactElementReportDetail> {

    /**
     * b before a reverses compareValues, placing null descriptions last; a scope that is not a
     * DManufacturerCategory throws ClassCastException at the cast.
     */
    override fun compare(a: FactElementReportDetail, b: FactElementReportDetail): Int =
        compareValues(
            (b.captureProductScope as DManufacturerCategory).manufacturerDsc,
            (a.captureProductScope as DManufacturerCategory).manufacturerDsc
        )
}
