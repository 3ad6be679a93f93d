/*
 * Resolves a ViewModelStore lazily: every call runs the owner producer anew and reads the store
 * from whichever owner it returns.
 */
package com.rennetec.iii.ui.invitation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class InvitationDialogFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
