/*
 * Receives the outcome of the pin-adjust screen and ends the location process. On acceptance it
 * applies the adjusted coordinates and stamps the audit data with the time values given to the
 * constructor. It then stops updates and returns the full result. On cancel it switches the result
 * to USER_CANCEL_PROCESS and returns only that code. In both branches FINISH is reported before
 * the library callback fires.
 */
package com.rennetec.libraries.location

import com.google.android.gms.maps.model.LatLng
import com.rennetec.libraries.location.activity.AdjustPinActivity
import com.rennetec.libraries.location.activity.LocationStatus
import com.rennetec.libraries.utils.StoLog
import java.util.Date

class LocationLibProcessLocationOnResultClosure2x1(private val locationLib: LocationLib,
                              private val date: Date,
                              private val type: Int,
                              private val sourceTimestamp:Int) : AdjustPinActivity.Callback  {
    override fun onFinish(placeCoordinates: LatLng?, canceled: Boolean) {
        if (!canceled){
            // A null placeCoordinates keeps the current final location. If finalLocation is itself
            // null, the safe calls skip both assignments.
            placeCoordinates?.let {
                locationLib.finalLocation?.latitude = it.latitude
                locationLib.finalLocation?.longitude = it.longitude
            }
            // The object from getAuditData gets the three time fields set here and is then passed
            // as the last argument to onResult.
            val auditData = locationLib.getAuditData()
            auditData.ntpTimestamp = date
            auditData.timestampNtpTypeId = type
            auditData.timestampAfterNtpAttempts = sourceTimestamp

            locationLib.stopLocationUpdates()
            LocationLib.mLocationStatusCallback?.onChangue(LocationStatus.FINISH)
            locationLib.mLocationLibCallback.onResult(locationLib.currentResult,
                                                            locationLib.finalLocation,
                                                            date,
                                                            type,
                                                            locationLib.mPictureFilePath,
                                                            locationLib.mPictureChecksum,
                                                            locationLib.mCroppedImage,
                                                            auditData)
        }else{
            // Cancelling overrides any result already recorded, so the caller sees only the cancel
            // code, with no location or picture data.
            locationLib.currentResult = LocationLib.USER_CANCEL_PROCESS
            locationLib.stopLocationUpdates()
            StoLog.i("STLLocationLib",
                "El usuario cancela el proceso de ajustar el pin, se cancela todo el proceso")
            LocationLib.mLocationStatusCallback?.onChangue(LocationStatus.FINISH)
            locationLib.mLocationLibCallback.onResult(locationLib.currentResult)
        }
    }
}
