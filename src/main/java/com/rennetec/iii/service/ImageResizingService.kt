/*
 * Shrinks a photo file on disk to a size limit while keeping its metadata, with queued intents
 * handled one at a time on a worker thread. onHandleIntent copies the intent extras into fields,
 * then resizeImage reads them in order. It copies selected EXIF attributes into originalImageExif,
 * rotates the image by its EXIF orientation, and scales and re-encodes the JPEG until it fits.
 * applyExif then writes the saved attributes, the intent values and GPS back into the file. A
 * "resizingInProgress" boolean in shared preferences is set true on start and set false on the
 * normal finishing paths and the early exits.
 */
package com.rennetec.iii.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.util.Log
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.libraries.location.UrationalConverter
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

@Suppress("NAME_SHADOWING")
class ImageResizingService : IntentService("ImageResizingService") {

    private val PREFERENCES_KEY = "ImageResizingService"
    lateinit var currentPhotoPath: String
    lateinit var originalExif: ExifInterface
    /**
     * Limit in kilobytes, compared with photoFile.length() / 1024; the default 1024 is used when
     * the intent has no "maxPictureSize" extra.
     */
    var maxPictureSize = 1024
    lateinit var photoFile: File
    private var roleId = ""
    private var placeId = ""
    private var latitude = ""
    private var longitude = ""
    private var lockscreen = ""
    private var isAssistance: Boolean = false
    private var isFrontCamera: Boolean = false
    private var totalMemory = ""
    private var availableMemory = ""
    private var viewOrientation = ""
    private var originalExifOrientation = ""
    /**
     * Maps attribute name to value; mutableMapOf keeps insertion order, which applyExif relies on
     * when it takes the last seven entries for the image description.
     */
    private val originalImageExif = mutableMapOf<String, String>()
    /**
     * Holds the attribute names copied from the file and later written back; cleared and refilled
     * on each resize.
     */
    val commonExif = mutableListOf<String>()
    val TAG = "ImageResizingService"
    lateinit var sharedPref: SharedPreferences

    override fun onHandleIntent(intent: Intent?) {
        Log.e(TAG, "[$TAG] Iniciando servicio de redimencionamiento")
        // Must be assigned before updateFlag runs, since updateFlag writes through sharedPref.
        sharedPref = applicationContext.getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE)
        updateFlag(true)

        // An intent without the photo path clears the flag and returns before the resize step,
        // with currentPhotoPath never assigned.
        if (intent!!.hasExtra("currentPhotoPath")) {
            // String templates turn a missing string extra into the text "null" rather than a
            // Kotlin null, so these fields are never null.
            currentPhotoPath = "${intent.getStringExtra("currentPhotoPath")}"
            maxPictureSize = intent.getIntExtra("maxPictureSize", 1024)
            isFrontCamera = intent.getBooleanExtra("isFrontCamera", false)
            isAssistance = intent.getBooleanExtra("isAssitance", false)
            roleId = "${intent.getStringExtra("roleId")}"
            placeId = "${intent.getStringExtra("placeId")}"
            latitude = "${intent.getStringExtra("latitude")}"
            longitude = "${intent.getStringExtra("longitude")}"
            lockscreen = "${intent.getStringExtra("lockscreen")}"
            // Stored as text; -1 when the extra is absent.
            viewOrientation = "${intent.getIntExtra("viewOrientation", -1)}"
            totalMemory = "${intent.getStringExtra("totalMemory")}"
            availableMemory = "${intent.getStringExtra("availableMemory")}"
            originalExifOrientation = "${intent.getStringExtra("originalExifOrientation")}"
            Log.e(TAG, "[$TAG] currentPhotoPath: $currentPhotoPath")
        } else {
            FieldLog.e(TAG, "Photo path null", false, true)
            updateFlag(false)
            return
        }

        try {
            if (isAssistance) {
                resizeImage()
            } else {
                // When isAssistance is false, resizing is deferred by 2.5 s. It runs within this
                // intent, so the next intent waits and does not overwrite the fields it reads.
                runBlocking {
                    delay(2500)
                    resizeImage()
                }
            }
        } catch (e: Exception) {
            FieldLog.e(TAG, "Error en el servicio de redimencionamiento", false, true, exception = e)
        }
    }

    private fun resizeImage() {
        try {
            photoFile = File(currentPhotoPath)
            Log.d(TAG, "[$TAG] PhotoFile leido")
        } catch (e: Exception) {
            FieldLog.e(TAG, "SERVICE - ${e.message}", false, true, exception = e)
        }

        try {
            commonExif.clear()
            originalImageExif.clear()
            // Attributes are read now, before the image bytes are rewritten, so the values held in
            // memory survive the re-encoding below.
            originalExif = ExifInterface(currentPhotoPath)
            initCommonExif()
            processCommonExif()
        } catch (e: Exception) {
            FieldLog.e(TAG, "Error en el procesamiento de EXIF", false, true, exception = e)
        }

        try {
            // decodeFile returns null when the file is missing or cannot be decoded, which ends
            // the job here with the flag cleared.
            var originalBitmap: Bitmap? = BitmapFactory.decodeFile(currentPhotoPath)

            if (originalBitmap == null) {
                FieldLog.e(TAG, "SERVICE - originalBitmap NULL", false, true)
                updateFlag(false)
                return
            }

            Log.w(TAG, "[$TAG] Verificando orientacion")
            // Rotation may rewrite photoFile, so the size measured next is that of the rotated
            // file.
            originalBitmap = originalBitmap?.let { verifyOrientation(it) } ?: BitmapFactory.decodeFile(currentPhotoPath)

            Log.d(TAG, "[$TAG] Verificando tamaño...")
            // Integer division gives whole kilobytes, e.g. 1,500,000 bytes gives 1464.
            var pictureSize = photoFile.length() / 1024
            // With the default 1024 this is 51.2, so the loop stops once the file is at or below
            // 1075.2 KB.
            val tolerance = maxPictureSize * 0.05

            // A file between the limit and limit plus tolerance, e.g. 1050 KB with a limit of
            // 1024, takes this branch but skips the loop, and still gets its EXIF written back and
            // its flag cleared.
            if (pictureSize > maxPictureSize) {
                Log.d(TAG, "[$TAG] Pesa mas de lo permitido")
                // The shrinking runs within this intent, like the rest of the resize. The
                // resizingInProgress flag is cleared only at the end of this block, so readers of
                // the flag see the work as unfinished until then.
                run {
                    while (pictureSize > (maxPictureSize + tolerance)) {
                        Log.d(TAG, "[$TAG] TamañoActual: $pictureSize, TamañoMaximo: $maxPictureSize, + Tolerancia: $tolerance")
                        val factor = imageSizeFactor(pictureSize, maxPictureSize)
                        Log.d(TAG, "[$TAG] Factor: $factor")
                        // Each pass scales the bitmap from the previous pass, so the factors
                        // multiply, and the file is measured again after every write.
                        originalBitmap = compressImage(originalBitmap as Bitmap, factor)
                        pictureSize = photoFile.length() / 1024
                        Log.d(TAG, "[$TAG] NuevoTamaño: $pictureSize")
                    }

                    try {
                        applyExif(commonExif)
                    } catch (e: Exception) {
                        Log.d(TAG, e.toString())
                        FieldLog.e(TAG, "${e.message}", false, true, exception = e)
                    }

                    Log.w("PCSE", "[ImageREsizingService] Termianmos redimencionamiento")
                    sharedPref.edit().putBoolean("resizingInProgress", false).apply()
                }

            } else {
                Log.e(TAG, "[$TAG] No se requiere redimencionar")
                updateFlag(false)
            }
        } catch (e: InterruptedException) {
            FieldLog.e(TAG, "${e.message}", false, true, exception = e)
            // Restores the thread's interrupt status, which catching the exception cleared.
            Thread.currentThread().interrupt()
            updateFlag(false)
        }
    }

    private fun updateFlag(isRunning: Boolean) {
        sharedPref.edit().putBoolean("resizingInProgress", isRunning).apply()
    }

    /**
     * Scales both sides by factor, so the pixel count falls by factor squared, e.g. 4000x3000 at
     * 0.75 becomes 3000x2250. It then overwrites photoFile with a quality-100 JPEG.
     * Bitmap.compress writes no EXIF, which is why applyExif restores the attributes afterwards.
     */
    internal fun compressImage(bitMap: Bitmap, factor: Double): Bitmap {
        val newWidth = (bitMap.getWidth() * factor).toInt()
        val newHeight = (bitMap.getHeight() * factor).toInt()
        val bitmapResize = Bitmap.createScaledBitmap(bitMap, newWidth, newHeight, true)

        val outputStream = FileOutputStream(photoFile)
        bitmapResize.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        outputStream.flush()
        outputStream.close()

        return bitmapResize
    }

    internal fun imageSizeFactor(imageSize: Long, maxSize: Int): Double {
        // Reduces to imageSize / maxSize, e.g. 3000 KB against 1024 gives about 2.93, which maps
        // to 0.75.
        val size = ((100.0 / maxSize) * imageSize) / 100.0
        Log.d(TAG, "[$TAG] size: $size")
        // Larger ratios get stronger shrinking. Ratios up to 1.06, exactly 5.0, or in the gaps
        // between ranges such as 1.1495 fall to 0.98.
        return when {
            size > 5 -> 0.40
            size in 1.06..1.149 -> 0.95
            size in 1.15..1.499 -> 0.85
            size in 1.50..2.999 -> 0.75
            size in 3.0..4.999 -> 0.60
            else -> 0.98
        }
    }

    /**
     * Returns the input unchanged when the orientation is normal or undefined, or when reading the
     * EXIF fails.
     */
    private fun verifyOrientation(originalBitmap: Bitmap): Bitmap {
        var rotateBitmap: Bitmap? = originalBitmap
        try {
            val ei = ExifInterface(currentPhotoPath)
            val orientation = ei.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

            var rotatedAngle = 0.0F

            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotatedAngle = 90.0F
                ExifInterface.ORIENTATION_ROTATE_180 -> rotatedAngle = 180.0F
                ExifInterface.ORIENTATION_ROTATE_270 -> rotatedAngle = 270.0F
            }

            val matrix = Matrix()
            // For 90 and 270 degrees, createBitmap below swaps width and height in the result.
            matrix.postRotate(rotatedAngle)

            // Mirror or transpose orientation values leave the angle at 0 but still enter this
            // branch, so the file is re-encoded unrotated and marked normal.
            if (orientation != ExifInterface.ORIENTATION_NORMAL && orientation != ExifInterface.ORIENTATION_UNDEFINED) {
                Log.e(TAG, "[$TAG] Imagen ajustada en el servicio")
                rotateBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.width, originalBitmap.height, matrix, true)

                val outputStream = FileOutputStream(photoFile)
                rotateBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
                outputStream.close()

                // Resets orientation to normal so viewers do not rotate the already rotated pixels
                // again.
                ei.setAttribute(ExifInterface.TAG_ORIENTATION, "1")
                ei.saveAttributes()
            }

            Log.w(TAG, "[$TAG] Orientacion verificada")

        } catch (e: Exception) {
            FieldLog.e(TAG, "No se pudo comprobar la orientación, error: ${e.message}", false, true, exception = e)
            return originalBitmap
        }

        return rotateBitmap!!
    }

    /**
     * The last six names are not standard EXIF tag names; their values come from addStoExif rather
     * than from the file.
     */
    private fun initCommonExif() {
        commonExif.add(ExifInterface.TAG_DATETIME)
        commonExif.add(ExifInterface.TAG_DATETIME_ORIGINAL)
        commonExif.add(ExifInterface.TAG_MODEL)
        commonExif.add(ExifInterface.TAG_FLASH)
        commonExif.add(ExifInterface.TAG_WHITE_BALANCE)
        commonExif.add(ExifInterface.TAG_EXPOSURE_INDEX)
        commonExif.add(ExifInterface.TAG_DIGITAL_ZOOM_RATIO)
        commonExif.add(ExifInterface.TAG_MAKE)
        commonExif.add(ExifInterface.TAG_SOFTWARE)
        commonExif.add(ExifInterface.TAG_IMAGE_DESCRIPTION)
        commonExif.add(ExifInterface.TAG_EXIF_VERSION)
        commonExif.add(ExifInterface.TAG_GPS_DATESTAMP)
        commonExif.add(ExifInterface.TAG_GPS_LATITUDE)
        commonExif.add(ExifInterface.TAG_GPS_LATITUDE_REF)
        commonExif.add(ExifInterface.TAG_GPS_LONGITUDE)
        commonExif.add(ExifInterface.TAG_GPS_LONGITUDE_REF)
        commonExif.add(ExifInterface.TAG_DATETIME_DIGITIZED)

        commonExif.add("roleId")
        commonExif.add("placeId")
        commonExif.add("lockscreen")
        commonExif.add("totalMemory")
        commonExif.add("availableMemory")
        commonExif.add("viewOrientation")
    }

    private fun processCommonExif() {
        for (commonExifElement in commonExif) {
            // Attributes absent from the file get no map entry, so applyExif skips them.
            if (originalExif.getAttribute(commonExifElement) != null) {
                Log.d(TAG, "[$TAG] Procesado de archivo original: ($commonExifElement, ${originalExif.getAttribute(commonExifElement)})")
                originalImageExif[commonExifElement] = originalExif.getAttribute(commonExifElement) ?: "desconocido"
            }
        }
        addStoExif()
        Log.w(TAG, "[originalImageExif]: $originalImageExif")
    }

    /**
     * Inserts seven intent-derived entries after the copied ones, so they are normally the last
     * seven in the map. originalExifOrientation is not in commonExif, so it reaches the file only
     * through the image description.
     */
    private fun addStoExif() {
        originalImageExif["roleId"] = roleId
        originalImageExif["placeId"] = placeId
        originalImageExif["lockscreen"] = lockscreen
        originalImageExif["totalMemory"] = totalMemory
        originalImageExif["availableMemory"] = availableMemory
        originalImageExif["viewOrientation"] = viewOrientation
        originalImageExif["originalExifOrientation"] = originalExifOrientation
    }

    internal fun applyExif(exifList: MutableList<String>) {
        // Opened after the last re-encoding, so the attributes set here land on the final image
        // bytes.
        val ei = ExifInterface(currentPhotoPath)
        try {
            for (exifAttr in exifList) {
                // Names with no stored value are skipped rather than written as empty.
                if (originalImageExif[exifAttr] == null) continue
                Log.d(TAG, "[$TAG] Aplicando: ($exifAttr, ${originalImageExif[exifAttr]})")
                ei.setAttribute(exifAttr, originalImageExif[exifAttr])
            }

            //TAGs fijos
            ei.setAttribute(ExifInterface.TAG_ORIENTATION, "1")
            // Coordinates from the intent, when both are longer than one character, overwrite any
            // GPS values copied from the original file.
            if (latitude.length > 1 && longitude.length > 1) {
                Log.d(TAG, "[$TAG] Aplicando: (${ExifInterface.TAG_GPS_LATITUDE}, $latitude)")
                ei.setAttribute(ExifInterface.TAG_GPS_LATITUDE, UrationalConverter.convert(latitude.toDouble()))
                ei.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, UrationalConverter.latitudeRef(latitude.toDouble()))

                Log.d(TAG, "[$TAG] Aplicando: (${ExifInterface.TAG_GPS_LONGITUDE}, $longitude)")
                ei.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, UrationalConverter.convert(longitude.toDouble()))
                ei.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, UrationalConverter.longitudeRef(longitude.toDouble()))
            }

            Log.d(TAG, "[$TAG] Aplicando: (${ExifInterface.TAG_IMAGE_DESCRIPTION}, ${originalImageExif.toList().takeLast(6)})")
            // Writes the last seven map entries as Kotlin list text, e.g. "[(roleId, 5), (placeId,
            // 9), ...]", replacing any copied description.
            ei.setAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION, originalImageExif.toList().takeLast(7).toString())
            ei.saveAttributes()
            Log.w(TAG, "[$TAG] Exif Actualizados")
        } catch (e: Exception) {
            val errorMessage = "Error al aplicar los EXIF, ex: $e"
            // Still saves whatever attributes were set before the failure.
            ei.saveAttributes()
            Log.e(TAG, errorMessage)
            FieldLog.e(TAG, errorMessage, false, true, exception = e)
        }
    }
}
