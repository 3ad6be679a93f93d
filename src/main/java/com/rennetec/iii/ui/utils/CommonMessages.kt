package com.rennetec.iii.ui.utils

import android.content.Context

import com.rennetec.iii.R
import com.rennetec.iii.utilities.Utilities

class CommonMessages(val context: Context) {

    fun getCommonErrorMessage(): String {
        return Utilities().getTextFromContext(context, R.string.common_alert_error)
    }

    /**
     * Maps a photo capture result code to a user message; several codes share the free-space or
     * saved-camera text, and unknown codes fall back to the generic error.
     */
    fun getErrorOnVisitPhoto(resultCode:Int): String {
        return when (resultCode) {
            2 -> {
                Utilities().getTextFromContext(context, R.string.visit_free_space)
            }
            3 -> {
                Utilities().getTextFromContext(context, R.string.visit_free_space)
            }
            4 -> {
                Utilities().getTextFromContext(context, R.string.visit_saved_camera)
            }
            5 -> {
                Utilities().getTextFromContext(context, R.string.visit_free_space)
            }
            6 -> {
                Utilities().getTextFromContext(context, R.string.visit_timeout_camera)
            }
            7 -> {
                Utilities().getTextFromContext(context, R.string.visit_cancel_camera)
            }
            9 -> {
                Utilities().getTextFromContext(context, R.string.visit_saved_camera)
            }
            1 -> {
                Utilities().getTextFromContext(context, R.string.visit_mock_camera)
            }
            else -> {
                Utilities().getTextFromContext(context, R.string.common_alert_error)
            }
        }
    }

}
