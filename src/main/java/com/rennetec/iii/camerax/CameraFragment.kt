package com.rennetec.iii.camerax

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.media.ExifInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.Navigation
import com.rennetec.iii.R
import com.rennetec.iii.databinding.CameraUiContainerBinding
import com.rennetec.iii.databinding.FragmentCameraBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Camera screen of the camera navigation graph (after the permissions step). The shutter (or the
 * volume-down key that CameraDemoActivity broadcasts) writes the viewfinder's frame as a JPEG in
 * the app's output directory, puts its path in the caller's IR bundle as "photoFile" (read there by
 * GalleryFragment and AdjustFragment) and goes on to the gallery. Without a frame the camera is
 * not available to the caller. The constants are the display orientations and the JPEG quality
 * levels that the camera hands on to the gallery and the image-recognition capture.
 */
class CameraFragment : Fragment() {

    private var _binding: FragmentCameraBinding? = null
    private var isFrontCamera = false

    private val volumeDownReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getIntExtra(KEY_EVENT_EXTRA, KeyEvent.KEYCODE_UNKNOWN) == KeyEvent.KEYCODE_VOLUME_DOWN) takePhoto()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCameraBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controls = CameraUiContainerBinding.inflate(layoutInflater, _binding!!.cameraContainer, true)
        controls.cameraCaptureButton.setOnClickListener { takePhoto() }
        controls.cameraCaptureButtonHorizontal.setOnClickListener { takePhoto() }
        // The viewfinder shows the one camera there is: with no other to switch to, the switch stays
        // off and the photo goes to the gallery as that camera's.
        controls.cameraSwitchButton.isEnabled = false
        controls.cameraSwitchButton.setOnClickListener { isFrontCamera = !isFrontCamera }
        controls.backButton.setOnClickListener {
            requireActivity().setResult(CameraDemoActivity.ACTIVITY_RESULT_CANCELED, null)
            requireActivity().finish()
        }
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(volumeDownReceiver, IntentFilter(KEY_EVENT_ACTION))
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(volumeDownReceiver)
        _binding = null
        super.onDestroyView()
    }

    private fun takePhoto() {
        val activity = requireActivity()
        val frame = _binding?.viewFinder?.bitmap
        if (frame == null) {
            activity.setResult(CameraDemoActivity.CAMERA_NOT_AVAILABLE, null)
            activity.finish()
            return
        }
        val rootDirectory = CameraDemoActivity.getOutputDirectory(activity)
        val photo = File(rootDirectory, SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(Date()) + ".jpg")
        try {
            photo.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            ExifInterface(photo.absolutePath).apply {
                setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL.toString())
                setAttribute(ExifInterface.TAG_DATETIME, SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).format(Date()))
                saveAttributes()
            }
        } catch (e: Exception) {
            activity.setResult(CameraDemoActivity.ACTIVITY_RESULT_FILE_ERROR, null)
            activity.finish()
            return
        }
        activity.intent.getBundleExtra("extras")?.getBundle("extraIRBundle")?.putString("photoFile", photo.absolutePath)
        val lockscreen = (activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked.toString()
        val rotation = requireView().display?.rotation ?: 0
        Navigation.findNavController(activity, R.id.fragment_container).navigate(
            CameraFragmentDirections.actionCameraToGallery(rootDirectory.absolutePath, isFrontCamera, lockscreen, rotation.toString()))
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
