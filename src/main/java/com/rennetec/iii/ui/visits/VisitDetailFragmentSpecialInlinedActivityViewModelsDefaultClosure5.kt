/*
 * Gives the activity-level ViewModelStore on each call, so view models outlive this fragment.
 */
package com.rennetec.iii.ui.visits

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class VisitDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure5(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException if the fragment is detached.
        val it = fragment.requireActivity()
        return it.viewModelStore
    }
}
