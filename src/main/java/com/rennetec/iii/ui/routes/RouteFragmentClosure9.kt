/*
 * Acts on the permission to add an extra task. With permission and a network connection, it asks
 * the view model to validate an extra task for the selected day. If either is missing, it shows a
 * matching alert.
 */
package com.rennetec.iii.ui.routes

import androidx.lifecycle.Observer
import com.rennetec.iii.R
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.utilities.Utilities

class RouteFragmentClosure9<T>(
    private val fragment: RouteFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        val hasPermission = t as Boolean
        if (hasPermission) {
            if (Utilities.hasInternetConnection(fragment.requireContext())) {
                // The selected date becomes its yyyyMMdd text parsed as an Int, an eight-digit day
                // number despite the name currentTimeStamp.
                val currentTimeStamp = Utilities.timestampToDate(
                    fragment.selectedDate.time, "yyyyMMdd", true
                ).toInt()
                fragment.viewModel.validExtraTask(currentTimeStamp)
            } else {
                fragment.showAlert(
                    SimpleAlert(
                        Utilities().getTextFromContext(fragment.requireContext(), R.string.commonWarning2),
                        Utilities().getTextFromContext(fragment.requireContext(), R.string.error_message_add_extra_task_without_internet),
                        R.string.common_accept
                    )
                )
            }
        } else {
            // Missing permission is reported with an information title, while a missing connection
            // above uses a warning title.
            fragment.showAlert(
                SimpleAlert(
                    Utilities().getTextFromContext(fragment.requireContext(), R.string.common_alert_information),
                    Utilities().getTextFromContext(fragment.requireContext(), R.string.add_extra_task_error),
                    R.string.common_accept
                )
            )
        }
    }
}
