/*
 * Function object that returns the wrapped activity's ViewModelStore, read afresh each time it is
 * invoked.
 */
package com.rennetec.iii.ui.supervision

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SupervisionActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
