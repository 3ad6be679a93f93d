/*
 * Acts on whether the user may add an extra visit: if allowed, it opens PlaceSearchActivity for
 * the fragment's selected date; otherwise it shows an information alert. RouteFragmentClosure7
 * attaches it to the result of canCreateExtraVisit.
 */
package com.rennetec.iii.ui.routes

import androidx.lifecycle.Observer
import com.rennetec.iii.R
import com.rennetec.iii.ui.searchPlaces.PlaceSearchActivity
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.utilities.Utilities
import android.content.Intent

class RouteExtraVisitPermissionObserver<T>(
    private val fragment: RouteFragment,
) : Observer<T> {
    override fun onChanged(t: T) {
        val hasPermission = t as Boolean
        if (hasPermission) {
            fragment.startActivity(
                Intent(
                    fragment.requireContext(), PlaceSearchActivity::class.java
                ).apply {
                    // The date is sent twice: as epoch milliseconds under "date", and under
                    // "selectedDate" as its yyyyMMdd text turned into an eight-digit Int.
                    putExtra("date", fragment.selectedDate.time)
                    putExtra(
                        "selectedDate", Utilities.timestampToDate(
                            fragment.selectedDate.time, "yyyyMMdd", true
                        ).toInt()
                    )
                })
        } else {
            fragment.showAlert(
                SimpleAlert(
                    Utilities().getTextFromContext(fragment.requireContext(), R.string.common_alert_information),
                    Utilities().getTextFromContext(fragment.requireContext(), R.string.add_extra_visit_error),
                    R.string.common_accept
                )
            )
        }
    }
}
