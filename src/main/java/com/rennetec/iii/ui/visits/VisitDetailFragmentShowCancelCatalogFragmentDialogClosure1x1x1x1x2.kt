/*
 * Holds no state and does nothing on any click, so one object instance serves every use.
 */
package com.rennetec.iii.ui.visits

import android.content.DialogInterface

object VisitDetailFragmentShowCancelCatalogFragmentDialogClosure1x1x1x1x2 : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) {
    }
}
