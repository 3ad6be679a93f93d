/*
 * Pause-button click listener: it logs the tap for user-action tracking, then asks the fragment to
 * set its latest workday visit to PAUSED.
 */
package com.rennetec.iii.ui.routes

import android.view.View
import com.rennetec.iii.enums.VisitStatus

class RouteFragmentSetupWorkdayControlsClosure2x3(
        private val routeFragment: RouteFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        routeFragment.registerActionOnTrackingActionUser(message = "⟪⏸️⟫ - ⟬ Click para pausar la jornada ⟭")

        // Requires lastFVisitWorkday to be set before the tap.
        routeFragment.assistanceAction(
                routeFragment.lastFVisitWorkday!!,
                VisitStatus.PAUSED
        )
    }
}
