/*
 * Shows the visitPause button when the value is true and sets it to GONE when false; the fragment
 * must have a view when this runs.
 */
package com.rennetec.iii.ui.routes

import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.Observer
import com.rennetec.iii.R

/**
 * Habilitar el botón Pause
 */
class RouteFragmentClosure6<T>(
    private val fragment: RouteFragment,
) : Observer<T> {
    override fun onChanged(t: T) {
        val started = t as Boolean
        fragment.view?.findViewById<ImageButton>(R.id.visitPause)!!
            .visibility = if (started) View.VISIBLE else View.GONE
    }
}
