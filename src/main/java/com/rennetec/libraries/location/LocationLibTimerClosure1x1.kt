/*
 * Runs one tick of the location timeout. It counts ticks unless paused. When the count equals
 * maxTimeToGetLocation, it resets the count, stops updates, sets TIME_EXCEEDED if no result was
 * recorded (-1) and processes the location.
 */
package com.rennetec.libraries.location

import com.rennetec.libraries.utils.StoLog

internal class LocationLibTimerClosure1x1(private val locationLib: LocationLib) : Runnable {
    override fun run() {
        if (!locationLib.pauseTimer){
            locationLib.currentTimerCount++
        }
        if (locationLib.mLocationSettings.maxTimeToGetLocation == locationLib.currentTimerCount){
            locationLib.currentTimerCount = 0
            locationLib.stopLocationUpdates()
            if (locationLib.currentResult == -1) {
                locationLib.currentResult = LocationLib.TIME_EXCEEDED
            }
            locationLib.processLocation()
            StoLog.i("STLLocationLib", "Se agoto el tiempo de espera")
        }
    }
}
