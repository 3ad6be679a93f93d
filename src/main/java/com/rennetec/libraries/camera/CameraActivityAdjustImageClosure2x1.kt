/*
 * Writes the cropped bitmap to the activity's photo file as full-quality JPEG on a background
 * thread, then has the UI thread pre-process the picture.
 */
package com.rennetec.libraries.camera

import android.graphics.Bitmap
import java.io.FileOutputStream
import org.jetbrains.anko.AnkoAsyncContext

class CameraActivityAdjustImageClosure2x1(private val activity: CameraActivity, private val croppedImage: Bitmap) :
    (AnkoAsyncContext<CameraActivity>) -> Unit {

    override fun invoke(context: AnkoAsyncContext<CameraActivity>) {
        // Opening the stream truncates any existing photo file.
        val out = FileOutputStream(activity.photoFile)
        croppedImage.compress(Bitmap.CompressFormat.JPEG, 100, out)
        out.flush()
        out.close()
        activity.runOnUiThread {
            activity.preProcessPicture()
        }
    }
}
