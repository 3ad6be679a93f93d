/*
 * Registers one broadcast receiver on the application context for the actions the caller passes,
 * and stores in the data store whether that receiver is registered. It can also start a detection
 * service. startMonitoring registers first and then starts the service only if the activity
 * manager does not list it as running. Before that start, it cancels the geofence monitoring
 * alarm. Registering always unregisters the previous receiver, so at most one is held. Flag writes
 * run on an IO scope, and each write waits for the one before it, so the stored values follow the
 * order of the calls.
 */
package com.rennetec.iii.utilities

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log

import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.service.AppKilledDetectionService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class geofenceIncidenceManager @Inject constructor(
    private val context: Context,
    internal val dataStore: DataStoreRepository
) {

    /**
     * The receiver currently registered, or null. It is cleared after every unregister, so a
     * repeated unregister skips the context call but still writes false.
     */
    private var receiver: BroadcastReceiver? = null
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * The last flag write launched. Each new write joins it first, so a true quickly followed by a
     * false cannot be stored out of order.
     */
    private var flagWriteJob: Job? = null

    fun startMonitoring(receiver: BroadcastReceiver, vararg actions: String) {
        registerReceiver(receiver, *actions)
        startKilledAppDetectionService()
    }

    fun stopMonitoring() {
        unregisterReceiver()
    }

    fun registerReceiver(receiver: BroadcastReceiver, vararg actions: String) {
        // Unregistering first keeps a single receiver registered and queues a false write ahead of
        // the true write below.
        unregisterReceiver()
        Log.d("gpsAndSimManager", "[GRM] Registering receiver")
        this.receiver = receiver
        val intentFilter = IntentFilter()
        actions.forEach { intentFilter.addAction(it) }
        context.applicationContext.registerReceiver(receiver, intentFilter)
        updateMonitoringFlag(true)
    }

    fun unregisterReceiver() {
        try {
            Log.d("gpsAndSimManager", "[GRM] Unregistering receiver")
            receiver?.let { context.applicationContext.unregisterReceiver(it) }
            updateMonitoringFlag(false)
        } catch (e: IllegalArgumentException) {
            Log.w("gpsAndSimManager", e.message.toString())
            updateMonitoringFlag(false)
        } catch (e: Exception) {
            Log.w("gpsAndSimManager", e.message.toString())
            updateMonitoringFlag(false)
        }
        receiver = null
    }

    fun getMonitoringFlag(onCompletion: (Boolean) -> Unit = {}) {
        scope.launch {
            // A stored null counts as not monitoring. onCompletion runs on an IO dispatcher
            // thread, not on the caller's thread.
            val flag = dataStore.getGpsAndSimReceiverFlag().first() ?: false
            Log.d("gpsAndSimManager", "[GRM] flag: $flag")
            onCompletion(flag)
        }
    }


    @Synchronized
    private fun updateMonitoringFlag(flag: Boolean) {
        // The predecessor is read under the lock, so concurrent callers each chain onto a
        // different earlier write.
        val previous = flagWriteJob
        flagWriteJob = scope.launch {
            previous?.join()
            Log.d("gpsAndSimManager", "[GRM] Updating monitoring flag: $flag")
            dataStore.setGpsAndSimReceiverFlag(flag)
        }
    }

    private fun startKilledAppDetectionService() {
        if (!isServiceRunning(AppKilledDetectionService::class.java)) {
            // Detener la alarma de monitoreo de geocercas
            stopGeofenceMonitoringAlarm()
    Log.d("gpsAndSimManager", "[GRM] AppKilledDetectionService inciado")
            val intent = Intent(context, AppKilledDetectionService::class.java)

            // From Android 8.0 (O), a background caller must use startForegroundService to start a
            // service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        } else {
    Log.d("gpsAndSimManager", "[GRM] AppKilledDetectionService ya está corriendo")
        }
    }

    @Suppress("DEPRECATION")
    private fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE requests the whole list, and services are matched by fully qualified class
        // name.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    // Detener el servicio de deteccion de la app cerrada
    fun stopKilledDetectionService() {
        Log.d("gpsAndSimManager", "[GMR] Deteniendo stopKilledDetectionService ")
        val serviceIntent = Intent(context, AppKilledDetectionService::class.java)
        context.stopService(serviceIntent)
    }

    // Detener la alarma de monitoreo de geocercas
    fun stopGeofenceMonitoringAlarm() {
        Log.d("gpsAndSimManager", "[GMR] Deteniendo las alarmas de monitoreo ")
        AlarmUtils.cancelAlarmForGeofenceMonitoring(context)
    }
}
