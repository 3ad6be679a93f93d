/*
 * Lazily supplies the host activity's ViewModelStore, so view models are scoped to the activity.
 */
package com.rennetec.iii.ui.visits

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class VisitDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException if the fragment is detached.
        val it = fragment.requireActivity()
        return it.viewModelStore
    }
}
