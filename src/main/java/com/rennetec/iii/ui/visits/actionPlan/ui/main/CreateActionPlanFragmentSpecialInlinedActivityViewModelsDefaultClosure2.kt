/*
 * Supplies the hosting activity's default ViewModelProvider.Factory. Because it calls
 * requireActivity, it throws IllegalStateException when the fragment has no activity.
 */
package com.rennetec.iii.ui.visits.actionPlan.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CreateActionPlanFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
