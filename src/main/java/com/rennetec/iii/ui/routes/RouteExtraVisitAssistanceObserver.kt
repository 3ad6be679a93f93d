/*
 * Once the extra visit has been created, starts its assistance with status INITIATED, passing the
 * place id this observer was built with.
 */
package com.rennetec.iii.ui.routes

import androidx.lifecycle.Observer
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.enums.VisitStatus

class RouteExtraVisitAssistanceObserver<T>(
    private val fragment: RouteFragment,
    private val placeId: Int
) : Observer<T> {
    override fun onChanged(t: T) {
        val optVisitRoute = t as FVisit.VisitRoute
        fragment.assistanceAction(optVisitRoute, VisitStatus.INITIATED, placeId)
    }
}
