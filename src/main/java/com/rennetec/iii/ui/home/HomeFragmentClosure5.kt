/*
 * Passes each emitted message to Utilities.openWhatsApp with a constant number string; the cast to
 * non-null String throws if null is emitted.
 */
package com.rennetec.iii.ui.home

import androidx.lifecycle.Observer
import com.rennetec.iii.utilities.Utilities

class HomeFragmentClosure5<T>(private val fragment: HomeFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val message = value as String
        Utilities().openWhatsApp(fragment.requireContext(), "+5210000000000", message)
    }
}
