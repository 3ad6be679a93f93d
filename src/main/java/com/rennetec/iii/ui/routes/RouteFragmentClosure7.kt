/*
 * Given a role, asks the view model whether an extra visit may be created and hands the answer to
 * RouteExtraVisitPermissionObserver. An exception raised while subscribing is logged under the
 * "Perm" tag.
 */
package com.rennetec.iii.ui.routes

import androidx.lifecycle.Observer
import com.rennetec.iii.utilities.FieldLog

class RouteFragmentClosure7<T>(
    private val fragment: RouteFragment,
) : Observer<T> {
    override fun onChanged(t: T) {
        val rol = t as Int
        try {
            fragment.viewModel.canCreateExtraVisit(rol).observe(
                fragment.viewLifecycleOwner,
                RouteExtraVisitPermissionObserver(fragment)
            )
        } catch (e: java.lang.Exception) {
            FieldLog.e(
                "Perm",
                e.message.toString(),
                false,
                true,
                null,
                false,
                e
            )
        }
    }
}
