/*
 * Owner producer that returns the given fragment itself, so view models are scoped to that
 * fragment.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.fragment.app.Fragment

class CaptureProductFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
