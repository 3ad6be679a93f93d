/*
 * Turns error situations into localized user-facing strings.
 */
package com.rennetec.iii.ui.utils

import android.content.Context

import com.rennetec.iii.R
import com.rennetec.iii.utilities.Utilities
import com.rennetec.libraries.camera.CameraLib

/**
 * Each lookup builds a new Utilities instance and reads the string through the held Context.
 */
class CommonMessages(val context: Context) {

    fun getCommonErrorMessage(): String {
        return Utilities().getTextFromContext(context, R.string.common_alert_error)
    }

    /**
     * Maps a CameraLib result code to a message. NO_EXTERNAL_STORAGE_AVAILABLE, NO_FREE_SPACE and
     * NO_APP_FOR_TAKE_PICTURE all return visit_free_space, and ERROR_SAVE_FILE and UNKNOWN_ERROR
     * both return visit_saved_camera.
     */
    fun getErrorOnVisitPhoto(resultCode:Int): String {
        return when (resultCode) {
            CameraLib.NO_EXTERNAL_STORAGE_AVAILABLE -> {
                Utilities().getTextFromContext(context, R.string.visit_free_space)
            }
            CameraLib.NO_FREE_SPACE -> {
                Utilities().getTextFromContext(context, R.string.visit_free_space)
            }
            CameraLib.ERROR_SAVE_FILE -> {
                Utilities().getTextFromContext(context, R.string.visit_saved_camera)
            }
            CameraLib.NO_APP_FOR_TAKE_PICTURE -> {
                Utilities().getTextFromContext(context, R.string.visit_free_space)
            }
            CameraLib.TIME_IN_CAMERA_EXCEEDED -> {
                Utilities().getTextFromContext(context, R.string.visit_timeout_camera)
            }
            CameraLib.USER_CANCEL_PROCESS -> {
                Utilities().getTextFromContext(context, R.string.visit_cancel_camera)
            }
            CameraLib.UNKNOWN_ERROR -> {
                Utilities().getTextFromContext(context, R.string.visit_saved_camera)
            }
            CameraLib.DETECTED_FAKE_CAMERA_APP -> {
                Utilities().getTextFromContext(context, R.string.visit_mock_camera)
            }
            else -> {
                Utilities().getTextFromContext(context, R.string.common_alert_error)
            }
        }
    }

}
