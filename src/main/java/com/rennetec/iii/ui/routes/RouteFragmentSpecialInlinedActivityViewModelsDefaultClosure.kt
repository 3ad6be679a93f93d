/*
 * Returns the host activity's ViewModelStore, so view models are scoped to the activity rather
 * than to this fragment.
 */
package com.rennetec.iii.ui.routes

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RouteFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
        () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
