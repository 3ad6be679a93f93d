/*
 * Groups FactElementReportDetail items by productElementId. sourceIterator returns a new iterator
 * over the wrapped Iterable for operations such as eachCount or fold.
 */
package com.rennetec.iii.db.model

import kotlin.collections.Grouping

class FactElementReportFactCaptureHolderGetPreDetailsInlinedGroupingByClosure(private val groupingBy: Iterable<FactElementReportDetail>) :
    Grouping<FactElementReportDetail, Any?> {
    override fun sourceIterator(): Iterator<FactElementReportDetail> {
        return groupingBy.iterator()
    }

    override fun keyOf(element: FactElementReportDetail): Any? {
        return element.productElementId
    }

}
