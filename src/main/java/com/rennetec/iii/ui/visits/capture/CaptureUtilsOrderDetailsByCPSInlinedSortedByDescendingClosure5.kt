/*
 * Sorts report details by the subCategoryDsc of a DSubCategory scope, highest first.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.product.DSubCategory

import kotlin.comparisons.compareValues

class CaptureUtilsOrderDetailsByCPSInlinedSortedByDescendingClosure5<T> : Comparator<FactElementReportDetail> {

    /**
     * b is compared with a for descending order, leaving null descriptions last; a scope that is
     * not a DSubCategory throws ClassCastException.
     */
    override fun compare(a: FactElementReportDetail, b: FactElementReportDetail): Int =
        compareValues(
            (b.captureProductScope as DSubCategory).subCategoryDsc,
            (a.captureProductScope as DSubCategory).subCategoryDsc
        )
}
