/*
 * Records the tapped item's index in checkedItem, which the confirm listener reads, and logs that
 * index under the VisitDetailFragment tag.
 */
package com.rennetec.iii.ui.visits

import android.content.DialogInterface
import android.util.Log
import java.util.concurrent.atomic.AtomicReference

class VisitDetailFragmentShowCancelCatalogFragmentDialogClosure1x1x1x1x4(
    private val checkedItem: AtomicReference<Int?>,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        Log.d("VisitDetailFragment", which.toString())
        checkedItem.set(which)
    }
}
