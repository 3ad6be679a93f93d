package com.rennetec.iii.ui.visits

import android.content.DialogInterface

/** No-op cancel listener for the early visit close dialog */
internal object VisitDetailFragmentShowEarlyCloseCatalogFragmentClosure1x1x1x4 : DialogInterface.OnClickListener {
    /**
     * Dismissing needs no work here, since the dialog closes itself after any button click.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Cancel — do nothing
    }
}
