/*
 * Notifications dialog step. It supplies only its layout; the base class asks for
 * POST_NOTIFICATIONS on allow and then sets the page to FINISH.
 */
package com.rennetec.iii.ui.permission

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rennetec.iii.databinding.NotificationsPermissionDialogFragmentBinding

/**
 * Last step from API 33 (TIRAMISU): notifications; then the flow ends.
 */
class NotificationsPermissionDialogFragment : PermissionDialogFragment(arrayOf(Manifest.permission.POST_NOTIFICATIONS), PermissionsActivity.FINISH) {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NotificationsPermissionDialogFragmentBinding.inflate(inflater, container, false)
        // The base class reacts to clicks only through setButtons, so both buttons must be passed
        // in here.
        setButtons(binding.buttonRequiredPermissionsAllow, binding.buttonRequiredPermissionsNotAllow)
        return binding.root
    }
}
