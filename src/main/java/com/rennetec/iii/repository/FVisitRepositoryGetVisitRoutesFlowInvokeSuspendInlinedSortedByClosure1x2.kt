/*
 * Orders visit routes by fVisit.entranceHourObjective in ascending order; through compareValues, a
 * null objective sorts ahead of set ones.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.FVisit

class FVisitRepositoryGetVisitRoutesFlowInvokeSuspendInlinedSortedByClosure1x2 : Comparator<FVisit.VisitRoute> {

    override fun compare(visitRoute1: FVisit.VisitRoute, visitRoute2: FVisit.VisitRoute): Int {
        return compareValues(
            visitRoute1.fVisit.entranceHourObjective,
            visitRoute2.fVisit.entranceHourObjective
        )
    }

}
