/*
 * Yields the host activity's default view model factory whenever it is invoked.
 */
package com.rennetec.iii.ui.visits

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class VisitDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if no activity is attached yet.
        val it = fragment.requireActivity()
        return it.defaultViewModelProviderFactory
    }
}
