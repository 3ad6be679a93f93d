/*
 * Runs in the background to write the cropped bitmap as a JPEG to the shared photo path and copy
 * the original picture's date and GPS EXIF tags onto it. It then reports the result on the UI
 * thread. An EXIF failure becomes an error broadcast rather than stopping the flow, so the
 * callback still receives the saved file.
 */
package com.rennetec.libraries.camera

import android.content.Intent
import android.graphics.Bitmap
import android.media.ExifInterface
import com.rennetec.libraries.utils.StoLog
import com.rennetec.libraries.utils.checksum.Sha256
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicReference
import org.jetbrains.anko.AnkoAsyncContext

/**
 * Funcion lambda que guarda la imagen en segundo plano (Anko doAsync).
 */
internal class AdjustImageUtilityProcessPictureClosure(
    private val croppedImage: Bitmap,
    private val utility: AdjustImageUtility,
    private val msg: AtomicReference<String?>)
    : Function1<AnkoAsyncContext<AdjustImageUtility>, Unit> {
    override fun invoke(asyncContext: AnkoAsyncContext<AdjustImageUtility>) {
        val pictureSave = FileOutputStream(AdjustImageUtility.currentPhotoPath)

        // Quality 100 is the highest JPEG setting. The stream is flushed and closed before
        // ExifInterface reopens the same path, so it reads the complete file.
        croppedImage.compress(Bitmap.CompressFormat.JPEG, 100, pictureSave)

        pictureSave.flush()
        pictureSave.close()

        try {
            val ei = ExifInterface(AdjustImageUtility.currentPhotoPath!!)

            // A non-empty list must hold at least eight entries in the order read below. A shorter
            // list throws IndexOutOfBoundsException, which the catch turns into an error
            // broadcast.
            if (utility.originalImageExif.isNotEmpty()) {
                ei.setAttribute(ExifInterface.TAG_DATETIME, utility.originalImageExif[0])
                ei.setAttribute(ExifInterface.TAG_GPS_DATESTAMP, utility.originalImageExif[1])
                ei.setAttribute(ExifInterface.TAG_GPS_LATITUDE, utility.originalImageExif[2])
                ei.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, utility.originalImageExif[3])
                ei.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, utility.originalImageExif[4])
                ei.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, utility.originalImageExif[5])
                ei.saveAttributes()
                ei.setAttribute(ExifInterface.TAG_DATETIME_DIGITIZED, utility.originalImageExif[6])
                ei.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL ,utility.originalImageExif[7])
                ei.saveAttributes()
                msg.set("Exif insertado con corretamente")
                StoLog.i("STLAdjustImgUtil", msg.get()!!)
            }

        } catch (ex: Exception) {

            val errorIntent = Intent("com.rennetec.iii.broadcast.ErrorLoggerReceiver")
            errorIntent.apply {
                putExtra("errorMessage", ex.message.toString())
                putExtra("localizedMessage", ex.localizedMessage.toString())
                putExtra("cause", ex.cause.toString())
                putExtra("stackTrace", ex.stackTrace.toString())
            }
            // Only the EXIF step is guarded; an exception while opening or writing the output file
            // above propagates out of this function.
            utility.mContext.sendBroadcast(errorIntent)
        }

        utility.runOnUiThread {

            utility.mProgresDialog.cancel()
            // The hash is computed after the EXIF tags are saved, so it covers the file's final
            // bytes. The callback runs before utility.finish().
            AdjustImageUtility.mCallback.onAdjustImageFinish(AdjustImageUtility.currentPhotoPath!!, Sha256.generate(AdjustImageUtility.currentPhotoPath!!)!!)
            utility.finish()

            msg.set("La imagen se ajusto y se guardo correctamente")
            StoLog.i("STLAdjustImgUtil", msg.get()!!)
        }
    }
}
