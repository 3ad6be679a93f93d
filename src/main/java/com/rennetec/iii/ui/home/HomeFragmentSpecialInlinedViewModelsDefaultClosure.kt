/*
 * Returns the fragment itself, making it the ViewModelStoreOwner for fragment-scoped view models.
 */
package com.rennetec.iii.ui.home

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class HomeFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
