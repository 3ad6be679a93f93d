/*
 * Reacts to connectivity and boot broadcasts. Two seconds after each broadcast, a one-shot Timer
 * task checks the active network. When connected and TrueTime is not initialized, it starts
 * TrueTimeService; when disconnected, it records the change through Audit once the device has been
 * up three minutes. It then reports to the optional NetworkListener. A boot broadcast also records
 * a reboot count and enqueues the unique geofencing work straight away.
 */
package com.rennetec.libraries.truetime

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.SystemClock
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.instacart.library.truetime.TrueTime
import com.rennetec.iii.workers.DetectionIncidentsGeofencingWorker
import com.rennetec.libraries.audit.Audit
import com.rennetec.libraries.utils.LibsUtils
import java.util.Timer
import java.util.TimerTask

/**
 * En este broadcast no se hace uso de la funcion
 * "LocalBroadcastManager.getInstance(context).sendBroadcast(ntpService)" para enviar mensajes
 * a otros componentes de la app.
 */
class TrueTimeBroadcastInternet(private var networkListener: NetworkListener? = null) : BroadcastReceiver() {

    companion object {
        private const val LOG_TAG = "STLTrueTimeBroadcastInt"
    }

    /**
     * Holds the timer from the latest onReceive; every broadcast creates a new Timer and
     * overwrites this reference.
     */
    lateinit var mTimer: Timer

    /**
     * Returns at once; the network check runs 2000 ms later on the Timer's own non-daemon thread,
     * so the state read is the one at that moment, not at delivery.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        Timer("wait", false).let { timer ->
            timer.schedule(object : TimerTask() {
                override fun run() {
                    val connManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val netInfo: NetworkInfo? = connManager.activeNetworkInfo
                    if (netInfo != null && netInfo.isConnected) {
                        // Notificando que hubo cambios en la conectividad
                        Log.i(LOG_TAG, "Cambio en la conectividad: Conectado")
                        try {
                            if (!TrueTime.isInitialized()) {
                                Log.i(LOG_TAG, "Se inicia el servicio para iniciar el TrueTime")
                                // From Android O on, the service is started with
                                // startForegroundService, and TrueTimeService calls
                                // startForeground itself in onCreate; older versions use a plain
                                // startService.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    LibsUtils.createNotificationChannel("true_time_service", "True Time Broadcast", context)
                                    Log.e("STLTrueTimeBroadcastInt", "start second notif")
                                    ContextCompat.startForegroundService(context, Intent(context, TrueTimeService::class.java))
                                } else {
                                    context.startService(Intent(context, TrueTimeService::class.java))
                                }
                            } else {
                                Log.i(LOG_TAG, "TrueTime ya inicializado")
                            }
                        } catch (e: IllegalStateException) {
                            // Only IllegalStateException is caught, which startService can throw
                            // when the system refuses the start; its details go out as an
                            // ErrorLoggerReceiver broadcast.
                            Log.e(LOG_TAG, "Ocurrió un error mientras iniciaba el TrueTime")
                            context.sendBroadcast(Intent("com.rennetec.iii.broadcast.ErrorLoggerReceiver").apply {
                                putExtra("errorMessage", e.message.toString())
                                putExtra("localizedMessage", e.localizedMessage?.toString())
                                putExtra("cause", e.cause.toString())
                                putExtra("stackTrace", e.stackTrace.joinToString("\n"))
                            })
                        }
                    } else {
                        Log.i(LOG_TAG, "Cambio en la conectividad: Desconectado")
                        // Seconds since boot, deep sleep included; against 3 * 60 = 180, a
                        // disconnect at 150 s after boot is not counted while one at 200 s is.
                        val horaActual = SystemClock.elapsedRealtime() / 1000
                        if (horaActual > 3 * 60) { // Almenos tiene que haber estado corriendo por 3 minutos
                            Audit.saveChangesCount(context,
                                    "wifiChangesStartDate",
                                    "wifiChangesCount")
                        }
                    }
                    // A run that reaches this line ends the timer after its first execution, so
                    // the 1000 ms period does not repeat the check.
                    timer.cancel()
                    // Se usa callback para informar sobre los cambios
                    networkListener?.apply {
                        // The listener is only called when listener, intent and active NetworkInfo
                        // are all non-null, so a disconnect with no active network reports
                        // nothing.
                        intent?.apply {
                            netInfo?.apply {
                                // True unless the intent carries EXTRA_NO_CONNECTIVITY set to
                                // true; a missing extra counts as connected.
                                val connStatus = !intent.getBooleanExtra(
                                    ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)
                                onNetworkChange(connStatus, type)
                            }
                        }
                    }
                }
            }, 2000, 1000)
            mTimer = timer
        }
        intent?.apply {
            // Handled during delivery, before the delayed connectivity task fires.
            if(action == Intent.ACTION_BOOT_COMPLETED) {
                Log.i(LOG_TAG, "Se acaba de reiniciar el dispositivo")
                Audit.saveChangesCount(context!!,
                    "deviceRebootsStartDate",
                    "deviceRebootsCount")
                // A geofenced visit left running across the reboot is checked, and paused, once.
                WorkManager.getInstance(context).enqueueUniqueWork("detection_incidents_geofencing_work", ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequest.Builder(DetectionIncidentsGeofencingWorker::class.java).build())
            }
        }
    }

    interface NetworkListener {
        fun onNetworkChange(hasInternet: Boolean, connectivityType: Int)
    }
}
