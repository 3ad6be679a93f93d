/*
 * Wraps an Iterable of visit routes as a Kotlin Grouping keyed by fVisit.fVisitPivotId, so
 * eachCount, fold or aggregate collect routes sharing a pivot id.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.FVisit

class FVisitRepositoryCompanionGroupingByVisitRoutesInlinedGroupingByClosure(private val source: Iterable<FVisit.VisitRoute>) : Grouping<FVisit.VisitRoute, Any?> {
    override fun sourceIterator(): Iterator<FVisit.VisitRoute> = source.iterator()
    /**
     * A null pivot id is a valid key, so routes without one form their own group.
     */
    override fun keyOf(element: FVisit.VisitRoute): Any? = element.fVisit.fVisitPivotId
}
