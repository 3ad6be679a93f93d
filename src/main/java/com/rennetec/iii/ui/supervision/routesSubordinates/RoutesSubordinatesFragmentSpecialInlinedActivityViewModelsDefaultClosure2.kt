/*
 * Returns the hosting activity's default ViewModel factory when invoked, so activity-scoped
 * ViewModels are built by the activity's own factory; throws if detached.
 */
package com.rennetec.iii.ui.supervision.routesSubordinates

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class RoutesSubordinatesFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
