/*
 * Returns the activity's ViewModelStore when invoked, so view models fetched through it are scoped
 * to that activity.
 */
package com.rennetec.iii

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
