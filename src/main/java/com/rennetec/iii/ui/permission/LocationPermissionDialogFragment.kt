package com.rennetec.iii.ui.permission

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rennetec.iii.databinding.CameraPermissionDialogFragmentBinding

/**
 * First step: location; then the camera step (page 1). Shown with the same buttons layout as the camera step.
 */
class LocationPermissionDialogFragment : PermissionDialogFragment(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 1) {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CameraPermissionDialogFragmentBinding.inflate(inflater, container, false)
        // Fine and coarse are asked in one request; allow skips the request only when both are
        // already granted.
        setButtons(binding.buttonRequiredPermissionsAllow, binding.buttonRequiredPermissionsNotAllow)
        return binding.root
    }
}
