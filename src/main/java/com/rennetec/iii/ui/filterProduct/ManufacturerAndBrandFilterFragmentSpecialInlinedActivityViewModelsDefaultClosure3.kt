/*
 * Returns the activity's ViewModelStore, so a view model obtained through it outlives the fragment
 * and is shared with the activity.
 */
package com.rennetec.iii.ui.filterProduct

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ManufacturerAndBrandFilterFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws if the fragment is not attached to an activity.
        return fragment.requireActivity().viewModelStore
    }
}
