/*
 * Shows the first permission page, whose button asks the view model it shares with the host
 * activity to move to the second page.
 */
package com.rennetec.iii.ui.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.rennetec.iii.R

class Fragment1 : Fragment() {
    private val permissionViewModel: PermissionViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_permission_1, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view from onCreateView exists by this callback, so the button lookup finds the
        // inflated layout.
        view?.findViewById<Button>(R.id.buttonRequiredPermissions)?.setOnClickListener {
            permissionViewModel.setPage(PermissionsActivity.SECOND_PAGE)
        }
    }

    companion object {
        /**
         * The arguments Bundle is empty, so the fragment needs no input.
         */
        fun newInstance() = Fragment1().apply {
            arguments = Bundle()
        }
    }
}
