/*
 * Exposes visit routes as a Grouping keyed by fVisit.fVisitPivotId; each aggregation call iterates
 * the source afresh through sourceIterator.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.FVisit

class FVisitRepositoryGetVisitInStatusByRoleInlinedGroupingByClosure(private val source: Iterable<FVisit.VisitRoute>) : Grouping<FVisit.VisitRoute, Any?> {
    override fun sourceIterator(): Iterator<FVisit.VisitRoute> = source.iterator()
    override fun keyOf(element: FVisit.VisitRoute): Any? = element.fVisit.fVisitPivotId
}
