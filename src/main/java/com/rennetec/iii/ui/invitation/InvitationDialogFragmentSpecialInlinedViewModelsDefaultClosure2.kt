/*
 * Gets a ViewModelStore on demand: each invoke calls the wrapped owner producer again and returns
 * that owner's current store.
 */
package com.rennetec.iii.ui.invitation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class InvitationDialogFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
