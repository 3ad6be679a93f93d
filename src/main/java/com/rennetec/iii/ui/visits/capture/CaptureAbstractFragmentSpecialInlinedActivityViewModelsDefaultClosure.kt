/*
 * Supplies the host activity's ViewModelStore, so view models built with it are shared with the
 * activity. requireActivity throws when the fragment is not attached.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CaptureAbstractFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
): () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
