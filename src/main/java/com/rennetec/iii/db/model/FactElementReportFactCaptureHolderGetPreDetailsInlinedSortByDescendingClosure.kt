/*
 * Sorts FactElementReportDetail items by rankingIndex, highest first, since right is compared
 * before left; other types throw ClassCastException.
 */
package com.rennetec.iii.db.model

class FactElementReportFactCaptureHolderGetPreDetailsInlinedSortByDescendingClosure : Comparator<Any> {
    override fun compare(left: Any, right: Any): Int =
        compareValuesBy(
            (right as FactElementReportDetail),
            (left as FactElementReportDetail)
        ) { it.rankingIndex }
}
