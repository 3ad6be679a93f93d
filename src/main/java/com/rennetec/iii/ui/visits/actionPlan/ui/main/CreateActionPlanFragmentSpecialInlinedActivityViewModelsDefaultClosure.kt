/*
 * Supplies the hosting activity's ViewModelStore, so view models fetched through it are shared
 * with that activity. It throws if the fragment is detached.
 */
package com.rennetec.iii.ui.visits.actionPlan.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CreateActionPlanFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
