/*
 * Compares routes by physicalVisitDetail?.visitId; routes with no physical visit detail give null
 * and sort ahead of those that have one.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.FVisit

class FVisitRepositoryGetVisitsRoutePendingSendInlinedCompareByClosure : Comparator<FVisit.VisitRoute> {

    override fun compare(visitRoute1: FVisit.VisitRoute, visitRoute2: FVisit.VisitRoute): Int {
        return compareValues(
            visitRoute1.physicalVisitDetail?.visitId,
            visitRoute2.physicalVisitDetail?.visitId
        )
    }

}
