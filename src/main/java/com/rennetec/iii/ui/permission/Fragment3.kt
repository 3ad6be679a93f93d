/*
 * Shows the camera page of the permission pager and always moves the shared page on to FOUR_PAGE,
 * whatever the user chooses. The allow button either advances at once when the camera permission
 * is already held or asks the system; the result callback then advances. The not-allow button
 * advances without asking. The page is written to the PermissionViewModel held by the activity.
 */
package com.rennetec.iii.ui.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.rennetec.iii.R

/**
 * Camera page of the permission pager; either answer moves on to the files page.
 */
class Fragment3 : Fragment() {
    /**
     * Scoped to the host activity, so this page and its sibling pages get one instance and write
     * one page value.
     */
    private val permissionViewModel: PermissionViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_permission_3, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Wired once the view from onCreateView exists; the ?. calls only skip wiring when no view
        // was created.
        view?.findViewById<Button>(R.id.buttonRequiredPermissionsAllow)?.setOnClickListener {
            requestPermissions()
        }
        view?.findViewById<Button>(R.id.buttonRequiredPermissionsNotAllow)?.setOnClickListener {
            permissionViewModel.setPage(PermissionsActivity.FOUR_PAGE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reads neither requestCode nor grantResults, so a grant and a denial both lead to
        // FOUR_PAGE.
        permissionViewModel.setPage(PermissionsActivity.FOUR_PAGE)
    }

    fun requestPermissions() {
        // With no activity the comparison is false, so the system request is made.
        if (activity?.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            permissionViewModel.setPage(PermissionsActivity.FOUR_PAGE)
        } else {
            // The result callback above does not check request code 1.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
        }
    }

    companion object {
        /**
         * Gives the page an empty argument bundle; nothing here reads arguments.
         */
        @JvmStatic fun newInstance() = Fragment3().apply {
            arguments = Bundle()
        }
    }
}
