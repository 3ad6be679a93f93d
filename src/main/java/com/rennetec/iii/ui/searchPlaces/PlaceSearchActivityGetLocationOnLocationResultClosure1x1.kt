/*
 * Handles a simple alert's buttons on the place search screen: positive closes the activity,
 * negative does nothing.
 */
package com.rennetec.iii.ui.searchPlaces

import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler

class PlaceSearchActivityGetLocationOnLocationResultClosure1x1 internal constructor(private val activity: PlaceSearchActivity) : SimpleAlertHandler {

    override fun onClickPositive() {
        activity.finish()
    }

    override fun onClickNegative() {}
}
