/*
 * Records when the geofence monitoring alarm last fired. Each broadcast stores the current
 * wall-clock time in milliseconds via DataStoreRepository.setLastSignalGeofenceConfigMonitoring.
 */
package com.rennetec.iii.broadcast

import android.content.Context
import android.content.Intent
import android.util.Log
import com.rennetec.iii.repository.DataStoreRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GeofenceMonitoringReceiver : Hilt_GeofenceMonitoringReceiver() {
    @Inject
    lateinit var dataStoreRepository: DataStoreRepository

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt injects dataStoreRepository in this super call, before the coroutine uses it.
        super.onReceive(context, intent)
        Log.d("geofenceMonitoringReceiver", "[Receiver] Llegó alarma")
        // The save runs in a GlobalScope coroutine, so onReceive returns without waiting for the
        // write to finish.
        GlobalScope.launch {
            val currentTimeInMillis = System.currentTimeMillis()
            Log.d(
                "geofenceMonitoringReceiver",
                "[Receiver] Guardando $currentTimeInMillis en dataStore"
            )
            dataStoreRepository.setLastSignalGeofenceConfigMonitoring(currentTimeInMillis)
        }
    }
}
