package com.rennetec.iii.ui.visits.capture

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default ViewModel factory of the fragment's host activity.
 */
class CaptureAbstractFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
        /**
         * Resolved lazily on each call, since requireActivity() throws IllegalStateException when
         * the fragment is not attached to an activity.
         */
        override fun invoke(): ViewModelProvider.Factory =
            fragment.requireActivity().defaultViewModelProviderFactory
    }
