package com.rennetec.iii.ui.permission

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rennetec.iii.databinding.CameraPermissionDialogFragmentBinding

/**
 * Last step below API 33: storage (files); then the flow ends. Shown with the camera step's buttons layout.
 */
class FilesPermissionDialogFragment : PermissionDialogFragment(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), PermissionsActivity.FINISH) {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reuses the camera step's binding, so this step's text and buttons come from that layout.
        val binding = CameraPermissionDialogFragmentBinding.inflate(inflater, container, false)
        // Either button ends the flow, since nextPage is FINISH for this step.
        setButtons(binding.buttonRequiredPermissionsAllow, binding.buttonRequiredPermissionsNotAllow)
        return binding.root
    }
}
