/*
 * Supplies a ComponentActivity's default ViewModelProvider.Factory as a no-argument function,
 * reading it from the activity on every invocation.
 */
package com.rennetec.iii.ui.registerProfile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RegisterProfileActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory}
}
