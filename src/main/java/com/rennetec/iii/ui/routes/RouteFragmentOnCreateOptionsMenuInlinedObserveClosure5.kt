package com.rennetec.iii.ui.routes

import android.view.Menu
import androidx.lifecycle.Observer
import com.rennetec.iii.R

/** Mostrar u ocultar el botón de nuevo lugar */
class RouteFragmentOnCreateOptionsMenuInlinedObserveClosure5<T>(
    private val menu: Menu
) : Observer<T> {
    /**
     * Shows or hides the add place menu item; if the menu has no such item, nothing changes.
     */
    override fun onChanged(t: T) {
        val visible = t as Boolean
        menu.findItem(R.id.action_add_place)?.isVisible = visible
    }
}
