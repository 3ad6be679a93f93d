/*
 * Click listener that sets the fragment's latest workday visit to INITIATED; unlike the pause and
 * stop listeners, it logs no tracking message first.
 */
package com.rennetec.iii.ui.routes

import android.view.View
import com.rennetec.iii.enums.VisitStatus

class RouteFragmentSetupWorkdayControlsClosure2x5(
        private val routeFragment: RouteFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        routeFragment.assistanceAction(
                routeFragment.lastFVisitWorkday!!,
                VisitStatus.INITIATED
        )
    }
}
