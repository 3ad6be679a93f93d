package com.rennetec.iii.ui.home

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.rennetec.iii.databinding.FragmentLocationPermissionDialogBinding

/**
 * Explains why the location permission given in the "manifestPermission" argument is needed;
 * "got it" asks for it under the "requestCode" argument and the dialog closes with the answer.
 */
class LocationPermissionDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLocationPermissionDialogBinding.inflate(inflater, container, false)
        // Without a "manifestPermission" argument the dialog asks for fine location.
        val permission = arguments?.getString("manifestPermission") ?: Manifest.permission.ACCESS_FINE_LOCATION
        // requestCode is 0 when either the arguments or just the key are missing.
        val requestCode = arguments?.getInt("requestCode") ?: 0
        binding.btnGotIt.setOnClickListener {
            requestPermissions(arrayOf(permission), requestCode)
        }
        return binding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Closes on any answer, granted or denied, and for any request code; the result itself is
        // not read here.
        dismiss()
    }
}
