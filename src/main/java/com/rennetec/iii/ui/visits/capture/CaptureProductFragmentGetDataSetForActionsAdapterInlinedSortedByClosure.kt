/*
 * Comparator that sorts FactCaptureHolder elements by their report's fOrder, ascending.
 * compareValues treats null as smaller than any value. Elements must be FactCaptureHolder or the
 * cast throws ClassCastException.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReport

class CaptureProductFragmentGetDataSetForActionsAdapterInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(
        o1: T,
        o2: T,
    ): Int {
        return compareValues(
            (o1 as FactElementReport.FactCaptureHolder).factElementReport.fOrder,
            (o2 as FactElementReport.FactCaptureHolder).factElementReport.fOrder
        )
    }
}
