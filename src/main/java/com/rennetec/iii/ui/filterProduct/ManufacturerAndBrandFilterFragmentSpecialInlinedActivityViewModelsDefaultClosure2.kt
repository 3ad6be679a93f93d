/*
 * Supplies the hosting activity's default ViewModelProvider.Factory, which is used to create
 * activity-scoped view models on first request.
 */
package com.rennetec.iii.ui.filterProduct

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ManufacturerAndBrandFilterFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
