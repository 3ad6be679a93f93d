/*
 * Shows the second permission page and moves the shared view model to the third page once the
 * location step ends. Allow requests location access only if it is missing, Not Allow skips ahead,
 * and any permission result also advances.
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

class Fragment2 : Fragment() {
    private val permissionViewModel: PermissionViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_permission_2, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.findViewById<Button>(R.id.buttonRequiredPermissionsAllow)?.setOnClickListener {
            requestPermissions()
        }
        view?.findViewById<Button>(R.id.buttonRequiredPermissionsNotAllow)?.setOnClickListener {
            permissionViewModel.setPage(PermissionsActivity.THIRD_PAGE)
        }
    }

    /**
     * The request code and grant results are not checked, so the third page follows both a grant
     * and a denial.
     */
    override fun onRequestPermissionsResult(requestCode: Int,permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionViewModel.setPage(PermissionsActivity.THIRD_PAGE)
    }

    /**
     * If fine location is already granted, no dialog is shown. If the activity is null, the check
     * yields null, which is not PERMISSION_GRANTED, so the request path runs.
     */
    fun requestPermissions() {
        val hasFineLocationPermission = activity?.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        if (hasFineLocationPermission == PackageManager.PERMISSION_GRANTED) {
            permissionViewModel.setPage(PermissionsActivity.THIRD_PAGE)
        } else {
            // This resolves to the Fragment overload that takes an array and a request code, and
            // it asks for fine and coarse location together under request code 1.
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                1)
        }
    }

    companion object {
        @JvmStatic fun newInstance() = Fragment2().apply {
            arguments = Bundle()
        }
    }
}
