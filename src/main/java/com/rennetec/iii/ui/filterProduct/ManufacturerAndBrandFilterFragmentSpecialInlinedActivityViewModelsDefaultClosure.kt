/*
 * Supplies the hosting activity's ViewModelStore, so view models obtained through it are shared
 * with the activity instead of the fragment.
 */
package com.rennetec.iii.ui.filterProduct

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ManufacturerAndBrandFilterFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws if the fragment is not attached to an activity.
        return fragment.requireActivity().viewModelStore
    }
}
