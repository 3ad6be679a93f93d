/*
 * Always returns the same captured fragment, which can act as a view-model store owner.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.fragment.app.Fragment

class CaptureFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment : Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
