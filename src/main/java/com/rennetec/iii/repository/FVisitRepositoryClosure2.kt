/*
 * Sorts visit routes by fVisit.id in ascending order, using compareValues, which puts a null id
 * ahead of non-null ones.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.FVisit

class FVisitRepositoryClosure2 : Comparator<FVisit.VisitRoute> {

    override fun compare(visitRoute1: FVisit.VisitRoute, visitRoute2: FVisit.VisitRoute): Int {
        return compareValues(
            visitRoute1.fVisit.id,
            visitRoute2.fVisit.id
        )
    }

}
