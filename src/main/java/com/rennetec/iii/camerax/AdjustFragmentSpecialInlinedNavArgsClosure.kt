package com.rennetec.iii.camerax

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the arguments fed to the fragment by the navigation component.
 */
class AdjustFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    /**
     * Throws instead of returning an empty Bundle, so missing navigation arguments fail at first
     * access.
     */
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
