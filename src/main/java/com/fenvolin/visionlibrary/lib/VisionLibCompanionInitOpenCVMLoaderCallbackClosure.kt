/*
 * OpenCV loader callback. On SUCCESS it logs and builds a throwaway Mat to initialize OpenCV. Any
 * other status goes to BaseLoaderCallback's default handling.
 */
package com.fenvolin.visionlibrary.lib

import android.app.Application
import android.util.Log
import org.opencv.android.BaseLoaderCallback
import org.opencv.core.Mat

/**
 * Callback para cuando carga OpenCV
 */
class VisionLibCompanionInitOpenCVMLoaderCallbackClosure internal constructor(application: Application) : BaseLoaderCallback(application) {
    override fun onManagerConnected(status: Int) {
        when (status) {
            SUCCESS -> {
                Log.i("OpenCV", "OpenCV loaded successfully")
                // Mat para inicializar OpenCV
                Mat()
            }
            else -> {
                super.onManagerConnected(status)
            }
        }
    }
}
