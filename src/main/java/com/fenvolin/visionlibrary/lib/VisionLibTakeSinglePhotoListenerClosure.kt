/*
 * Camera listener for one photo. After a capture it saves the image to fileName. If that works, it
 * opens the crop screen on that file through TaggedVisionImageActivity, with a Bundle marking
 * singlePhoto and the chosen checks. Cancelling the camera reports null to onCompletion.
 */
package com.fenvolin.visionlibrary.lib

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.fenvolin.visionlibrary.activities.TaggedVisionImageActivity
import com.fenvolin.visionlibrary.camera.VisionCameraActivityParent
import com.fenvolin.visionlibrary.model.VisionVisit
import com.fenvolin.visionlibrary.ui.CropImage
import java.io.File

/**
 * Listener para la foto capturada
 */
class VisionLibTakeSinglePhotoListenerClosure internal constructor(private val onCompletion: (String?)-> Unit, private val fileName : String, private val validaDark: Boolean, private val validaBlurry: Boolean, private val validWideAngle: Boolean, private val activity: Activity) : VisionCameraActivityParent.VisionCameraListener {

    override fun onPhotoCaptured(visionCameraActivity: VisionCameraActivityParent?, customFile: File?, segmentRetake: VisionVisit.VisionSegmentRetake?) {
        var allOk = false
        if (visionCameraActivity != null) {
            // The image is always saved to fileName. customFile and segmentRetake are ignored.
            if (visionCameraActivity.saveImage(fileName)) {
                allOk = true
            }
        }
        // If there is no camera activity or saveImage fails, nothing happens and onCompletion is
        // not called here.
        if (allOk) {
            //Ahora lanzar otras activity ya se ha hecho el proceso normal
            val options = Bundle()
            options.putBoolean("singlePhoto", true)
            // Only true flags are put in the bundle. False checks are left out, not stored as
            // false.
            if (validaDark) {
                options.putBoolean("validaDark", true)
            }
            if (validaBlurry) {
                options.putBoolean("validaBlurry", true)
            }
            if (validWideAngle) {
                options.putBoolean("validWideAngle", true)
            }
            // The crop screen is started from the main looper 500 ms after the capture callback,
            // not straight from it.
            val handler =  Handler(Looper.getMainLooper())
            handler.postDelayed({
                CropImage.activity(Uri.fromFile(File(fileName)))
                        .start(activity, TaggedVisionImageActivity::class.java, options)

            }, 500)
        }
    }

    override fun onPhotoCanceled() {
        //Nos han cancelado la toma de la foto
        onCompletion(null)
    }
}
