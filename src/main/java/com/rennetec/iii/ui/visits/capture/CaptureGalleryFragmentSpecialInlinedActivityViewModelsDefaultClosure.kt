/*
 * Supplies the host activity's ViewModelStore, so the resulting view models are scoped to the
 * activity rather than this fragment.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CaptureGalleryFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }
}
