/*
 * Supplies the host activity's ViewModelStore; requireActivity throws when the fragment is not
 * attached.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CaptureFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment : Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
