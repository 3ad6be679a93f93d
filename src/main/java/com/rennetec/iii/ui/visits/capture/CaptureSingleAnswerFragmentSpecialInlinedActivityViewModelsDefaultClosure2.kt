/*
 * Returns the host activity's default ViewModelProvider.Factory, which creates the activity-scoped
 * view models; requireActivity throws IllegalStateException when the fragment is not attached to
 * an activity.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CaptureSingleAnswerFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val thisFragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke() = thisFragment.requireActivity().defaultViewModelProviderFactory
}
