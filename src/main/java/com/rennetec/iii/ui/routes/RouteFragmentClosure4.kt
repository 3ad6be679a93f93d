/*
 * Routes a loaded visit: a visit flagged isF3 opens straight into the detail, and any other visit
 * starts its assistance as INITIATED for the given place.
 */
package com.rennetec.iii.ui.routes

import androidx.lifecycle.Observer
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.enums.VisitStatus

class RouteFragmentClosure4<T>(
    private val fragment: RouteFragment,
    private val placeId: Int
) : Observer<T> {
    override fun onChanged(t: T) {
        val optVisitRoute = t as FVisit.VisitRoute
        if (optVisitRoute.fVisit.isF3) {
            fragment.openDetail(optVisitRoute)
        } else {
            fragment.assistanceAction(optVisitRoute, VisitStatus.INITIATED, placeId)
        }
    }
}
