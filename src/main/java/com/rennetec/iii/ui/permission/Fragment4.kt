/*
 * Shows the files page of the permission pager and ends the flow by setting the shared page to
 * FINISH on every answer. Allow checks READ_EXTERNAL_STORAGE. If it is already granted it finishes
 * at once; if not, it asks the system, and the result callback finishes. Not allow finishes
 * without asking. The page value goes to the PermissionViewModel scoped to the activity.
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
 * Files (storage) page, the last one the pager shows; either answer ends the flow.
 */
class Fragment4 : Fragment() {
    /**
     * Taken from the activity's view model store, so the FINISH set here reaches the same instance
     * the other permission pages use.
     */
    private val permissionViewModel: PermissionViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_permission_4, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view exists by now, so these lookups find the buttons of fragment_permission_4.
        view?.findViewById<Button>(R.id.buttonRequiredPermissionsAllow)?.setOnClickListener {
            requestPermissions()
        }
        view?.findViewById<Button>(R.id.buttonRequiredPermissionsNotAllow)?.setOnClickListener {
            permissionViewModel.setPage(PermissionsActivity.FINISH)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Finishes for any result, granted or denied; request code and grants are not read.
        permissionViewModel.setPage(PermissionsActivity.FINISH)
    }

    fun requestPermissions() {
        // A null activity makes this false and falls through to the request.
        if (activity?.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            permissionViewModel.setPage(PermissionsActivity.FINISH)
        } else {
            // Request code 1 is sent, but the callback ignores it.
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1)
        }
    }

    companion object {
        /**
         * Attaches an empty argument bundle; no arguments are read here.
         */
        @JvmStatic fun newInstance() = Fragment4().apply {
            arguments = Bundle()
        }
    }
}
