/*
 * Supplies the activity's default view model factory, looked up at each call.
 */
package com.rennetec.iii.ui.visits

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class VisitDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException when called before attachment to an activity.
        val it = fragment.requireActivity()
        return it.defaultViewModelProviderFactory
    }
}
