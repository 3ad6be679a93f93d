/*
 * Sort selector that yields firstVisitDetail's initTimestamp, or null when the route has no first
 * visit detail.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.FVisit

internal object FVisitRepositoryGetVisitRoutesFlowClosure1x5 : (FVisit.VisitRoute) -> Comparable<*>? {
    override fun invoke(visitRoute: FVisit.VisitRoute): Comparable<*>? = visitRoute.firstVisitDetail?.initTimestamp
}
