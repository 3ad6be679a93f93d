/*
 * Returns the activity's default factory, which is used together with the activity's store to
 * build shared view models when they are first requested.
 */
package com.rennetec.iii.ui.filterProduct

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ManufacturerAndBrandFilterFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
