/*
 * Runs TrueTime's NTP initialization as a started service, launched by TrueTimeBroadcastInternet.
 * onCreate puts the service in the foreground on Android O and later, then calls tryInitialize.
 * tryInitialize initializes on a background thread only when automatic time zone, automatic
 * date-time and the network operator check all pass, and stops the service otherwise. Failures are
 * counted in the shared atempts counter and retried one second apart, up to
 * TrueTimeLib.MAX_ATTEMPTS.
 */
package com.rennetec.libraries.truetime

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.instacart.library.truetime.TrueTime
import com.rennetec.libraries.R
import com.rennetec.libraries.utils.LibsUtils
import com.rennetec.libraries.utils.settings.CheckSettings
import java.util.Timer
import java.util.TimerTask
import org.jetbrains.anko.doAsync

/**
 * Servicio para iniciar el True Time que es el encargado de estar checkando la hora desde el
 * servico de tiempo remoto NTP.
 */
class TrueTimeService : Service() {

    lateinit var mContext: Context
    lateinit var mTimer: Timer

    companion object {
        private const val LOG_TAG = "STLTrueTimeService"
        private val CHANNEL_ID: String = "1250012"
        /**
         * Shared by all instances of the service and reset to 0 in each onCreate.
         */
        var atempts : Int = 0
    }

    override fun onCreate() {
        super.onCreate()
        mContext = this
        atempts = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LibsUtils.createNotificationChannel(CHANNEL_ID, "True Time",  mContext)
            Log.e("STLTrueTimeService", "start first notif")
            val notification: Notification = Notification.Builder(applicationContext, CHANNEL_ID)
                .setContentTitle("TrueTimeService")
                .setContentText("Storecheck Time Service")
                .setSmallIcon(R.drawable.ic_logo)
                .build()
            // Must follow a startForegroundService launch soon, which is how the receiver starts
            // this service on O and later.
            startForeground(1, notification)
        }
        tryInitialize()
    }

    fun tryInitialize() {
        val settings = CheckSettings(mContext)
        doAsync {
            try {
                if(settings.isAutomaticTimeZone() && settings.isAutomaticDateTime() && settings.isNetworkOperadorOk()) {
                    TrueTime.build()
                            .withNtpHost("1.us.pool.ntp.org")
                            .withSharedPreferencesCache(mContext)
                            .initialize()
                } else {
                    Log.i(LOG_TAG, "Zona horaria auto: ${settings.isAutomaticTimeZone()}, Tiempo auto: ${settings.isAutomaticDateTime()}, Operador de red disponible: ${settings.isNetworkOperadorOk()}, NO se intenta iniciar el TrueTime")
                    // Stops without retrying when the settings do not allow NTP.
                    stopSelf()
                }
            } catch (e: Exception) {
                Log.e(LOG_TAG, "Error al inicilizar NTP $e")
                atempts ++
                mContext.sendBroadcast(Intent("com.rennetec.iii.broadcast.ErrorLoggerReceiver").apply {
                    putExtra("errorMessage", "Iniciando TrueTimeService, atempt: $atempts${e.message}")
                    putExtra("localizedMessage", e.localizedMessage?.toString())
                    putExtra("cause", e.cause.toString())
                    putExtra("stackTrace", e.stackTrace.joinToString("\n"))
                })
                // With MAX_ATTEMPTS 3, the first and second failures schedule a retry and the
                // third stops the service, so initialize runs at most three times per creation.
                if (atempts < TrueTimeLib.MAX_ATTEMPTS) {
                    Timer("wait", false).let { timer ->
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                // Runs 1000 ms later on the timer thread and hands off to a new
                                // doAsync; the timer is cancelled after this single run.
                                tryInitialize()
                                timer.cancel()
                            }
                        }, 1000, 1000)
                        mTimer = timer
                    }
                } else {
                    Log.i(LOG_TAG, "Finalizaron los intentos de inicializar el TrueTime")
                    stopSelf()
                }
            }
        }
    }

    /**
     * Binding is not supported; the service is only started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
