/*
 * Store producer that keeps view models in the hosting activity rather than in the fragment.
 */
package com.rennetec.iii.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the ViewModelStore of the fragment's activity.
 */
class SearchDialogFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException when the fragment is not attached to an activity.
        return fragment.requireActivity().viewModelStore
    }
}
