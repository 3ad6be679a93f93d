/*
 * Returns the host activity's ViewModelStore, so view models resolved through it are shared at
 * activity scope; requireActivity throws when detached.
 */
package com.rennetec.iii.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val thisActivityViewModels: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
