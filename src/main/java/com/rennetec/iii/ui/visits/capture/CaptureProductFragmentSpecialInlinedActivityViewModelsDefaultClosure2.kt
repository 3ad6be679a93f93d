/*
 * Provides the host activity's default ViewModelProvider.Factory for creating activity-scoped view
 * models requested by this fragment.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CaptureProductFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
