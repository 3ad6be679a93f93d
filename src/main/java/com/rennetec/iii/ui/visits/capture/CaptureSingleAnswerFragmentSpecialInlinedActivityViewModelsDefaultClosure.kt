/*
 * Returns the host activity's ViewModelStore, so view models resolved through it live at activity
 * scope; requireActivity throws if the fragment is detached.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CaptureSingleAnswerFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val thisFragment: Fragment): () -> ViewModelStore {
    override fun invoke() = thisFragment.requireActivity().viewModelStore
}
