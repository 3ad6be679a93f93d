package com.rennetec.iii.camerax

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rennetec.iii.R

/**
 * Camera screen of the camera navigation graph (after the permissions step). The camera device
 * and the CameraX libraries are not part of this build (no served CameraX fits the app's AndroidX
 * set, and the host has no camera), so the screen shows the viewfinder's place and answers the
 * caller CAMERA_NOT_AVAILABLE, which the callers already handle with a message. The constants are
 * the display orientations and the JPEG quality levels that the camera hands on to the gallery
 * (GalleryFragment) and the image-recognition capture.
 */
class CameraFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_camera, container, false)

    override fun onResume() {
        super.onResume()
        activity?.let {
            it.setResult(CameraDemoActivity.CAMERA_NOT_AVAILABLE, null)
            it.finish()
        }
    }

    companion object {
        const val DISPLAY_ORIENTATION_VERTICAL = 0
        const val DISPLAY_ORIENTATION_HORIZONTAL_LEFT = 1
        const val DISPLAY_ORIENTATION_HORIZONTAL_RIGHT = 2

        /** Photo written as taken. */
        const val COMPRESION_NONE = 0
        /** JPEG quality 90, 80 and 70, the long side capped at 3000 px (GalleryFragment). */
        const val QUALITY_IR_HIGH = 1
        const val QUALITY_IR_MEDIUM = 2
        const val QUALITY_IR_LOW = 3
    }
}
