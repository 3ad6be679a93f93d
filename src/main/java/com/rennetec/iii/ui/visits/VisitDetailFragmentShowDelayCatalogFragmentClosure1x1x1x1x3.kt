/*
 * Confirms a delay by passing reasons[index] to registerDelayReason, using the index held in
 * selectedReason. The button's which is ignored, and selectedReason must already be set, or !!
 * throws.
 */
package com.rennetec.iii.ui.visits

import android.content.DialogInterface
import com.rennetec.iii.db.model.Catalog
import java.util.concurrent.atomic.AtomicReference

class VisitDetailFragmentShowDelayCatalogFragmentClosure1x1x1x1x3(
    private val reasons: List<Catalog>,
    private val selectedReason: AtomicReference<Int?>,
    private val fragment: VisitDetailFragment,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        fragment.registerDelayReason(reasons[selectedReason.get()!!])
    }
}
