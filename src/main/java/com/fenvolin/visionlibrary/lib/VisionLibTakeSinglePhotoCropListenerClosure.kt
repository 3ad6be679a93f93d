/*
 * Crop-screen listener for one photo. Finishing reports the photo path. Cancelling deletes the
 * file if it exists and reports null. A retake calls takeSinglePhoto again on the same lib, with
 * the same callback and the same validation and quality options. onCropStarted does nothing.
 */
package com.fenvolin.visionlibrary.lib

import android.app.Activity
import com.fenvolin.visionlibrary.model.VisionSegment
import com.fenvolin.visionlibrary.ui.CropImage
import java.io.File

/**
 * Listener para el recorte de la fotografia
 */
class VisionLibTakeSinglePhotoCropListenerClosure internal constructor(private val onCompletion:(String?)-> Unit, private val fileName : String, private val lib: VisionLib, private val activity: Activity, private val customFileName: String, private val validaDark: Boolean, private val validaBlurry: Boolean, private val validWideAngle: Boolean, private val photoQuality: Int) : CropImage.CropImageListener {
    override fun onCropStarted(visionSegment: VisionSegment?) {

    }

    override fun onCropFinished(visionSegment: VisionSegment?) {
        onCompletion(fileName)
    }

    override fun onCropCancel() {
        //Si cancelo el proceso y hay foto la borramos
        val fileRetake = File(fileName)
        if (fileRetake.exists()) {
            fileRetake.delete()
        }
        onCompletion(null)
    }

    /**
     * The new capture gets the same onCompletion, so the result comes from the retaken photo.
     * Nothing is reported here, and the earlier file is not deleted.
     */
    override fun onCropRetake(visionSegment: VisionSegment?) {
        //Hay que volver a tomar la foto
        lib.takeSinglePhoto(activity, onCompletion, customFileName, validaDark, validaBlurry, validWideAngle, photoQuality)
    }
}
