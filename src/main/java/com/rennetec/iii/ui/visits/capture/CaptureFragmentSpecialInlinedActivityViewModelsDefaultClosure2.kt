/*
 * Returns the host activity's default ViewModelProvider factory on each call; requireActivity
 * throws when no activity is attached.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CaptureFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment : Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
