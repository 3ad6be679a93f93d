/*
 * Continues starting the location process once the permission check answers. When all permissions
 * are granted, it checks the location settings through the alert context. If they pass, a timer
 * polls on the UI thread until the activity has window focus. It then starts updates unless they
 * are already running, and the timer cancels itself. Failed settings report FINISH. A settings
 * change during the process sets pauseTimer. msg only holds the latest log text.
 */
package com.rennetec.libraries.location

import android.app.Activity
import com.rennetec.libraries.location.activity.LocationStatus
import com.rennetec.libraries.utils.StoLog
import com.rennetec.libraries.utils.permissions.CheckPermissionsCallback
import com.rennetec.libraries.utils.settings.CheckSettings
import com.rennetec.libraries.utils.settings.CheckSettingsCallback
import java.util.concurrent.atomic.AtomicReference
import org.jetbrains.anko.runOnUiThread

/**
 * Clase anonima de callback
 */
class LocationLibStartProcessClosure(private val msg: AtomicReference<String?>, private val locationLib: LocationLib) : CheckPermissionsCallback{
    override fun onResult(allPermissionsGranted: Boolean) {
        msg.set("Todos los permisos se han concedido")
        StoLog.i("STLLocationLib", msg.get()!!)
        // When permissions are denied, nothing more happens here: there is no status change and no
        // result callback.
        if (allPermissionsGranted) {
            msg.set("Inicia verificación de ajustes")
            StoLog.i("STLLocationLib", msg.get()!!)
            // mContexForAlerts must be non-null here, and later it must be an Activity, or the !!
            // and the cast throw.
            locationLib.mCheckSettings = CheckSettings(locationLib.mContexForAlerts!!)
            locationLib.mCheckSettings.forLocation(true, object : CheckSettingsCallback {
                override fun onResult(allSettingsOk: Boolean) {
                    if (allSettingsOk) {
                        // Any earlier settings timer is cancelled first so that only one polls.
                        // The new one first fires after 100 ms, then every 1000 ms, until it
                        // cancels itself.
                        locationLib.mSettingsTimer?.cancel()
                        locationLib.mSettingsTimer = kotlin.concurrent.timer("locationmSettingsTimer", period = 1000, initialDelay = 100, daemon = false) {
                            locationLib.mContexForAlerts?.runOnUiThread {
                                if ((locationLib.mContexForAlerts as Activity).hasWindowFocus()) {
                                    msg.set("Ajustes correctos, se inicia el proceso")
                                    StoLog.i("STLLocationLib", msg.get()!!)
                                    if (!locationLib.isLocationUpdatesOn) {
                                        locationLib.startLocation()
                                        LocationLib.mLocationStatusCallback?.onChangue(LocationStatus.GET_LOCATION)
                                    }
                                    locationLib.pauseTimer = false
                                    locationLib.mSettingsTimer?.cancel()
                                }
                            }
                        }
                    } else {
                        locationLib.pauseTimer = false
                        LocationLib.mLocationStatusCallback?.onChangue(LocationStatus.FINISH)
                    }
                }

                override fun changeDetected() {
                    msg.set("Se detectaron cambios en los ajustes durante el proceso")
                    StoLog.w("STLLocationLib", msg.get()!!)
                    // While pauseTimer is true, the timeout tick stops counting, so time spent
                    // fixing settings is not counted against maxTimeToGetLocation.
                    locationLib.pauseTimer = true
                }
            })
        }
    }

}
