/*
 * Supplies the activity's default ViewModel factory only when invoked, so a lazy view model lookup
 * can be declared before the activity is ready.
 */
package com.rennetec.iii

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
