package com.rennetec.iii.ui.routes

import android.content.DialogInterface

/**
 * Listener que no ejecuta ninguna acción al hacer click
 */
internal object RouteFragmentSetUpObserversClosure6x1 : DialogInterface.OnClickListener {
    /**
     * Closes the dialog and does nothing else.
     */
    override fun onClick(dialogInterface: DialogInterface, i: Int) {// No handle
    }
}
