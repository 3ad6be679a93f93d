/*
 * Checks a fixed set of device settings and turns each one that fails into a row of message text,
 * a settings action string (or null) and a drawable id. Two check sets exist: the location set,
 * and a smaller set that leaves out the location mode, SIM and mobile data checks. forLocation and
 * forTrueTimeNtp store the callback and call showInfoDialog, which runs the matching check and
 * either shows a dialog built from the rows or reports onResult(true). forLocation can also
 * register a receiver that reruns the location check on system broadcasts. problemList,
 * mDialogVisible and settingsReceiverActive are shared by all these paths, and finish() removes
 * the receiver and cancels the dialog.
 */
package com.rennetec.libraries.utils.settings

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Typeface
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.ListView
import com.rennetec.libraries.R
import com.rennetec.libraries.utils.LibsPreferences
import java.util.Timer
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicReference
import org.jetbrains.anko.alert

/**
 * mContext must be an Activity whenever showInfoDialog finds problems, because it is cast to
 * Activity there to check isFinishing, read assets and build the alert.
 */
class CheckSettings(internal val mContext: Context) {
    /**
     * Assigned only in forLocation when registerReceiver is true, before registerSettingsReceiver
     * reads it, so that order must be kept.
     */
    private lateinit var filter: IntentFilter
    /**
     * finish reads this only while settingsReceiverActive is true, and that flag is set only right
     * before the receiver is created, so the lateinit is always initialised by then.
     */
    private lateinit var settingsReceiver: BroadcastReceiver
    private var settingsReceiverActive = false
    /**
     * Each row holds index 0 = message String, 1 = settings action String or null, 2 = drawable
     * Int; both dialog builders cast indexes 0 and 2 to those types, so a row of any other shape
     * throws ClassCastException. Each check call replaces the whole list.
     */
    internal var problemList = mutableListOf<Array<Any?>>()
    internal var mCheckSettingsCallback: CheckSettingsCallback? = null
    internal var mDialog: DialogInterface? = null
    /**
     * While true, the receiver ignores broadcasts, and finish cancels mDialog only when this is
     * true.
     */
    internal var mDialogVisible = false
    internal var mTimer: Timer? = null

    companion object {
        const val FOR_LOCATION = 1
        const val FOR_TRUE_TIME_NTP = 2
        private const val LOG_TAG = "STLCheckSettings"
        /**
         * When true, every is* check below reports its setting as acceptable (airplane mode as
         * off), so neither check set adds any row. It sits in the companion object, so it is
         * shared by all instances.
         */
        var SKIP_VALIDATIONS_FOR_TESTING = false
        /**
         * The action strings are the platform Settings action names; DATE_INTENT serves both the
         * date/time row and the time zone row.
         */
        private const val AIRPLANE_INTENT = "android.settings.AIRPLANE_MODE_SETTINGS"
        private const val WIFI_INTENT = "android.settings.WIFI_SETTINGS"
        private const val LOCATION_INTENT = "android.settings.LOCATION_SOURCE_SETTINGS"
        private const val DATE_INTENT = "android.settings.DATE_SETTINGS"

        /**
         * The mobile data row opens the general settings screen.
         */
        private const val MOBILE_DATA_INTENT = "android.settings.SETTINGS"
        private val AIRPLANE_IMAGE = R.drawable.ic_airplanemode_active_24_px
        private val WIFI_IMAGE = R.drawable.ic_wifi_24_px
        private val LOCATION_IMAGE = R.drawable.ic_person_pin_circle_24_px
        private val SIM_IMAGE = R.drawable.ic_sim_card_24_px
        private val MOBILE_DATA_IMAGE = R.drawable.ic_perm_data_setting_24_px
        private val TIME_ZONE_IMAGE = R.drawable.ic_access_time_24_px
        private val DATE_TIME_IMAGE = R.drawable.ic_date_range_24_px
    }


    /**
     * showInfoDialog runs first, so the check and any dialog happen before the receiver is
     * registered. The receiver is registered whether or not problems were found.
     */
    fun forLocation(registerReceiver: Boolean, callback: CheckSettingsCallback) {
        mCheckSettingsCallback = callback
        showInfoDialog(FOR_LOCATION)
        if (registerReceiver) {
            filter = IntentFilter().apply {
                addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED)
                addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
                addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
                addAction(Intent.CATEGORY_DEFAULT)
                addAction("android.intent.action.SIM_STATE_CHANGED")
                addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            }
            // Must be true before registration, because onReceive does nothing unless it is set.
            settingsReceiverActive = true
            registerSettingsReceiver(FOR_LOCATION)
        }
    }

    fun forTrueTimeNtp(callback: CheckSettingsCallback) {
        mCheckSettingsCallback = callback
        showInfoDialog(FOR_TRUE_TIME_NTP)
    }

    /**
     * All failures while unregistering or cancelling are caught and sent out as an error broadcast
     * instead of being rethrown.
     */
    fun finish() {
        try {
            Log.i(LOG_TAG, "Se detiene el boradcast reciver")
            // The receiver is unregistered only while it is still registered (never registered
            // for forTrueTimeNtp or forLocation with registerReceiver false, nor after it has
            // already unregistered itself).
            if (settingsReceiverActive) {
                settingsReceiverActive = false
                mContext.unregisterReceiver(settingsReceiver)
            }
            if (mDialogVisible && mDialog != null) {
                mDialog!!.cancel()
            }
        } catch (ex: Exception) {
            // message and cause use toString() on a nullable value, so a null becomes the text
            // "null"; localizedMessage uses ?. and so stays a null extra.
            val errorInent = Intent("com.rennetec.iii.broadcast.ErrorLoggerReceiver")
            errorInent.putExtra("errorMessage", ex.message.toString())
            errorInent.putExtra("localizedMessage", ex.localizedMessage?.toString())
            errorInent.putExtra("cause", ex.cause.toString())
            errorInent.putExtra("stackTrace", ex.stackTrace.joinToString("\n"))

            mContext.sendBroadcast(errorInent)
        }
    }

    private fun registerSettingsReceiver(type: Int) {
        Log.i(LOG_TAG, "Se inicia el broadcast para detectar cambios durante la obtención de la ubicación")
        // The type is captured by the closure. When no dialog is open, the receiver is still
        // active and the type is FOR_LOCATION, it reruns the location check on each matching
        // broadcast. If there are no problems it stays registered. Otherwise it unregisters
        // itself, clears the flag so finish does not unregister it a second time, calls
        // changeDetected and then shows the dialog.
        settingsReceiver = object: BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (!mDialogVisible && settingsReceiverActive && type == FOR_LOCATION) {
                    checkSettingsforLocation()
                    if (problemList.isNotEmpty()) {
                        mContext.unregisterReceiver(settingsReceiver)
                        settingsReceiverActive = false
                        mCheckSettingsCallback?.changeDetected()
                        showInfoDialog(FOR_LOCATION)
                    }
                }
            }
        }
        mContext.registerReceiver(settingsReceiver, filter)
    }

    /**
     * Rows are appended in a fixed order: airplane, Wi-Fi, location, date/time, time zone, SIM,
     * mobile data. For example, with airplane mode on, Wi-Fi off, everything else passing and
     * supportSimCard false, the result is two rows, airplane then Wi-Fi. A failing check writes a
     * preference: airplaneMode true, the others false. A passing check writes nothing, so an
     * earlier stored value stays.
     */
    internal fun checkSettingsforLocation(): MutableList<Array<Any?>> {
        // A new list is assigned, so a list returned by an earlier call keeps its old rows.
        problemList = mutableListOf()

        if (isAirplaneModeOn())  {
            problemList.add(arrayOf(
                    mContext.getString(R.string.disable_airplane_mode),
                    AIRPLANE_INTENT,
                    AIRPLANE_IMAGE
            ))
            LibsPreferences.setPreferenceBoolean(mContext, "airplaneMode", true)
        }

        if (!isWiFiOn()) {
            problemList.add(arrayOf(
                    mContext.getString(R.string.enable_wifi),
                    WIFI_INTENT,
                    WIFI_IMAGE
            ))
            LibsPreferences.setPreferenceBoolean(mContext, "wifiConnection", false)
        }
        if (!isLocationHighAccuracyEnable()) {
            problemList.add(arrayOf(
                    mContext.getString(R.string.enable_location_highaccuracy),
                    LOCATION_INTENT,
                    LOCATION_IMAGE
            ))
            LibsPreferences.setPreferenceBoolean(mContext, "gpsModeAccuracy", false)
        }

        if (!isAutomaticDateTime()) {
            problemList.add(arrayOf(
                    mContext.getString(R.string.enable_automatic_date_time),
                    DATE_INTENT,
                    DATE_TIME_IMAGE
            ))
            LibsPreferences.setPreferenceBoolean(mContext, "datetimeAutomatic", false)
        }

        if (!isAutomaticTimeZone()) {
            problemList.add(arrayOf(
                    mContext.getString(R.string.enable_automatic_time_zone),
                    DATE_INTENT,
                    TIME_ZONE_IMAGE
            ))
            LibsPreferences.setPreferenceBoolean(mContext, "timezoneAutomatic", false)
        }

        // The SIM and mobile data checks run only when supportSimCard is true. The SIM row has a
        // null action and writes no preference.
        if (supportSimCard()) {
            if (!isSimCardPresent()) {
                problemList.add(arrayOf(
                        mContext.getString(R.string.insert_sim_card),
                        null,
                        SIM_IMAGE
                ))
            }

            if (!isMobileDataOn()) {
                problemList.add(arrayOf(
                        mContext.getString(R.string.enable_mobile_data),
                        MOBILE_DATA_INTENT,
                        MOBILE_DATA_IMAGE
                ))
                LibsPreferences.setPreferenceBoolean(mContext, "mobileData", false)
            }
        }

        return problemList
    }

    /**
     * Runs the same airplane, Wi-Fi, date/time and time zone checks as the location set, with the
     * same rows and preference writes, but no location, SIM or mobile data checks.
     */
    internal fun checkSettingsforTrueTimeNtp(): MutableList<Array<Any?>> {
        problemList = mutableListOf()

        if (isAirplaneModeOn())  {
            problemList.add(arrayOf(
                    mContext.getString(R.string.disable_airplane_mode),
                    AIRPLANE_INTENT,
                    AIRPLANE_IMAGE
            ))
            LibsPreferences.setPreferenceBoolean(mContext, "airplaneMode", true)
        }

        if (!isWiFiOn()) {
            problemList.add(arrayOf(
                    mContext.getString(R.string.enable_wifi),
                    WIFI_INTENT,
                    WIFI_IMAGE
            ))
            LibsPreferences.setPreferenceBoolean(mContext, "wifiConnection", false)
        }

        if (!isAutomaticDateTime()) {
            problemList.add(arrayOf(
                    mContext.getString(R.string.enable_automatic_date_time),
                    DATE_INTENT,
                    DATE_TIME_IMAGE
            ))
            LibsPreferences.setPreferenceBoolean(mContext, "datetimeAutomatic", false)
        }

        if (!isAutomaticTimeZone()) {
            problemList.add(arrayOf(
                    mContext.getString(R.string.enable_automatic_time_zone),
                    DATE_INTENT,
                    TIME_ZONE_IMAGE
            ))
            LibsPreferences.setPreferenceBoolean(mContext, "timezoneAutomatic", false)
        }

        return problemList
    }

    /**
     * After the check, the rows are reduced to (message, drawable) pairs for SettingsListAdapter.
     * A type other than the two constants runs no check and reuses whatever problemList already
     * holds.
     */
    private fun showInfoDialog(type: Int) {
        when (type) {
            FOR_LOCATION -> checkSettingsforLocation()
            FOR_TRUE_TIME_NTP -> checkSettingsforTrueTimeNtp()
        }

        // The pair list and adapter are wrapped in AtomicReference holders so
        // CheckSettingsShowInfoDialogClosure2 receives them by reference.
        val dataList = AtomicReference<ArrayList<Pair<String, Int>>?>(arrayListOf())
        problemList.forEach { row ->
            dataList.get()!!.add(Pair(row[0] as String, row[2] as Int))
        }

        val settingsAdapter = AtomicReference<SettingsListAdapter?>(SettingsListAdapter(mContext, dataList.get()!!))
        // Because of short-circuit evaluation, the Activity cast is evaluated only when rows
        // exist, so an empty list with a non-Activity context still reaches onResult(true).
        if (problemList.isNotEmpty() && !(mContext as Activity).isFinishing) {
            Log.i(LOG_TAG, "Se detectarón problemas, se muestra el diálogo para su corrección")
            mDialogVisible = true

            val mTimer = AtomicReference<ListView?>(null)
            mDialog = mContext.alert(
                    CheckSettingsShowInfoDialogClosure2(type, this, mTimer, settingsAdapter, dataList)
            ).show()

            // getButton is called after show(), since the button is looked up on the dialog that
            // is already displayed; the font is applied only for the location dialog.
            if (type == FOR_LOCATION) {
                val okButton = (mDialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
                okButton.typeface = Typeface.createFromAsset((mContext as Activity).assets, "font/inter_medium.ttf")
            }

        } else {
            Log.i(LOG_TAG, "No se encontrarón problemas, todos los ajustes son correctos")
            mCheckSettingsCallback?.onResult(true)
        }
    }

    fun isAirplaneModeOn(): Boolean {
        // A missing setting reads as 0, so it counts as off.
        return (Settings.Global.getInt(mContext.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0 && !SKIP_VALIDATIONS_FOR_TESTING)
    }
    fun isWiFiOn(): Boolean {
        val wifiManager = mContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return (wifiManager.isWifiEnabled || SKIP_VALIDATIONS_FOR_TESTING)
    }
    fun isLocationHighAccuracyEnable(): Boolean {
        // This getInt has no default, so it throws Settings.SettingNotFoundException when the
        // value is missing. Only an exact high-accuracy mode passes; battery-saving or device-only
        // modes add a location row.
        val mode = Settings.Secure.getInt(mContext.contentResolver, Settings.Secure.LOCATION_MODE )
        return (mode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY || SKIP_VALIDATIONS_FOR_TESTING)
    }
    fun supportSimCard(): Boolean {
        val telephonyManager = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simState = telephonyManager.simState
        // True when the SIM is absent or the phone type is anything but NONE. A device with no
        // phone type and a SIM state other than absent returns false, and the location check then
        // skips the SIM and mobile data rows.
        return simState == TelephonyManager.SIM_STATE_ABSENT || telephonyManager.phoneType != TelephonyManager.PHONE_TYPE_NONE
    }
    fun isNetworkOperadorOk(): Boolean {
        val telephonyManager = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val networkOperatorName = telephonyManager.networkOperatorName
        return (networkOperatorName != null && networkOperatorName.trim() != "" && networkOperatorName.trim().length > 1)
    }
    fun isSimCardPresent(): Boolean {
        val telephonyManager = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simState = telephonyManager.simState
        return (simState != TelephonyManager.SIM_STATE_ABSENT || SKIP_VALIDATIONS_FOR_TESTING)
    }
    fun isMobileDataOn(): Boolean {
        // A missing mobile_data value reads as 1 (on). Only a stored 0 leads to the reflective
        // getMobileDataEnabled call. Failures in that reflection are not caught here and reach the
        // caller.
        var mobileEnabled = Settings.Global.getInt(mContext.contentResolver, "mobile_data", 1) == 1
        if (!mobileEnabled) {
            // Fall back to the hidden ConnectivityManager getter
            val connectivityManager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val connectivityManagerClass = Class.forName(connectivityManager.javaClass.name)
            val method = connectivityManagerClass.getDeclaredMethod("getMobileDataEnabled")
            method.isAccessible = true
            mobileEnabled = method.invoke(connectivityManager) as Boolean
        }
        return (mobileEnabled || SKIP_VALIDATIONS_FOR_TESTING)
    }
    fun isAutomaticDateTime(): Boolean {
        // AUTO_TIME must be exactly 1; a missing value reads as 0 and fails.
        return (Settings.Global.getInt(mContext.contentResolver, Settings.Global.AUTO_TIME, 0) == 1 || SKIP_VALIDATIONS_FOR_TESTING)
    }
    fun isAutomaticTimeZone(): Boolean {
        // On large or extra-large screens the time zone check also passes when supportSimCard is
        // false, so such a device with no phone type never gets a time zone row.
        if (isTablet()) {
            return (!supportSimCard() || Settings.Global.getInt(mContext.contentResolver, Settings.Global.AUTO_TIME_ZONE, 0) == 1 || SKIP_VALIDATIONS_FOR_TESTING)
        }
        return (Settings.Global.getInt(mContext.contentResolver, Settings.Global.AUTO_TIME_ZONE, 0) == 1 || SKIP_VALIDATIONS_FOR_TESTING)
    }

    fun getDeviceCarrier(): String = (mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName

    fun getDeviceTimezone(): String = TimeZone.getDefault().id

    fun getDeviceBatteryLevel(): Int {
        val bm = mContext.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // Returns the battery capacity property as reported by BatteryManager.
        return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    }

    fun getSimStatus(): Int = (mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState

    private fun isTablet(): Boolean {
        // screenLayout is masked to its size bits and compared with the LARGE and XLARGE
        // constants; normal and small screens return false.
        val mScreenLarge = (mContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE
        val mScreenXLarge = (mContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE
        return mScreenLarge || mScreenXLarge
    }

    fun hasInternetConnection(): Boolean {
        try {
            val connectivityManager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // A null active network counts as no connection; a network that is still connecting
            // counts as connected.
            return networkInfo != null && networkInfo.isConnectedOrConnecting
        } catch (ex: Exception) {
            // Errors are reported with the same broadcast and extras used in finish, and then the
            // method falls through to return false.
            val errorInent = Intent("com.rennetec.iii.broadcast.ErrorLoggerReceiver")
            errorInent.putExtra("errorMessage", ex.message.toString())
            errorInent.putExtra("localizedMessage", ex.localizedMessage?.toString())
            errorInent.putExtra("cause", ex.cause.toString())
            errorInent.putExtra("stackTrace", ex.stackTrace.joinToString("\n"))

            mContext.sendBroadcast(errorInent)
        }
        return false
    }

    /**
     * Runs a check without showing a dialog or calling the callback, but it still replaces
     * problemList and writes preferences. The first value is true only when the returned list is
     * empty.
     */
    fun externalSettingsCheck(execType: Int = -1): Pair<Boolean, MutableList<Array<Any?>>> {
        var data = mutableListOf<Array<Any?>>()
        var isOk = false

        when (execType) {
            FOR_LOCATION -> {
                data = checkSettingsforLocation()
                if (data.isEmpty()) {
                    isOk = true
                }
            }
            FOR_TRUE_TIME_NTP -> {
                data = checkSettingsforTrueTimeNtp()
                if (data.isEmpty()) {
                    isOk = true
                }
            }
            else -> {
                // With the default -1, the smaller set runs first and the location set runs only
                // if it passes. For example, with Wi-Fi off the result is (false, [Wi-Fi row]) and
                // the location check never runs. With both passing, the result is (true, empty
                // list).
                data = checkSettingsforTrueTimeNtp()
                if (data.isEmpty()) {
                    data = checkSettingsforLocation()
                    if (data.isEmpty()) {
                        isOk = true
                    }
                }
            }
        }

        return Pair(isOk, data)
    }

    /**
     * Builds the dialog without showing it; the caller must call show(). With an empty list it
     * calls trueCallBack and returns null.
     */
    fun externalShowInfoDialog(externalList: MutableList<Array<Any?>>, trueCallBack: () -> Unit, falseCallback: () -> Unit, context: Context, hideExitOption: Boolean? = false): DialogInterface? {
        // Uses the same row casts as showInfoDialog but reads only externalList, leaving
        // problemList, mDialog and mDialogVisible untouched, so finish() does not cancel this
        // dialog.
        val dataList = arrayListOf<Pair<String, Int>>()
        externalList.forEach { row ->
            dataList.add(Pair(row[0] as String, row[2] as Int))
        }

        val settingsAdapter = AtomicReference<SettingsListAdapter?>(SettingsListAdapter(context, dataList))

        // Stays null when there is nothing to show
        var externalDialog: DialogInterface? = null
        if (externalList.isNotEmpty()) {
            Log.i(LOG_TAG, "Se detectarón problemas, se muestra el diálogo para su corrección")

            val mTimer = AtomicReference<ListView?>(null)
            // The alert is built on the context argument, not mContext, and hideExitOption and
            // both callbacks are handed to CheckSettingsExternalShowInfoDialogClosure2 with the
            // rows.
            externalDialog = context.alert(
                    CheckSettingsExternalShowInfoDialogClosure2(hideExitOption, context, mTimer, this, settingsAdapter,
                            trueCallBack, externalList, falseCallback)
            ).build()
        } else {
            Log.i(LOG_TAG, "No se encontrarón problemas, todos los ajustes son correctos")
            trueCallBack()
        }
        return externalDialog
    }

}
