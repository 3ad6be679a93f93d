/*
 * Alert button handler that starts the capture again through the activity's takePicture.
 */
package com.rennetec.libraries.camera

import android.content.DialogInterface

class CameraActivityOnActivityResultCameraAlertClosure1x2(private val activity: CameraActivity) :
    (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        activity.takePicture()
    }
}
