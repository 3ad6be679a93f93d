/*
 * Confirm listener for the delay-reason dialog: it looks up the Catalog at the index saved by the
 * choice listener and hands it to the fragment to register.
 */
package com.rennetec.iii.ui.routes

import android.content.DialogInterface
import com.rennetec.iii.db.model.Catalog
import java.util.concurrent.atomic.AtomicReference

class RouteFragmentShowDelayCatalogFragmentClosure1x3(
        private val reasons: MutableList<Catalog>,
        private val selectedReason: AtomicReference<Int?>,
        private val routeFragment: RouteFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, id: Int) {
        // The button id is ignored; a null index, meaning no row was chosen yet, throws here.
        val catalog = reasons[selectedReason.get()!!]

        routeFragment.registerDelayReason(catalog)
    }
}
