package com.rennetec.iii.ui.search

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the ViewModelStore owner.
 */
class SearchDialogFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    /**
     * Returns the fragment itself, so its view models last only as long as this fragment does.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
