/*
 * Returns the host activity's default view model factory, read afresh on every call.
 */
package com.rennetec.iii.ui.visits

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class VisitDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if the fragment is not attached.
        val it = fragment.requireActivity()
        return it.defaultViewModelProviderFactory
    }
}
