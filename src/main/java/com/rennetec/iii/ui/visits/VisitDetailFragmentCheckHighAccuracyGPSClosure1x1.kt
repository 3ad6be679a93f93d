/*
 * Success listener for the location settings check; it only logs that the profile's location
 * requirement is met, and as an object one instance serves every check.
 */
package com.rennetec.iii.ui.visits

import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnSuccessListener
import com.rennetec.iii.utilities.FieldLog

internal object VisitDetailFragmentCheckHighAccuracyGPSClosure1x1 : OnSuccessListener<LocationSettingsResponse> {
    override fun onSuccess(locationSettingsResponse: LocationSettingsResponse?) {
        FieldLog.d("STOIII_OBSERVER V2", "Este profile ocupa ubicación - PERMISOS CONCEDIDOS", false)
    }
}
