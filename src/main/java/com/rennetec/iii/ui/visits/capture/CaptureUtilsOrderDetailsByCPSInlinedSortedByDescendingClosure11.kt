/*
 * Sorts report details by the furnitureDsc of an ImageRecognitionFurniture scope, highest first.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.product.ImageRecognitionFurniture

import kotlin.comparisons.compareValues

class CaptureUtilsOrderDetailsByCPSInlinedSortedByDescendingClosure11<T> : Comparator<FactElementReportDetail> {

    /**
     * b is compared with a to reverse the order, so null descriptions end up last; a scope that is
     * not an ImageRecognitionFurniture makes the cast throw ClassCastException.
     */
    override fun compare(a: FactElementReportDetail, b: FactElementReportDetail): Int =
        compareValues(
            (b.captureProductScope as ImageRecognitionFurniture).furnitureDsc,
            (a.captureProductScope as ImageRecognitionFurniture).furnitureDsc
        )
}
