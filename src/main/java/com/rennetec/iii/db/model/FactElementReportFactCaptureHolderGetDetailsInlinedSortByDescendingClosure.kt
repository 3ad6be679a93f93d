/*
 * Orders FactElementReportDetail items by rankingIndex, highest first, because right is passed
 * before left to compareValuesBy.
 */
package com.rennetec.iii.db.model

class FactElementReportFactCaptureHolderGetDetailsInlinedSortByDescendingClosure : Comparator<Any> {
    override fun compare(left: Any, right: Any): Int =
        compareValuesBy(
            (right as FactElementReportDetail),
            (left as FactElementReportDetail)
        ) { it.rankingIndex }
}
