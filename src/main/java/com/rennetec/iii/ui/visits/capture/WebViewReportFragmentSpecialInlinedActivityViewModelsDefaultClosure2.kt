/*
 * Returns the hosting activity's default ViewModelProvider.Factory; requireActivity throws if the
 * fragment is not attached, so it must only be invoked after attachment.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class WebViewReportFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
