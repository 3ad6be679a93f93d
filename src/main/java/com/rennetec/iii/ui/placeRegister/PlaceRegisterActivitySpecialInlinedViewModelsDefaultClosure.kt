/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, as a
 * no-argument function object.
 */
package com.rennetec.iii.ui.placeRegister

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PlaceRegisterActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    (() -> ViewModelProvider.Factory) {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
