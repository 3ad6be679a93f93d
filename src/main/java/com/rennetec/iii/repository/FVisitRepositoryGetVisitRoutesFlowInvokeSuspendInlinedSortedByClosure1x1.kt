/*
 * Orders visit routes by fVisit.consecutiveObjective in ascending order; compareValues places a
 * null objective before any non-null value.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.FVisit

class FVisitRepositoryGetVisitRoutesFlowInvokeSuspendInlinedSortedByClosure1x1 : Comparator<FVisit.VisitRoute> {

    override fun compare(visitRoute1: FVisit.VisitRoute, visitRoute2: FVisit.VisitRoute): Int {
        return compareValues(
            visitRoute1.fVisit.consecutiveObjective,
            visitRoute2.fVisit.consecutiveObjective
        )
    }

}
