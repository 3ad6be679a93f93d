package com.rennetec.iii.ui.tickets.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.rennetec.iii.databinding.DialogFragmentAddTicketBinding

/**
 * Shown when a ticket cannot be sent for lack of a connection; both buttons close it (the host
 * reopens it from its dismiss listener while still offline).
 */
class TicketsAddDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFragmentAddTicketBinding.inflate(inflater, container, false)
        // Both buttons act alike, so the host cannot tell which one was pressed.
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonTryAgain.setOnClickListener { dismiss() }
        return binding.root
    }
}
