/*
 * Supplies a map camera-animation callback whose finish and cancel handlers both do nothing.
 */
package com.rennetec.iii.ui.searchPlaces

import com.google.android.gms.maps.GoogleMap

class PlaceSearchActivityChangeUserPositionClosure2 internal constructor() : GoogleMap.CancelableCallback {

    override fun onFinish() {}
    override fun onCancel() {}
}
