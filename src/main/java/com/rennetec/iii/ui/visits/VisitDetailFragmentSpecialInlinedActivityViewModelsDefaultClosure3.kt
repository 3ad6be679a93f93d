/*
 * Hands out the activity's ViewModelStore each time it is invoked, sharing view models at activity
 * scope.
 */
package com.rennetec.iii.ui.visits

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class VisitDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Fails with IllegalStateException when the fragment is detached.
        val it = fragment.requireActivity()
        return it.viewModelStore
    }
}
