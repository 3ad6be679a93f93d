/*
 * Turns a camera library result into either the captured file path, passed to onCompletion, or a
 * toast on the activity saying why no photo came back.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.libraries.camera.CameraCallback

class CaptureUtilsCompanionTakePhotoClosure(

    private val activity: BaseActivity,
    private val onCompletion: (filePath: String) -> Unit

) : CameraCallback {

    override fun onResult(
        resultCode: Int,
        filePath: String?,
        checksum: String?,
        croppedImage: Boolean?
    ) {

        // Result codes of the camera library: 0 is success, the rest show a message
        when (resultCode) {

            0 -> {

                // A success code without a path shows the same message as code 4.
                filePath?.let {

                    onCompletion.invoke(filePath)

                } ?: activity.showToast(R.string.visit_saved_camera)
            }

            1 -> activity.showToast(R.string.visit_mock_camera)

            // Codes 2, 3 and 5 all show the free-space message; codes outside 0 to 7 match no
            // branch and do nothing.
            2 -> activity.showToast(R.string.visit_free_space)

            3 -> activity.showToast(R.string.visit_free_space)

            4 -> activity.showToast(R.string.visit_saved_camera)

            5 -> activity.showToast(R.string.visit_free_space)

            6 -> activity.showToast(R.string.visit_timeout_camera)

            7 -> activity.showToast(R.string.visit_cancel_camera)
        }
    }
}
