package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.camerax.CameraFragment

/**
 * JPEG compression level for image-recognition photos, from the project's qualityImageIR
 * parameter: one of CameraFragment's COMPRESION_NONE / QUALITY_IR_HIGH / MEDIUM / LOW. A value
 * outside them keeps the high quality level.
 */
object CompressionUtils {

    var levelCompression: Int = CameraFragment.QUALITY_IR_HIGH
        /**
         * Set only through setLevelCompression, so the value is always one of the four accepted
         * levels.
         */
        private set

    fun setLevelCompression(value: Int) {
        // An unknown parameter value falls back to high quality rather than failing.
        levelCompression = when (value) {
            CameraFragment.COMPRESION_NONE, CameraFragment.QUALITY_IR_HIGH,
            CameraFragment.QUALITY_IR_MEDIUM, CameraFragment.QUALITY_IR_LOW -> value
            else -> CameraFragment.QUALITY_IR_HIGH
        }
    }
}
