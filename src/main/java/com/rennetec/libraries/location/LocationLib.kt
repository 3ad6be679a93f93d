/*
 * Runs one location capture from start to a single result code. start checks Google Play services
 * and the time since boot, then either opens LocationActivity and waits for it or starts the
 * permission check at once. startLocation asks the fused provider for one fix and starts a
 * one-second timer; each fix goes through the mock check and a per-action check in
 * validateLocation, which records a code in currentResult. processLocation waits for the photo
 * when one is needed, gets network time from TrueTimeLib, rounds the coordinates, writes EXIF data
 * and either opens AdjustPinActivity or reports through LocationLibCallback. currentResult,
 * finalLocation, mContexForAlerts and the static callbacks in the companion carry state between
 * these asynchronous steps.
 */
package com.rennetec.libraries.location

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.location.Location
import android.net.ConnectivityManager
import android.os.Build
import android.os.SystemClock
import android.util.Log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import com.rennetec.libraries.R
import com.rennetec.libraries.audit.Audit
import com.rennetec.libraries.audit.AuditData
import com.rennetec.libraries.camera.CameraCallback
import com.rennetec.libraries.camera.CameraLib
import com.rennetec.libraries.camera.CameraSettings
import com.rennetec.libraries.location.activity.AdjustPinActivity
import com.rennetec.libraries.location.activity.LocationActivity
import com.rennetec.libraries.location.activity.LocationLibActivityCallback
import com.rennetec.libraries.location.activity.LocationStatus
import com.rennetec.libraries.location.activity.LocationStatusCallback
import com.rennetec.libraries.truetime.TrueTimeCallback
import com.rennetec.libraries.truetime.TrueTimeLib
import com.rennetec.libraries.utils.LibsPreferences
import com.rennetec.libraries.utils.LibsUtils
import com.rennetec.libraries.utils.StoLog
import com.rennetec.libraries.utils.permissions.CheckPermissions
import com.rennetec.libraries.utils.permissions.PermissionsList
import com.rennetec.libraries.utils.settings.CheckSettings
import java.io.File
import java.util.Date
import java.util.Timer
import java.util.concurrent.atomic.AtomicReference
import org.jetbrains.anko.alert
import org.jetbrains.anko.customView

/**
 *
 * Librería de localización.
 *
 * @constructor Crea una nueva instancia de localización.
 *
 * @param context Contexto.
 * @param callback CallBack de la librería.
 * @param locationConfig Configuración inical para el proceso de localización.
 * @param locationSettings Configuración de la librería de ubicación.
 * @param showActivityUi Si es true se usara la actividad con la interfaz de usuario para la librería.
 * @param requestPicture Si es true se tomará la foto.
 * @param pictureFilePath Ruta local donde se guardará la fotografía.
 * @param cameraSettings Configuración para la cámara.
 *
 */
class LocationLib(
    context: Context,
    callback: LocationLibCallback,
    locationConfig: LocationConfig = LocationConfig(),
    locationSettings: LocationSettings = LocationSettings(),
    showActivityUi: Boolean = false,
    requestPicture: Boolean = false,
    pictureFilePath: String? = null,
    cameraSettings: CameraSettings = CameraSettings()
) : LocationCallback(), CameraCallback {

    /**
     * The constructor context; checkPlayServices and timer cast it to Activity, so it must be an
     * Activity when those run.
     */
    val mContext = context
    private val mRequestPicture = requestPicture
    /**
     * Holds the photo path; onResult replaces it, and null means no photo yet, which
     * processLocation and onLocationObtained read to decide whether to wait for a picture or take
     * one.
     */
    var mPictureFilePath = pictureFilePath
    private val mLocationConfig = locationConfig
    val mLocationSettings = locationSettings
    private val mCameraSettings = cameraSettings
    /**
     * Passed to CameraLib.takePicture as the CameraCallback, so the camera result comes back to
     * onResult below.
     */
    private val thisLocationLib = this
    private val showUi = showActivityUi

    /**
     * Receives the final result of each run, through onResult overloads that carry more or less
     * data depending on the exit path.
     */
    val mLocationLibCallback = callback

    /**
     * -1 means no outcome yet; validateLocation, the camera handlers and exitTimeExceded write
     * codes here, and processLocation reads it to pick the failure or success path.
     */
    var currentResult = -1

    /**
     * Assigned in startLocation; only its priority is read, in getLastOrCurrentLocation.
     */
    private lateinit var mLocationRequest: LocationRequest

    /**
     * Assigned in startLocation; the lastLocation fallback reads this field and not the parameter
     * passed to getLastOrCurrentLocation.
     */
    private lateinit var mFusedLocationClient: FusedLocationProviderClient

    /**
     * One token per instance; stopLocationUpdates cancels it, which aborts a pending
     * getCurrentLocation request made with it.
     */
    private val tokenSource = CancellationTokenSource()


    /**
     * Proceso principal, se encarga de iniciar el proceso de localización
     */
    fun start() {
        // Without Play services nothing else runs; the result carries a null location.
        if(!checkPlayServices()){
            currentResult = PLAY_SERVICES_ERROR
            mLocationLibCallback.onResult(PLAY_SERVICES_ERROR, null)
            StoLog.w(LOG_TAG, "Se finaliza con todos los datos null, no se puede continuar sin los servicios de google play")
            return
        }

        // Compares whole seconds since boot with the configured minimum, e.g. minimum 300 and
        // uptime 120 give a message showing "00:05:00" required and "00:03:00" remaining.
        if ((SystemClock.elapsedRealtime() / 1000) < mLocationSettings.minElapsedTimeAfterReboot) {
            StoLog.i(LOG_TAG, "Se requiere más tiempo después del boot del dispositivo para comenzar")
            currentResult = MORE_TIME_ELAPSED_REQUIRED
            // The result is reported before the alert is shown, so the caller learns the outcome
            // even if the alert is never answered.
            mLocationStatusCallback?.onChangue(LocationStatus.FINISH)
            mLocationLibCallback.onResult(currentResult)
            val title = mContext.getString(R.string.more_time_elapsed_required_title)
            val msg = mContext.getString(
                R.string.more_time_elapsed_required,
                formatTime(mLocationSettings.minElapsedTimeAfterReboot),
                formatTime((mLocationSettings.minElapsedTimeAfterReboot - (SystemClock.elapsedRealtime() / 1000)).toInt())
            )
            val accept = mContext.getString(R.string.accept)
            LibsUtils.simpleAlert(title, msg, accept, "", mContext, false, LocationLibStartClosure)
        } else {
            Log.i(LOG_TAG, "El tiempo de encendido es correcto")
            StoLog.i(LOG_TAG, "UI Requerida $showUi")
            // With the UI, startProcess waits until LocationActivity calls onFinishcreate, so
            // alerts attach to that activity's context and not to the caller's.
            if (showUi) {
                // Kept in the companion because LocationActivity has no reference to this
                // instance.
                mLocationLibActivityCallback = object : LocationLibActivityCallback {
                    override fun onFinishcreate(context: Context) {
                        mContexForAlerts = context
                        startProcess()
                    }

                    // Cancelling in the activity ends the run the same way as cancelling the
                    // camera.
                    override fun onUserCanel() {
                        currentResult = USER_CANCEL_PROCESS
                        stopLocationUpdates()
                        StoLog.i(LOG_TAG, "El usuario canceló la toma de la fotografía, se cancela todo el proceso")
                        mLocationStatusCallback?.onChangue(LocationStatus.FINISH)
                        mLocationLibCallback.onResult(currentResult)
                    }
                }
                // The image reaches the activity through its static field, so it must be set
                // before startActivity.
                if (mLocationConfig.imageUi != null) {
                    LocationActivity.image = mLocationConfig.imageUi
                }
                mContext.startActivity(Intent(mContext, LocationActivity::class.java))
            }else {

                // Without the UI, dialogs and permission prompts use the constructor context.
                mContexForAlerts = mContext

                startProcess()
            }


        }
    }

    /**
     * Detiene el proceso de localización
     */
    fun stopProcess() {
        // Only stops updates and the timer; no result is reported to the callback.
        stopLocationUpdates()
    }

    /**
     * Se encarga de hacer la validación de permisos.
     */
    private fun startProcess() {
        // mContexForAlerts must already be set here; both branches of start set it before this
        // runs.
        mLocationStatusCallback?.onChangue(LocationStatus.CHECK_CONFIGURATION)

        Log.i(LOG_TAG, "Inicia proceso de localización, modo ${mLocationConfig.action}")
        // The message is wrapped in an AtomicReference so the closure gets a holder it can change,
        // not a fixed string.
        val msg = AtomicReference<String?>("Inicia la verificación de permisos")
        StoLog.i(LOG_TAG, msg.get()!!)
        val check = CheckPermissions(PermissionsList.FOR_LOCATION, mContexForAlerts!!, LocationLibStartProcessClosure(msg, this))
        check.start()
    }

    /**
     * Se encarga de iniciar el proceso de localización
     */
    internal fun startLocation() {
        StoLog.i(LOG_TAG, "Se configuran e inician los servicios de localización")
        // Asks for high accuracy, with a 10 s interval and a 5 s fastest interval.
        mLocationRequest = LocationRequest.create().apply {
            interval = UPDATE_INTERVAL
            fastestInterval = FASTEST_INTERVAL
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext)

        // The fetch is asynchronous, so the timer below starts while the fix is still pending.
        getLastOrCurrentLocation(mLocationRequest, mFusedLocationClient)


        // The timer runs alongside the fetch; it is cancelled through stopLocationUpdates.
        timer()
    }

    /**
     * Verificar si el dispositivo cuenta con servicios de google play instalados y actualizados
     * @return true si tiene los servicios de google play instalados y actualizados, de lo contrario false
     */
    private fun checkPlayServices(): Boolean {
        // Any status other than SUCCESS, such as missing or outdated services, shows the library's
        // error dialog with request code 1 and returns false.
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(mContext)
        if (result != ConnectionResult.SUCCESS) {
            StoLog.i(LOG_TAG, "No esta instalados o actualizados los servicios de google play")
            googleAPI.getErrorDialog(mContext as Activity, result, 1)?.show()
            return false
        }

        StoLog.i(LOG_TAG, "Los servicios de google play están listos para usarse")
        return true
    }

    /**
     * Camera result handler; a success records the photo time in seconds since boot and stores
     * path, checksum and crop flag, so that processLocation sees a non-null path and can finish.
     */
    override fun onResult(result: Int, picturePath: String?, pictureChecksum: String?, croppedImage: Boolean?) {
        StoLog.i(LOG_TAG, "Se obtuvo el resultado de la toma de la imagen con result : $result")
        when(result){
            CameraLib.SUCCESSFUL -> {
                StoLog.i(LOG_TAG, "La imagen se obtuvo correctamente")
                PHOTO_TAKE_TIME = SystemClock.elapsedRealtime() / 1000
                mPictureFilePath = picturePath
                mPictureChecksum = pictureChecksum
                mCroppedImage = croppedImage
                processLocation()
            }
            // A camera cancel stops everything and reports USER_CANCEL_PROCESS with no location.
            CameraLib.USER_CANCEL_PROCESS -> {
                currentResult = USER_CANCEL_PROCESS
                stopLocationUpdates()
                StoLog.i(LOG_TAG, "El usuario canceló la toma de la fotografía, se cancela todo el proceso")
                mLocationStatusCallback?.onChangue(LocationStatus.FINISH)
                mLocationLibCallback.onResult(currentResult)
            }
            else -> {
                // Any other camera code ends with a blocking alert; codes not listed below keep
                // the initial message.
                val msg = AtomicReference<String?>("")
                when(result){
                    CameraLib.ERROR_SAVE_FILE -> msg.set(mContexForAlerts!!.getString(R.string.error_save_file))
                    CameraLib.DETECTED_FAKE_CAMERA_APP -> msg.set(mContexForAlerts!!.getString(R.string.fake_camera_detect))
                    CameraLib.NO_EXTERNAL_STORAGE_AVAILABLE -> msg.set(mContexForAlerts!!.getString(R.string.no_external_storage))
                    CameraLib.NO_FREE_SPACE -> msg.set(mContexForAlerts!!.getString(R.string.no_free_space))
                    CameraLib.NO_APP_FOR_TAKE_PICTURE -> msg.set(mContexForAlerts!!.getString(R.string.no_app_for_take_picture))
                    CameraLib.TIME_IN_CAMERA_EXCEEDED -> msg.set(mContexForAlerts!!.getString(R.string.camera_time_exceeded))
                }
                StoLog.e(LOG_TAG, "No se pudo obtener la imagen, se finaliza el proceso, código de error de cámara $result")
                // The dialog cannot be dismissed by tapping outside; only its positive button
                // closes it.
                val dialog = mContexForAlerts?.alert {
                    isCancelable = false

                    customView(LocationLibOnResultAlertCameraClosure1x1(this@LocationLib, msg))

                    positiveButton(mContexForAlerts!!.getString(R.string.accept), LocationLibOnResultAlertCameraClosure1x2(this@LocationLib))
                }?.show()

                (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).typeface = Typeface.createFromAsset(mContext.assets, "font/inter_medium.ttf")
            }

        }
    }

    /**
     * Se encarga de detener las actualizaciones de localización cuando ya se hizo el proceso
     */
    internal fun stopLocationUpdates() {
        // Each step has its own try block, so a failure in one does not skip the others:
        // cancelling an unassigned lateinit mTimer throws, which stops the timer step but not
        // CheckSettings.finish.
        StoLog.i(LOG_TAG, "SE DETIENE EL PROCESO DE UBICACIÓN")

        try {
            // Cleared before cancel so that processLocation treats CANT_GET_GOOD_ACCURACY as final
            // once updates stop.
            timerRunning = false
            mTimer.cancel()
        } catch (e: Exception) {
            // Errors are not rethrown; they are sent as a broadcast with message, cause and stack
            // trace extras.
            val intent = Intent("com.rennetec.iii.broadcast.ErrorLoggerReceiver")
            intent.putExtra("errorMessage", e.message.toString())
            intent.putExtra("localizedMessage", e.localizedMessage?.toString())
            intent.putExtra("cause", e.cause.toString())
            intent.putExtra("stackTrace", e.stackTrace.toString())
            mContext.sendBroadcast(intent)
        }

        try {
            mCheckSettings.finish()
        } catch (e: Exception) {
            val intent = Intent("com.rennetec.iii.broadcast.ErrorLoggerReceiver")
            intent.putExtra("errorMessage", e.message.toString())
            intent.putExtra("localizedMessage", e.localizedMessage.toString())
            intent.putExtra("cause", e.cause.toString())
            intent.putExtra("stackTrace", e.stackTrace.toString())
            mContext.sendBroadcast(intent)
        }
        isLocationUpdatesOn = false
        // Cancelling the token ends a getCurrentLocation request that has not returned yet.
        tokenSource.cancel()

    }

    /**
     * Configura e inicia el timer de validación de tiempo de obtención de la localización
     */
    private fun timer() {
        // Cancels any earlier timer so repeated starts do not stack; then ticks every 1000 ms from
        // time zero on a background thread named "location" and posts each tick to the UI thread
        // of mContext.
        timerRunning = true
        if (::mTimer.isInitialized) mTimer.cancel()
        mTimer = kotlin.concurrent.timer(
            name = "location",
            initialDelay = 0,
            period = 1000
        ) {
            ((mContext) as Activity).runOnUiThread(LocationLibTimerClosure1x1(this@LocationLib))
        }
    }

    /**
     * Se encaga de validar que la localización sea valida según la configuración inicial
     */
    private fun validateLocation(mlocation: Location) {
        // A mock fix ends the run with MOCK_LOCATION, saves the mockLocationDetected flag in
        // preferences, reports, and only then shows the alert.
        if (mlocation.isFromMockProvider) {
            currentResult = MOCK_LOCATION
            stopLocationUpdates()
            LibsPreferences.setPreferenceBoolean(mContexForAlerts!!, "mockLocationDetected", true)
            mLocationStatusCallback?.onChangue(LocationStatus.FINISH)
            mLocationLibCallback.onResult(currentResult)
            StoLog.e(LOG_TAG, "Se detecto un proveedor de ubicación falsa")
            var dialog = mContexForAlerts?.alert {
                customView(LocationLibValidateLocationAlertTimeClosure1x1(this, this@LocationLib))

                positiveButton(mContext.getString(R.string.accept), LocationLibValidateLocationAlertTimeClosure1x2)
            }?.show()
            (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).typeface = Typeface.createFromAsset(mContext.assets, "font/inter_medium.ttf")
            return
        }

        // Stored before any check, so even a rejected fix is later reported with the failure code
        // by processLocation.
        finalLocation = mlocation
        StoLog.i(LOG_TAG, "Localización obtenida, precisión: ${mlocation.accuracy}")
        StoLog.d(LOG_TAG, "location settings = $mLocationSettings")
        // An action not listed here leaves finalLocation set and reports nothing.
        when (mLocationConfig.action) {
            LocationConfig.ACTION_CENSUS -> {
                // accuracy is a radius in metres, so smaller is better: with minCensusAccuracy 20,
                // a fix of 15 passes and 25 only records CANT_GET_GOOD_ACCURACY without reporting.
                if (mlocation.accuracy < mLocationSettings.minCensusAccuracy) {
                    processLocation()

                } else {
                    currentResult = CANT_GET_GOOD_ACCURACY
                    StoLog.i(LOG_TAG, "No se obtuvo la precisión esperada")
                }
            }
            LocationConfig.ONLY_LOCATION -> {
                // The action 4 flow accepts any non-mock fix with no accuracy or distance checks.
                // It only rounds the coordinates and reports success, leaving the report to the
                // camera result when a picture is requested.
                finalLocation!!.latitude = LibsUtils.roundCoordinates(finalLocation!!.latitude)
                finalLocation!!.longitude = LibsUtils.roundCoordinates(finalLocation!!.longitude)
                stopLocationUpdates()
                currentResult = SUCCESSFUL
                if (!mRequestPicture) {
                    mLocationStatusCallback?.onChangue(LocationStatus.FINISH)
                    mLocationLibCallback.onResult(currentResult, finalLocation)
                }
            }
            // Check-out needs good enough accuracy first, then the distance checks; each rejection
            // returns early, leaving its code in currentResult.
            LocationConfig.ACTION_CHECK_OUT -> {
                if (mlocation.accuracy < mLocationSettings.minClassicAccuracy) {

                    if (mLocationSettings.compareCheckInOutWithOfficialCoordinates) {
                        // A null or zero coordinate means no place is configured, and the check is
                        // skipped.
                        if (mLocationConfig.placeLatitude != null && mLocationConfig.placeLongitude != null && mLocationConfig.placeLatitude != 0.0 && mLocationConfig.placeLongitude != 0.0) {
                            val locationGoogle = Location("place")
                            locationGoogle.latitude = mLocationConfig.placeLatitude!!
                            locationGoogle.longitude = mLocationConfig.placeLongitude!!
                            val expectedDistance = mlocation.distanceTo(locationGoogle)
                            // The allowed distance is the range plus the accuracy scaled by the
                            // error margin percent, e.g. range 100, accuracy 20 and margin 100
                            // allow 100 + 20 × 2 = 140 m, so a fix 150 m away gives
                            // FAR_FROM_PLACE.
                            if (expectedDistance > mLocationSettings.rangeToValidateVsOfficialCoordinates + mlocation.accuracy * ((1 + (mLocationSettings.errorMargin / 100)))) {
                                StoLog.i(LOG_TAG, "Demasiado lejos del lugar oficial: $expectedDistance metros")
                                currentResult = FAR_FROM_PLACE
                                return
                            }
                        }
                    } else {
                        // Without the official-coordinates comparison, only the coarse bound
                        // MAX_DISTANCE_ALLOWED, in metres, is applied.
                        if (mLocationConfig.placeLatitude != null && mLocationConfig.placeLongitude != null && mLocationConfig.placeLatitude != 0.0 && mLocationConfig.placeLongitude != 0.0) {
                            val locationGoogle = Location("store")
                            locationGoogle.latitude = mLocationConfig.placeLatitude!!
                            locationGoogle.longitude = mLocationConfig.placeLongitude!!
                            val expectedDistance = mlocation.distanceTo(locationGoogle)
                            if (expectedDistance > MAX_DISTANCE_ALLOWED) {
                                StoLog.i(LOG_TAG, "Demasiado lejos (>1,000km): $expectedDistance metros")
                                currentResult = FAR_FROM_PLACE
                                return
                            }
                        }
                    }
                    // Uses the same tolerance formula as above, with the check-in point and
                    // rangeToValidateCheckInVsOut.
                    if (mLocationSettings.compareCheckInVsOut) {
                        if (mLocationConfig.checkInLatitude != null && mLocationConfig.checkInLongitude != null && mLocationConfig.checkInLatitude != 0.0 && mLocationConfig.checkInLongitude != 0.0) {
                            val checkInLocation = Location("checkin")
                            checkInLocation.latitude = mLocationConfig.checkInLatitude!!
                            checkInLocation.longitude = mLocationConfig.checkInLongitude!!
                            val checkOutExpectedDistance = mlocation.distanceTo(checkInLocation)
                            if (checkOutExpectedDistance > mLocationSettings.rangeToValidateCheckInVsOut + mlocation.accuracy * ((1 + (mLocationSettings.errorMargin / 100)))) {
                                StoLog.i(LOG_TAG, "Demasiado lejos del lugar check in: $checkOutExpectedDistance metros")
                                currentResult = FAR_FROM_CHECK_IN
                                return
                            }
                        }
                    }

                    processLocation()
                } else {
                    currentResult = CANT_GET_GOOD_ACCURACY
                    StoLog.i(LOG_TAG, "No se obtuvo la precisión esperada")
                }
            }

            // Unlike census and check-out, check-in has no accuracy gate; only the distance checks
            // can reject the fix.
            LocationConfig.ACTION_CHECK_IN -> {
                if(mLocationSettings.compareCheckInOutWithOfficialCoordinates) {
                    if(mLocationConfig.placeLatitude != null && mLocationConfig.placeLongitude != null && mLocationConfig.placeLatitude != 0.0 && mLocationConfig.placeLongitude != 0.0) {
                        val locationGoogle = Location("store")
                        locationGoogle.latitude = mLocationConfig.placeLatitude!!
                        locationGoogle.longitude = mLocationConfig.placeLongitude!!
                        val expectedDistance = mlocation.distanceTo(locationGoogle)
                        if (expectedDistance > (mLocationSettings.rangeToValidateVsOfficialCoordinates + mlocation.accuracy * ((1 + (mLocationSettings.errorMargin / 100))))) {
                            StoLog.i(LOG_TAG, "Demasiado lejos del lugar oficial: $expectedDistance metros")
                            currentResult = FAR_FROM_PLACE
                            return
                        }
                    }

                }else{
                    if(mLocationConfig.placeLatitude != null && mLocationConfig.placeLongitude != null && mLocationConfig.placeLatitude != 0.0 && mLocationConfig.placeLongitude != 0.0) {
                        val locationGoogle = Location("store")
                        locationGoogle.latitude = mLocationConfig.placeLatitude!!
                        locationGoogle.longitude = mLocationConfig.placeLongitude!!
                        val expectedDistance = mlocation.distanceTo(locationGoogle)
                        if (expectedDistance > MAX_DISTANCE_ALLOWED) {
                            StoLog.i(LOG_TAG, "Demasiado lejos (>1,000km): $expectedDistance metros")
                            currentResult = FAR_FROM_PLACE
                            return
                        }
                    }
                }

                processLocation()
            }
        }
    }

    /**
     * Procesa una vez que ya se cuenta con localización y con la imagen si se requiere
     */
    internal fun processLocation(){
        // Failure path: a timeout, a distance rejection, or poor accuracy once the timer has
        // stopped.
        if (currentResult == TIME_EXCEEDED ||
            currentResult == FAR_FROM_PLACE ||
            currentResult == FAR_FROM_CHECK_IN ||
            ((currentResult == CANT_GET_GOOD_ACCURACY) && !timerRunning)) {
            // When a picture is required but has no path yet, nothing happens; the camera result
            // calls processLocation again later.
            if (!mRequestPicture || (mRequestPicture && (mPictureFilePath != null))) {
                mLocationStatusCallback?.onChangue(LocationStatus.GET_TIME)
                val trueTimeLib = TrueTimeLib(mContexForAlerts)
                // Even on failure, network time is fetched so the report carries audit data and
                // the trusted timestamp.
                trueTimeLib.getDate(object : TrueTimeCallback {
                    override fun onResult(ntpTimestamp: Date, timestampNtpTypeId: Int, timestampAfterNtpAttempts: Int) {
                        StoLog.i(LOG_TAG, "Se finaliza obeniendo la imagen y tiempo, no se pudo obtener la localización")
                        val auditData = getAuditData()
                        auditData.ntpTimestamp = ntpTimestamp
                        auditData.timestampNtpTypeId = timestampNtpTypeId
                        auditData.timestampAfterNtpAttempts = timestampAfterNtpAttempts
                        StoLog.d(LOG_TAG, "currentResult = $currentResult")
                        stopLocationUpdates()
                        mLocationStatusCallback?.onChangue(LocationStatus.FINISH)
                        mLocationLibCallback.onResult(currentResult, finalLocation, ntpTimestamp, timestampNtpTypeId, mPictureFilePath, mPictureChecksum, mCroppedImage, auditData)

                    }

                    // If the network time cannot be obtained on this path, the result is delivered without it.
                    override fun onFail() {
                        stopLocationUpdates()
                        mLocationStatusCallback?.onChangue(LocationStatus.FINISH)
                        mLocationLibCallback.onResult(currentResult, finalLocation)
                    }
                })

            }
        } else {
            // Success path: any stored fix turns the result into SUCCESSFUL before the time is
            // fetched.
            if (finalLocation != null) {
                currentResult = SUCCESSFUL
                try {
                    stopLocationUpdates()
                } catch (e: Exception) {
                    val intent = Intent("com.rennetec.iii.broadcast.ErrorLoggerReceiver")
                    intent.putExtra("errorMessage", e.message.toString())
                    intent.putExtra("localizedMessage", e.localizedMessage.toString())
                    intent.putExtra("cause", e.cause.toString())
                    intent.putExtra("stackTrace", e.stackTrace.toString())
                    mContext.sendBroadcast(intent)
                }
            }
            // Continues only with a fix and, when required, a photo; otherwise the later camera
            // result calls back in.
            if ((!mRequestPicture || (mRequestPicture && (mPictureFilePath != null))) && finalLocation != null) {
                mLocationStatusCallback?.onChangue(LocationStatus.GET_TIME)
                val trueTimeLib = TrueTimeLib(mContexForAlerts)
                trueTimeLib.getDate(object : TrueTimeCallback {
                    override fun onResult(ntpTimestamp: Date, timestampNtpTypeId: Int, timestampAfterNtpAttempts: Int) {
                        // Coordinates are rounded only once network time is known, so the EXIF
                        // data and the report use the same rounded point.
                        finalLocation!!.latitude = LibsUtils.roundCoordinates(finalLocation!!.latitude)
                        finalLocation!!.longitude = LibsUtils.roundCoordinates(finalLocation!!.longitude)
                        if (mRequestPicture) {
                            // Writing EXIF changes the file, so the checksum is replaced with the
                            // one returned by insertExif.
                            mPictureChecksum = CameraLib.insertExif(mPictureFilePath!!, ntpTimestamp, finalLocation!!)
                        }
                        // Stored in the companion so AdjustPinActivity can deliver the final
                        // point; both branches below finish through this callback.
                        mAdjustPinActivityCallback = LocationLibProcessLocationOnResultClosure2x1(this@LocationLib, ntpTimestamp, timestampNtpTypeId, timestampAfterNtpAttempts)

                        // The pin screen opens only when online and
                        // mLocationSettings.cantMovePoint is true; otherwise onFinish(null)
                        // finishes at once.
                        if (isOnline() && mLocationSettings.cantMovePoint) {
                            AdjustPinActivity.originalLocation = finalLocation!!
                            mContexForAlerts?.startActivity(Intent(mContexForAlerts, AdjustPinActivity::class.java))
                        } else {
                            mAdjustPinActivityCallback?.onFinish(null)
                        }
                    }

                    override fun onFail() {
                        // Failure to get the network time still completes the flow, as a failure:
                        // a success must carry the network time.
                        currentResult = TIME_EXCEEDED
                        mLocationStatusCallback?.onChangue(LocationStatus.FINISH)
                        mLocationLibCallback.onResult(currentResult, finalLocation)
                    }
                })
            }
        }
    }

    /**
     * Agota el tiempo de obtención de localización
     */
    private fun exitTimeExceded() {
        // Resets the tick count and stops updates; an earlier code such as FAR_FROM_PLACE is kept,
        // and only an unset -1 becomes TIME_EXCEEDED before processLocation reports it.
        currentTimerCount = 0
        stopLocationUpdates()
        if (currentResult == -1) currentResult = TIME_EXCEEDED
        processLocation()
        StoLog.i(LOG_TAG, "Se agoto el tiempo de espera")
    }

    /**
     * Verifica si el dispositivo cuenta con internet
     * @return Verdadero si hay conectividad a internet
     */
    fun isOnline(): Boolean {
        // Uses the alert context; a network that is still connecting also counts as online.
        val cm = mContexForAlerts?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.activeNetworkInfo
        return netInfo != null && netInfo.isConnectedOrConnecting
    }

    /**
     * Obtiene la data de auditoria
     * @return la data de auditoría
     */
    internal fun getAuditData(): AuditData {
        // Starts from the audit data saved in preferences and overlays current device values;
        // needs mCheckSettings to be assigned, or it throws.
        val auditData = Audit.getPreferencesAuditData(mContexForAlerts!!)
        auditData.batteryLevel = mCheckSettings.getDeviceBatteryLevel()
        auditData.currentElapsedBoot = SystemClock.elapsedRealtime() / 1000
        auditData.deviceTimestamp = Date()
        auditData.deviceTimezone = mCheckSettings.getDeviceTimezone()
        auditData.networkOperator = mCheckSettings.getDeviceCarrier()
        auditData.simStatus = mCheckSettings.getSimStatus()

        return auditData
    }

    /**
     * Da formato al tiempo en segundos a hh:mm:ss
     * @param segundos tiempo en segundos a travez del cual se debe dar formato
     * @return Tiempo con formato
     */
    private fun formatTime(segundos: Int): String {
        // Integer division gives whole minutes and the remainder gives seconds, each padded to two
        // digits, e.g. 125 gives "00:02:05"; the hours field is always "00".
        val minutos = (segundos.div(60)).toString().split('.')[0]
        val sec = segundos.rem(60).toString()
        val secondsString = if (sec.toFloat() < 10) ("0$sec") else sec
        val minutesString = if (minutos.toFloat() < 10) ("0$minutos") else minutos
        return "00:$minutesString:$secondsString"

    }

    /**
     * The availability query acts only as a gate: its result is ignored, but its failure ends the
     * run. A null current fix falls back to the last known one; every failure or unusable fix ends
     * in onUnacceptableLocation.
     */
    private fun getLastOrCurrentLocation(locationRequest: LocationRequest, fusedLocationProviderClient: FusedLocationProviderClient) {

        fusedLocationProviderClient
            .locationAvailability
            .addOnSuccessListener { locationAvailability ->
                fusedLocationProviderClient
                    .getCurrentLocation(locationRequest.priority, tokenSource.token)
                    .addOnSuccessListener { location ->
                        if (location != null) {
                            onLocationObtained( location)
                        } else {
                            mFusedLocationClient
                                .lastLocation
                                .addOnSuccessListener { lastLocation ->
                                    if (lastLocation != null) {
                                        val age = getAge(lastLocation)

                                        // getAge truncates to whole minutes, so a fix 9 min 59 s
                                        // old gives 9 and is used, while one 10 min old is
                                        // rejected.
                                        if (age < 10) {
                                            onLocationObtained(lastLocation)
                                        } else {
                                            onUnacceptableLocation( Exception("Location is older than acceptable"))
                                        }
                                    } else {
                                        onUnacceptableLocation( Exception("Location is older than acceptable"))
                                    }

                                }
                                .addOnFailureListener { exception ->
                                    onUnacceptableLocation( exception)
                                }
                        }


                    }
                    .addOnFailureListener { exception ->
                        onUnacceptableLocation(exception)
                    }

            }
            .addOnFailureListener { exception ->
                onUnacceptableLocation( exception)
            }


    }

    /**
     * Antigüedad de la ubicación en minutos
     */
    private fun getAge(location: Location): Long {
        // Measured on the elapsed-realtime clock, so changes to the wall clock do not change the
        // age, e.g. 150 s gives 2 minutes.
        val currentNanos = SystemClock.elapsedRealtimeNanos()

        val diffNanos = currentNanos - location.elapsedRealtimeNanos

        val oneMinuteInNanos = 60 * 1_000_000_000L
        return diffNanos / oneMinuteInNanos
    }

    private fun onLocationObtained( location: Location) {
        // Android S and later provide isMock; earlier versions only have isFromMockProvider.
        val isMockLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            location.isMock
        }else {
            location.isFromMockProvider
        }
        // This path reports MOCK_LOCATION without calling stopLocationUpdates or showing the alert
        // used in validateLocation.
        if (isMockLocation) {
            currentResult = MOCK_LOCATION

            mLocationStatusCallback?.onChangue(LocationStatus.FINISH)
            mLocationLibCallback.onResult(currentResult)
            return
        }

        StoLog.i(LOG_TAG, "Se obtuvo un nuevo resultado de ubicación")
        // Validation may already report a result; the photo step below still runs after it.
        mLocationStatusCallback?.onChangue(LocationStatus.ENHANCED_ACCURACY)
        validateLocation(location)
        isLocationUpdatesOn = true
        // Takes a picture when one is required and none exists yet, or when the last one is older
        // than mxTimeInCameraIntent seconds, e.g. taken at 1000 with limit 120 and now 1150, so it
        // is retaken.
        if ((mRequestPicture && ((SystemClock.elapsedRealtime() / 1000) > (PHOTO_TAKE_TIME + mCameraSettings.mxTimeInCameraIntent))) ||
            (mRequestPicture && mPictureFilePath == null)) {
            if (mPictureFilePath != null) {
                try {
                    // The old photo is deleted before a new one is taken; a delete failure is
                    // broadcast and does not stop the retake.
                    File(mPictureFilePath!!).delete()
                } catch (e: Exception) {
                    val intent = Intent("com.rennetec.iii.broadcast.ErrorLoggerReceiver")
                    intent.putExtra("errorMessage", e.message.toString())
                    intent.putExtra("localizedMessage", e.localizedMessage?.toString())
                    intent.putExtra("cause", e.cause.toString())
                    intent.putExtra("stackTrace", e.stackTrace.toString())
                    mContext.sendBroadcast(intent)
                }
            }
            StoLog.i(LOG_TAG, "Se requiere imagen")

            // The result returns through onResult of this instance, which then calls
            // processLocation.
            CameraLib.getInstance().takePicture(mContexForAlerts!!, mCameraSettings, thisLocationLib)
        }
    }

    /**
     * Any fetch failure ends the run at once with CANT_GET_GOOD_ACCURACY and no location, and the
     * timer is stopped.
     */
    private fun onUnacceptableLocation(exception: Exception) {
        StoLog.i(LOG_TAG, "Can't get location: ${exception.localizedMessage}")
        stopLocationUpdates()
        currentResult = CANT_GET_GOOD_ACCURACY
        mLocationStatusCallback?.onChangue(LocationStatus.FINISH)
        mLocationLibCallback.onResult(currentResult)

    }

    /**
     * Variables estáticas de la librería
     */
    companion object {
        private const val LOG_TAG = "STLLocationLib"

        /**El resultado fue exitoso*/
        const val SUCCESSFUL = 0

        /**El dispositivo tiene activa una ubicación falsa*/
        const val MOCK_LOCATION = 1

        /**No se obtuvo la precisión esperada*/
        const val CANT_GET_GOOD_ACCURACY = 2

        /**La ubicación obtenida se encuentra a una distancia muy lejana al lugar oficial*/
        const val FAR_FROM_PLACE = 3

        /**La ubicación obtenida se encuentra a muy lejana de la ubicación de check in*/
        const val FAR_FROM_CHECK_IN = 4

        /**Se agotó el tiempo de espera para la obtención de la ubicación y/o fotografía*/
        const val TIME_EXCEEDED = 5

        /**No cuenta con los servicios correctos de google play*/
        const val PLAY_SERVICES_ERROR = 6

        /**Se requiere más tiempo después del boot del dispositivo*/
        const val MORE_TIME_ELAPSED_REQUIRED = 7

        /**Error con la cámara, código error en callback*/
        const val CAMERA_ERROR = 8

        /**El usuario canceló el proceso, se cancela todo el proceso*/
        const val USER_CANCEL_PROCESS = 9

        /**
         * Result code with no documentation in this class.
         */
        const val RESOLVE_API_EXCEPTION = 10

        /**Rango de tiempo entre actualizaciones de localización ideal*/
        const val UPDATE_INTERVAL: Long = 10000 //10 seconds

        /**Rango de tiempo entre actualizaciones de localización mínimo*/
        const val FASTEST_INTERVAL: Long = 5000 //5 seconds

        /**Máxima distancia permitida entre la ubicación del place y check in contra la nueva ubicación*/
        private const val MAX_DISTANCE_ALLOWED = 10000000F

        /**Código de resolución*/
        const val RESOLUTION_REQUEST_CODE = 1000

        /**Segundos desde el boot al momento de la toma de imagen*/
        private var PHOTO_TAKE_TIME: Long = 0

        /**
         * Static, so creating and starting another LocationLib replaces the callback of the
         * previous one.
         */
        var mLocationLibActivityCallback: LocationLibActivityCallback? = null

        /**
         * Set in processLocation before AdjustPinActivity opens, and called directly when the pin
         * screen is skipped.
         */
        var mAdjustPinActivityCallback: AdjustPinActivity.Callback? = null

        /**
         * Optional listener for the stage changes, from CHECK_CONFIGURATION to FINISH; null skips
         * all status updates.
         */
        var mLocationStatusCallback: LocationStatusCallback? = null


    }

    /**
     * The last fix that passed the mock check; on the failure path processLocation reports it even
     * when its distance or accuracy was rejected.
     */
    var finalLocation: Location? = null

    /**
     * Set to true after each fix is handled and cleared by stopLocationUpdates.
     */
    var isLocationUpdatesOn = false


    /**
     * Context for dialogs, permission checks and TrueTimeLib; start sets it, directly or through
     * LocationActivity, before startProcess runs.
     */
    var mContexForAlerts: Context? = null

    /**
     * exitTimeExceded resets it to 0.
     */
    var currentTimerCount = 0

    /**
     * Cancelling it before timer assigns it throws, which stopLocationUpdates catches.
     */
    private lateinit var mTimer: Timer
    var mSettingsTimer: Timer? = null

    var mCroppedImage: Boolean? = null
    var mPictureChecksum: String? = null
    var pauseTimer = false
    /**
     * Read by processLocation to decide whether CANT_GET_GOOD_ACCURACY is final.
     */
    private var timerRunning = false

    /**
     * Never assigned in this class; if unset, stopLocationUpdates catches the throw, but
     * getAuditData does not.
     */
    lateinit var mCheckSettings: CheckSettings
}
