/*
 * Base for the permission dialogs. Subclasses inflate a layout and hand its two buttons to
 * setButtons. Every path ends in next, which closes the dialog and writes nextPage to the
 * activity-scoped PermissionViewModel.
 */
package com.rennetec.iii.ui.permission

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

/**
 * One step of PermissionsActivitySingle: allow asks for the permissions (or moves on when they are
 * already granted), not allow moves on; either way the shared page becomes nextPage.
 */
abstract class PermissionDialogFragment(
    private val permissions: Array<String>,
    private val nextPage: Int
) : DialogFragment() {

    /**
     * Activity-scoped, so nextPage lands in the instance the activity shares.
     */
    private val permissionViewModel: PermissionViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps cannot close the dialog, so it only goes away through next,
        // which also moves the page.
        isCancelable = false
    }

    protected fun setButtons(allow: View, notAllow: View) {
        allow.setOnClickListener {
            // Advances only when every permission is granted. With fine and coarse location asked
            // and only coarse held, both are requested again.
            if (permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }) {
                next()
            } else {
                requestPermissions(permissions, REQUEST_CODE)
            }
        }
        notAllow.setOnClickListener { next() }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any result for REQUEST_CODE advances, granted or denied.
        if (requestCode == REQUEST_CODE) next()
    }

    private fun next() {
        // Closes the dialog on every path that changes the page.
        dismiss()
        permissionViewModel.setPage(nextPage)
    }

    companion object {
        const val REQUEST_CODE = 1
    }
}
