/*
 * Shrinks the saved photo on a background thread until it fits the size limit, then finishes the
 * activity on the UI thread. The size and bitmap live in AtomicReferences shared with the caller,
 * so each pass's result is visible there.
 */
package com.rennetec.libraries.camera

import android.graphics.Bitmap
import android.util.Log
import java.util.concurrent.atomic.AtomicReference
import org.jetbrains.anko.AnkoAsyncContext

class CameraActivityProcessPictureClosure(
    private val pictureSize: AtomicReference<Long?>,
    private val maxPictureSize: Int,
    private val tolerance: Double,
    private val activity: CameraActivity,
    private val rotatedBitmap: AtomicReference<Bitmap?>
) :
    (AnkoAsyncContext<CameraActivity>) -> Unit {

    override fun invoke(context: AnkoAsyncContext<CameraActivity>) {
        // Recompress until the file size (KB) is within the allowed maximum plus tolerance
        while (pictureSize.get()!! > maxPictureSize + tolerance) {
            Log.d("imgSize","---TamañoActual: ${pictureSize.get()}, TamañoMaximo: $maxPictureSize, + Tolerancia: $tolerance")
            val factor = activity.imageSizeFactor(pictureSize.get()!!, maxPictureSize)
            Log.d("imgSize","-Factor: $factor")
            rotatedBitmap.set(activity.compressImage(rotatedBitmap.get()!!, factor))
            // The size is re-read from the file after each pass, and integer division rounds down,
            // so 2047 bytes counts as 1 KB.
            pictureSize.set(activity.photoFile?.length()!!.div(1024))
            Log.d("imgSize","-NuevoTamaño: ${pictureSize.get()}")
        }
        activity.runOnUiThread {
            activity.finishActivitySuccessful()
        }
    }
}
