/*
 * Resolves the current date for a TrueTimeCallback, preferring TrueTime's NTP time and falling
 * back to the device clock. getDate trusts NTP only when getTrueTimeNow finds it within one minute
 * of the system clock. With a context, a drifted or uninitialized TrueTime triggers tryInitialize,
 * so later requests can use NTP while the current one gets the system date.
 */
package com.rennetec.libraries.truetime

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import com.instacart.library.truetime.TrueTime
import com.rennetec.libraries.utils.settings.CheckSettings
import java.util.Date
import kotlin.Pair
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 *
 * Libreria para manejo de TrueTime
 *
 * Obtiene la fecha y hora desde el servicio de NTP, o desde el sistema cuando el NTP no esta
 * disponible, y la entrega mediante un callback.
 *
 */
class TrueTimeLib(private var mContext: Context?) {
    companion object {
        private const val LOG_TAG = "STLTrueTimeLib"
        /**
         * Values for onResult's type argument; RED_UNKNOWN is chosen when isNetworkOperadorOk is
         * false or no context is set.
         */
        const val TYPE_NTP_RED_KNOWN : Int = 0
        const val TYPE_NTP_RED_UNKNOWN : Int = 1
        const val TYPE_SYSTEM_RED_KNOWN : Int = 2
        const val TYPE_SYSTEM_RED_UNKNOWN : Int = 3
        /**
         * Values for onResult's sourceTimestamp argument, telling whether the date came from
         * TrueTime or from the device clock.
         */
        const val NTP_SOURCE : Int = 0
        const val SYSTEM_SOURCE : Int = 1
        const val MAX_ATTEMPTS : Int = 3
    }

    private var mTrueTimeCallback: TrueTimeCallback? = null

    /**
     * With a context, a failing settings check gives onFail. An initialized TrueTime within one
     * minute gives the NTP date with NTP_SOURCE. A drifted one gives the device date with
     * SYSTEM_SOURCE plus a re-initialization. An uninitialized one gives the device date,
     * TYPE_NTP_RED_UNKNOWN and SYSTEM_SOURCE.
     */
    fun getDate(callback: TrueTimeCallback) {
        Log.i(LOG_TAG, "getDate : get the current datetime")
        mContext?.apply {
            val settings = CheckSettings(this)
            if (settings.externalSettingsCheck(2).first) {
                val isUnknownRed = !settings.isNetworkOperadorOk()
                if(TrueTime.isInitialized()) {
                    getTrueTimeNow().apply {
                        when(second) {
                            true -> callback.onResult(first, if(isUnknownRed) TYPE_NTP_RED_UNKNOWN else TYPE_NTP_RED_KNOWN, NTP_SOURCE)
                            false -> {
                                // Se fuerza a re iniciar el NTP porque no esta tomando del NTP sino del system
                                tryInitialize()
                                // first is the device date here, so the type still names NTP while
                                // the source says SYSTEM_SOURCE.
                                callback.onResult(first, if(isUnknownRed) TYPE_NTP_RED_UNKNOWN else TYPE_NTP_RED_KNOWN, SYSTEM_SOURCE)
                            }
                        }
                    }
                } else {
                    tryInitialize()
                    // Se toma la hora del system
                    callback.onResult(Date(), TYPE_NTP_RED_UNKNOWN, SYSTEM_SOURCE)
                }
            } else {
                callback.onFail()
            }
        } ?: run {
            // Without a context no settings are checked and no initialization starts; a drifted
            // NTP time gives onFail instead of the device date.
            if(TrueTime.isInitialized()) {
                getTrueTimeNow().apply {
                    when(second) {
                        true -> callback.onResult(first, TYPE_NTP_RED_UNKNOWN, NTP_SOURCE)
                        false -> callback.onFail()
                    }
                }
            } else {
                callback.onResult(Date(), TYPE_NTP_RED_UNKNOWN, SYSTEM_SOURCE)
            }
        }
    }

    /**
     * Acts only when a context is set, the settings check passes and TrueTime is not initialized.
     * The no-argument Handler binds to the calling thread's Looper, so the caller's thread must
     * have one.
     */
    fun tryInitialize() {
        mContext?.apply {
            val settings = CheckSettings(this)
            if (settings.externalSettingsCheck(2).first && !TrueTime.isInitialized()) {
                Handler().postDelayed({
                    this@TrueTimeLib.doAsync {
                        try {
                            // initialize makes a blocking network request, hence doAsync instead
                            // of the Handler's thread; without internet it is skipped.
                            if (settings.hasInternetConnection()) {
                                TrueTime.build()
                                    .withNtpHost("1.us.pool.ntp.org")
                                    .withSharedPreferencesCache(this@apply)
                                    .initialize()
                            }
                            uiThread {
                                Log.i(LOG_TAG, "NTP Service initialized")
                            }
                        } catch (e: Exception) {
                            // Any exception is reported as an ErrorLoggerReceiver broadcast and
                            // printed on the UI thread; nothing is retried here.
                            mContext?.sendBroadcast(Intent("com.rennetec.iii.broadcast.ErrorLoggerReceiver").apply {
                                putExtra("errorMessage", e.message.toString())
                                putExtra("localizedMessage", e.localizedMessage?.toString())
                                putExtra("cause", e.cause.toString())
                                putExtra("stackTrace", e.stackTrace.joinToString("\n"))
                            })
                            uiThread {
                                e.printStackTrace()
                            }
                        }
                    }
                }, 100)
            }
        }
    }

    private fun getTrueTimeNow(): Pair<Date, Boolean> {
        val date: Date = TrueTime.now()
        val actualDate: Date = Date()
        // Se esta checando que este dentro de un tiempo de confianza
        return if (((if (date.time > actualDate.time) date.time else actualDate.time) - if (date.time > actualDate.time) actualDate.time else date.time) <= 60 * 1000) {
            Log.i(LOG_TAG, "getTrueTimeNow : NTP datetime is correct")
            Pair(date, true)
        } else {
            TrueTime.clearCachedInfo()
            Log.i(LOG_TAG, "getTrueTimeNow : NTP datetime is incorrect - $date")
            Pair(actualDate, false)
        }
    }
}
