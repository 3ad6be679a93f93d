/*
 * The AtomicReference is shared with whoever created this observer. A null or false value blocks
 * openDetail, and the flag is cleared only when openDetail returns true.
 */
package com.rennetec.iii.ui.routes

import androidx.lifecycle.Observer
import com.rennetec.iii.db.model.FVisit
import java.util.concurrent.atomic.AtomicReference

class RouteFragmentOnSelectRouteInlinedObserveClosure<T>(
    private val open: AtomicReference<Boolean?>,
    private val fragment: RouteFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        // Abrir detalle sólo hasta que se logre abrir una vez
        val visit = t as FVisit.VisitRoute
        if (open.get() == true && fragment.openDetail(visit, true)) {
            open.set(false)
        }
    }
}
