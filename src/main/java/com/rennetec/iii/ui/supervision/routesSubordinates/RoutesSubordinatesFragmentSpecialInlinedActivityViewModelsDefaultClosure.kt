/*
 * Returns the hosting activity's ViewModelStore when invoked, so ViewModels are scoped to the
 * activity; requireActivity throws if the fragment is detached.
 */
package com.rennetec.iii.ui.supervision.routesSubordinates

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RoutesSubordinatesFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().viewModelStore
    }
}
