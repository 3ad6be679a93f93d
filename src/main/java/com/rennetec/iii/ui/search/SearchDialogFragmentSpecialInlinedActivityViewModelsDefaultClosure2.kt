/*
 * Factory producer for activity-scoped view models, returning the default factory that the hosting
 * activity supplies.
 */
package com.rennetec.iii.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default ViewModelProvider.Factory of the fragment's activity.
 */
class SearchDialogFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Call this only while the fragment is attached, because requireActivity throws
        // IllegalStateException otherwise.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
