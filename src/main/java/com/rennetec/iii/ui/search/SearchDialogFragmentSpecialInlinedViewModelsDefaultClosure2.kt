/*
 * Turns an untyped owner producer into a store producer, calling the owner producer on every
 * invoke.
 */
package com.rennetec.iii.ui.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Common ViewModelStore producer
 */
class SearchDialogFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: Function0<*>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The producer's result must be a non-null ViewModelStoreOwner, or the cast throws.
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
