/*
 * Stores the tapped reason's index in selectedReason, the reference read again when the delay
 * reason is confirmed.
 */
package com.rennetec.iii.ui.visits

import android.content.DialogInterface
import java.util.concurrent.atomic.AtomicReference

class VisitDetailFragmentShowDelayCatalogFragmentClosure1x1x1x1x2(
    private val selectedReason: AtomicReference<Int?>,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        selectedReason.set(which)
    }
}
