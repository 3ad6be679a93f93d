/*
 * Stop-button click listener that does not close the workday itself: it logs the tap, then shows a
 * confirmation alert, and only that alert's accept button, handled by WorkdayCloseAlertHandler,
 * performs the close.
 */
package com.rennetec.iii.ui.routes

import android.view.View
import com.rennetec.iii.R
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert

class RouteFragmentSetupWorkdayControlsClosure2x4(
        private val routeFragment: RouteFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Logged before the dialog opens, so the tap is recorded even if the user then cancels.
        routeFragment.registerActionOnTrackingActionUser(message = "⟪⏹️⟫ - ⟬ Click para detener la jornada... Abriendo modal de confirmación ⟭")

        // Creates and displays an alert to confirm closing the workday
        routeFragment.showAlert(SimpleAlert(
                routeFragment.getString(R.string.common_information),
                routeFragment.getString(R.string.journal_close_confirmation),
                R.string.common_accept,
                R.string.common_cancel,
                WorkdayCloseAlertHandler(
                        routeFragment
                )
        ))
    }
}
