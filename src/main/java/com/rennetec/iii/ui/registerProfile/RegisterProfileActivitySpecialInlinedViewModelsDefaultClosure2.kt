/*
 * Wraps a ComponentActivity as a no-argument function that returns the activity's ViewModelStore
 * each time it is invoked.
 */
package com.rennetec.iii.ui.registerProfile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RegisterProfileActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
