/*
 * Shows the camera step of the permission flow. The superclass receives the CAMERA permission and
 * the number 2. This class only inflates the layout and hands its allow and deny buttons to
 * setButtons before returning the view.
 */
package com.rennetec.iii.ui.permission

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rennetec.iii.databinding.CameraPermissionDialogFragmentBinding

/**
 * Camera step; then notifications (API 33+) or files (page 2).
 */
class CameraPermissionDialogFragment : PermissionDialogFragment(arrayOf(Manifest.permission.CAMERA), 2) {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CameraPermissionDialogFragmentBinding.inflate(inflater, container, false)
        setButtons(binding.buttonRequiredPermissionsAllow, binding.buttonRequiredPermissionsNotAllow)
        return binding.root
    }
}
