/*
 * Alert button handler for user cancellation: it logs a cancel message, reports
 * USER_CANCEL_PROCESS and closes the activity.
 */
package com.rennetec.libraries.camera

import android.content.DialogInterface
import com.rennetec.libraries.utils.StoLog
import java.util.concurrent.atomic.AtomicReference

class CameraActivityOnActivityResultCameraAlertClosure1x3(private val msg: AtomicReference<String?>, private val activity: CameraActivity) :
    (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        msg.set("Se cancela el proceso por el usuario")
        StoLog.i("STLCameraActivity", msg.get()!!)
        // With no registered callback nothing is reported, but the activity still finishes.
        CameraLib.mCameraCallback?.onResult(CameraLib.USER_CANCEL_PROCESS, null, null, null)
        activity.finish()
    }
}
