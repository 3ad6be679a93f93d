/*
 * Returns the Fragment it was constructed with on every invocation, acting as a zero-argument
 * producer.
 */
package com.rennetec.iii.ui.invitation

import androidx.fragment.app.Fragment

class InvitationDialogFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val thisViewModels: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return thisViewModels
    }
}
