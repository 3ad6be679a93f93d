/*
 * Orders FactElementReportDetail items by fElementReportDetailId, lowest first; any other element
 * type throws ClassCastException.
 */
package com.rennetec.iii.db.model

class FactElementReportFactCaptureHolderClosure : Comparator<Any> {
    override fun compare(left: Any, right: Any): Int =
        compareValues(
            (left as FactElementReportDetail).fElementReportDetailId,
            (right as FactElementReportDetail).fElementReportDetailId
        )
}
