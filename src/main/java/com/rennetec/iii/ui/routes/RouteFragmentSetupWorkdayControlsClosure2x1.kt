/*
 * Logs the click through registerActionOnTrackingActionUser, then starts assistance with INITIATED
 * on the fragment's last workday visit, which must be set before the click.
 */
package com.rennetec.iii.ui.routes

import android.view.View
import com.rennetec.iii.enums.VisitStatus

/**
 * Listener utilizado para realizar el inicio de jornada
 */
internal class RouteFragmentSetupWorkdayControlsClosure2x1(
    private val fragment: RouteFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.registerActionOnTrackingActionUser(
            null,
            0,
            0,
            0,
            "\u27ea\u25b6\ufe0f\u27eb - \u27ec Click para iniciar la jornada \u27ed"
        )
        fragment.assistanceAction(fragment.lastFVisitWorkday!!, VisitStatus.INITIATED)
    }
}
