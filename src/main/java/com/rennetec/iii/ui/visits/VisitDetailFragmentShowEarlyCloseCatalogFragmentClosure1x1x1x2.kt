/*
 * Stores the tapped early-close reason's index in selectedReason, so whatever shares that
 * reference can read the choice later.
 */
package com.rennetec.iii.ui.visits

import android.content.DialogInterface
import java.util.concurrent.atomic.AtomicReference

class VisitDetailFragmentShowEarlyCloseCatalogFragmentClosure1x1x1x2(
    private val selectedReason: AtomicReference<Int?>,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        selectedReason.set(which)
    }
}
