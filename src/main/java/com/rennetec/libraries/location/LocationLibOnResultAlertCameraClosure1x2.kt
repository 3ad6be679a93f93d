/*
 * Handles the camera-error dialog: it stops location updates, records CAMERA_ERROR, reports FINISH
 * if a status listener is set, then passes that code to the library callback.
 */
package com.rennetec.libraries.location

import android.content.DialogInterface
import com.rennetec.libraries.location.activity.LocationStatus

internal class LocationLibOnResultAlertCameraClosure1x2(private val locationLib: LocationLib) : Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        locationLib.stopLocationUpdates()
        locationLib.currentResult = LocationLib.CAMERA_ERROR
        LocationLib.mLocationStatusCallback?.onChangue(LocationStatus.FINISH)
        locationLib.mLocationLibCallback.onResult(locationLib.currentResult)
    }
}
