/*
 * Handles the workday-close confirmation alert: accepting logs the tap and asks the fragment to
 * set its latest workday visit to CLOSED, while cancelling changes nothing.
 */
package com.rennetec.iii.ui.routes

import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler

class WorkdayCloseAlertHandler(
        private val routeFragment: RouteFragment
) : SimpleAlertHandler {
    override fun onClickPositive() {
        routeFragment.registerActionOnTrackingActionUser(message = "⟪⏹️⟫ - ⟬ Click en aceptar para cierre de jornada. ⟭")

        routeFragment.assistanceAction(routeFragment.lastFVisitWorkday!!, VisitStatus.CLOSED)
    }

    override fun onClickNegative() {
        return
    }
}
