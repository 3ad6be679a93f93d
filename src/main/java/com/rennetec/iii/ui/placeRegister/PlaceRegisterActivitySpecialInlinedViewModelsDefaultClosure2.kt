/*
 * Returns the given activity's ViewModelStore when invoked, as a no-argument function object.
 */
package com.rennetec.iii.ui.placeRegister

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PlaceRegisterActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    (() -> ViewModelStore) {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
