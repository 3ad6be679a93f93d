/*
 * Sort selector that yields place.placeDsc; it throws NullPointerException when a route's place is
 * null.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.FVisit

internal object FVisitRepositoryGetVisitRoutesFlowClosure1x4 : (FVisit.VisitRoute) -> Comparable<*>? {
    override fun invoke(visitRoute: FVisit.VisitRoute): Comparable<*>? = visitRoute.place!!.placeDsc
}
