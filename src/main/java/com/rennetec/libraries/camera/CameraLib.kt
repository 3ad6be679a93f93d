/*
 * Runs a photo-capture flow. takePicture stores the context, settings and callback, asks for
 * camera permissions, then checks for installed packages from the settings list, then checks
 * internal free space, and only then starts CameraActivity. When a check fails, the callback
 * receives one of the integer result codes and two null arguments, and the flow stops there. The
 * callback and settings live in the companion object, so they are shared across the process, and
 * each takePicture call overwrites them. insertExif is a separate helper that writes date and GPS
 * tags into an image file and returns a checksum of it.
 */
package com.rennetec.libraries.camera

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.media.ExifInterface
import android.os.Environment
import android.util.Log
import com.rennetec.libraries.location.UrationalConverter
import com.rennetec.libraries.utils.StoLog
import com.rennetec.libraries.utils.checksum.Sha256
import com.rennetec.libraries.utils.permissions.CheckPermissions
import com.rennetec.libraries.utils.permissions.CheckPermissionsCallback
import com.rennetec.libraries.utils.permissions.PermissionsList
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CameraLib private constructor() {

    companion object {

        /**
         * Set by takePicture and replaced on every call, so only the most recent caller's callback
         * and settings are kept.
         */
        var mCameraCallback: CameraCallback? = null
        var mCameraSettings: CameraSettings? = null

        private var mInstance: CameraLib? = null

        var FILE_PROVIDER = ""

        /**
         * Creates the single instance lazily on the first call and returns that same object on
         * later calls.
         */
        fun getInstance(): CameraLib {
            if (mInstance == null) {
                mInstance = CameraLib()
            }
            return mInstance as CameraLib
        }

        private const val LOG_TAG = "STLCameraLib"

        // Result codes
        const val SUCCESSFUL = 0
        const val DETECTED_FAKE_CAMERA_APP = 1
        const val NO_EXTERNAL_STORAGE_AVAILABLE = 2
        const val NO_FREE_SPACE = 3
        const val ERROR_SAVE_FILE = 4
        const val NO_APP_FOR_TAKE_PICTURE = 5
        const val TIME_IN_CAMERA_EXCEEDED = 6
        const val USER_CANCEL_PROCESS = 7
        const val UNKNOWN_ERROR = 9

        /**
         * Writes the capture time and GPS position from the given date and location into the
         * file's EXIF tags. It returns the result of Sha256.generate on the file, or an empty
         * string if that result is null or any step throws.
         */
        fun insertExif(path: String, date: Date, location: Location): String {

            return try {
                val exif = ExifInterface(path)

                // Fecha y hora cuando se tomo la foto
                val dateTime = SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).format(date)
                // dateTime uses the device's default time zone, while the GPS date stamp below is
                // forced to UTC, so near midnight the two can name different days.
                exif.setAttribute(ExifInterface.TAG_DATETIME, dateTime)

                // Fecha que produce el gps
                val gpsDate = SimpleDateFormat("yyyy:MM:dd", Locale.US)
                        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
                exif.setAttribute(ExifInterface.TAG_GPS_DATESTAMP, gpsDate)

                // Latitud Decimal
                exif.setAttribute(
                        ExifInterface.TAG_GPS_LATITUDE,
                        UrationalConverter.convert(location.latitude)
                )

                // Latitud Referencia Norte + S:
                exif.setAttribute(
                        ExifInterface.TAG_GPS_LATITUDE_REF,
                        UrationalConverter.latitudeRef(location.latitude)
                )

                // Longitud Decimal
                exif.setAttribute(
                        ExifInterface.TAG_GPS_LONGITUDE,
                        UrationalConverter.convert(location.longitude)
                )

                // Longitud Referencia - E Este
                exif.setAttribute(
                        ExifInterface.TAG_GPS_LONGITUDE_REF,
                        UrationalConverter.longitudeRef(location.longitude)
                )
                // The first save writes the date and GPS tags. The digitized and original times
                // are then set and written by a second save.
                exif.saveAttributes()

                exif.setAttribute(ExifInterface.TAG_DATETIME_DIGITIZED, dateTime)
                exif.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, dateTime)

                exif.saveAttributes()

                StoLog.i(LOG_TAG, "Exif insertado con corretamente")

                StoLog.i(LOG_TAG, "Se inserta el checksum con el exif")
                // The hash is taken after both saves, so it covers the file with its new EXIF data
                // as it now stands on disk.
                return Sha256.generate(path) ?: ""
            } catch (e: Exception) {
                // Any exception, including one from opening or saving the file, is logged and
                // turned into an empty string instead of being thrown.
                StoLog.e(LOG_TAG, "Error al insertar el exif $e", null, e)

                ""
            }
        }

    }

    /**
     * Assigned in takePicture. The check methods read it, so they must only run after takePicture;
     * otherwise the access throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    fun takePicture(context: Context, settings: CameraSettings, callback: CameraCallback) {
        mContext = context
        mCameraCallback = callback
        mCameraSettings = settings
        CheckPermissions(
                PermissionsList.FOR_CAMERA,
                mContext,
                object : CheckPermissionsCallback {
                    // If not all permissions are granted, nothing further happens and the callback
                    // is never called for that case.
                    override fun onResult(allPermissionsGranted: Boolean) {
                        if (allPermissionsGranted) {
                            StoLog.i(
                                    LOG_TAG,
                                    "Permisos concedidos, se inicia la verificaci\u00f3n de apps de fake camera"
                            )
                            checkFakeCameraApps()
                        }
                    }
                }
        ).start()
    }

    /**
     * Check if there are a known fake camera apps installed
     */
    private fun checkFakeCameraApps() {
        // getPackageInfo throws NameNotFoundException when a package is absent. The first package
        // that is found reports DETECTED_FAKE_CAMERA_APP, and the return leaves
        // checkFakeCameraApps itself, because forEach is inline, so the storage check is skipped.
        // Null settings or a null list go straight to the storage check.
        mCameraSettings?.fakeCameraAppList?.forEach { packageName ->
            try {
                mContext.packageManager.getPackageInfo(packageName, 0)
                StoLog.i(LOG_TAG, "Se detectaron aplicaciones de fake camera")
                mCameraCallback?.onResult(DETECTED_FAKE_CAMERA_APP, null, null)
                return
            } catch (e: PackageManager.NameNotFoundException) {
                // Reached for every listed package that is not installed, which is the normal
                // case.
                Log.e(LOG_TAG, "package manager not found")
            }
        }

        StoLog.i(
                LOG_TAG,
                "No hay aplicaciones conocidas de fake camera instaladas, se inicia la verificaci\u00f3n de espacio"
        )
        checkInternalStorage()
    }

    /**
     * Check if there is enough free space in internal storage
     */
    private fun checkInternalStorage() {
        val path: File = mContext.filesDir.absoluteFile
        // Converts bytes to KB with integer division to match the units of minFreeDiskSpace. For
        // example, 20,000,000 bytes gives 19531 KB, which is below the default 21504, so
        // NO_FREE_SPACE is reported.
        val freeSpace: Long = path.freeSpace / 1024

        StoLog.i(LOG_TAG, "Espacio disponible en almacenamiento interno: $freeSpace Kb")

        val settings = mCameraSettings
        // With null settings no limit applies, and the activity is started anyway.
        if (settings != null && freeSpace < settings.minFreeDiskSpace) {

            StoLog.w(LOG_TAG, "No hay interno espacio suficiente")
            mCameraCallback?.onResult(NO_FREE_SPACE, null, null)
        } else {
            StoLog.i(
                    LOG_TAG,
                    "El espacio disponible es suficiente, se inicia la actividad para tomar la fotograf\u00eda"
            )

            val intent = Intent(mContext, CameraActivity::class.java)
            // Starting an activity from a context that is not an Activity requires this flag.
            intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(intent)
        }
    }

    /**
     * Check if external storage is mounted and has enough free space
     */
    private fun checkExternalStorage() {
        if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
            StoLog.w(LOG_TAG, "No hay almacenamiento externo disponible")
            mCameraCallback?.onResult(NO_EXTERNAL_STORAGE_AVAILABLE, null, null)
            return
        }

        val path = Environment.getExternalStorageDirectory()
        val freeSpace = path.freeSpace / 1024
        StoLog.i(LOG_TAG, "Espacio disponible: $freeSpace Kb")

        if (freeSpace < mCameraSettings!!.minFreeDiskSpace) {
            StoLog.w(LOG_TAG, "No hay externo espacio suficiente")
            mCameraCallback?.onResult(NO_FREE_SPACE, null, null)
        } else {
            StoLog.i(
              LOG_TAG,
              "El espacio disponible es suficiente, se inicia la actividad para tomar la fotograf\u00eda"
            )
            
            val intent = Intent(mContext, CameraActivity::class.java)
            intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK

            mContext.startActivity(Intent(mContext, CameraActivity::class.java))
        }
    }
}
