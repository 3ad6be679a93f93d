/*
 * Confirms an incidence by passing the catalog entry at the stored index, together with the stored
 * status, to onClickIncidentItem.
 */
package com.rennetec.iii.ui.visits

import android.content.DialogInterface
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.enums.VisitStatus
import java.util.concurrent.atomic.AtomicReference

class VisitDetailFragmentShowCancelCatalogFragmentDialogClosure1x1x1x1x3(
    private val list: List<Catalog>,
    private val checkedItem: AtomicReference<Int?>,
    private val fragment: VisitDetailFragment,
    private val visitStatusIncidence: AtomicReference<VisitStatus?>,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        // The button's which is ignored. Both references must be set before this runs, or !!
        // throws.
        fragment.onClickIncidentItem(list[checkedItem.get()!!], visitStatusIncidence.get()!!)
    }
}
