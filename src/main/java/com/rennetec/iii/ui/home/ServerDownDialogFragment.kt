package com.rennetec.iii.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.rennetec.iii.databinding.FragmentServerDownDialogBinding

/**
 * Tells the user that the server is in maintenance (a 503 answer); the accept button closes it.
 */
class ServerDownDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentServerDownDialogBinding.inflate(inflater, container, false)
        // Accept only closes the dialog; nothing is retried or reported back to the host.
        binding.btnAccept.setOnClickListener { dismiss() }
        return binding.root
    }
}
