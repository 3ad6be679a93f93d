/*
 * Sorts report details by the visionCategoryDsc of a VisionCategory scope, highest first.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.product.VisionCategory

import kotlin.comparisons.compareValues

class CaptureUtilsOrderDetailsByCPSInlinedSortedByDescendingClosure10<T> : Comparator<FactElementReportDetail> {

    /**
     * Arguments are swapped to get descending order, which puts null descriptions last; any scope
     * that is not a VisionCategory makes the cast throw ClassCastException.
     */
    override fun compare(a: FactElementReportDetail, b: FactElementReportDetail): Int =
        compareValues(
            (b.captureProductScope as VisionCategory).visionCategoryDsc,
            (a.captureProductScope as VisionCategory).visionCategoryDsc
        )
}
