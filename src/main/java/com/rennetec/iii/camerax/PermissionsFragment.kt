package com.rennetec.iii.camerax

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.rennetec.iii.R

/**
 * Start of the camera navigation graph: asks for the camera permission and goes on to the camera
 * screen once it is granted. Without it the camera is not available to the caller.
 */
class PermissionsFragment : Fragment() {

    /**
     * Registered at construction: result launchers must be registered before the fragment is
     * started.
     */
    private val requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) navigateToCamera() else {
            // A refusal ends the activity with CAMERA_NOT_AVAILABLE; the permission is not asked
            // for again.
            requireActivity().setResult(CameraDemoActivity.CAMERA_NOT_AVAILABLE, null)
            requireActivity().finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Deferred until the fragment is started, when the activity's navigation container can
            // be looked up.
            lifecycleScope.launchWhenStarted { navigateToCamera() }
        } else {
            requestPermission.launch(Manifest.permission.CAMERA)
        }
    }

    private fun navigateToCamera() {
        Navigation.findNavController(requireActivity(), R.id.fragment_container)
            .navigate(PermissionsFragmentDirections.actionPermissionsToCamera())
    }
}
