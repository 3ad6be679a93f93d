/*
 * Single-choice listener for the delay-reason dialog: each tap overwrites the shared reference
 * with the chosen row index, which the confirm listener reads later.
 */
package com.rennetec.iii.ui.routes

import android.content.DialogInterface
import java.util.concurrent.atomic.AtomicReference

class RouteFragmentShowDelayCatalogFragmentClosure1x2(private val selectedReason: AtomicReference<Int?>) :
        DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, selected: Int) {
        selectedReason.set(selected)
    }
}
