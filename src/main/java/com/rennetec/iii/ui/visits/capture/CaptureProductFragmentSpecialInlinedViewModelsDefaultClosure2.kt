/*
 * Resolves the ViewModelStore lazily: each invocation calls the owner producer again and returns
 * that owner's current store.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CaptureProductFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
