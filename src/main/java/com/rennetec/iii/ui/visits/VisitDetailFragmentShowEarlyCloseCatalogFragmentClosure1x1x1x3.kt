/*
 * Turns a dialog button click into a saved assistance action, resolving the close reason from an
 * index that must already sit in the shared AtomicReference.
 */
package com.rennetec.iii.ui.visits

import android.content.DialogInterface
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.enums.VisitStatus
import java.util.concurrent.atomic.AtomicReference

/**
 * Confirm listener for the early visit close dialog.
 * Calls [VisitDetailFragment.saveAssistanceAction] with the selected close reason.
 */
internal class VisitDetailFragmentShowEarlyCloseCatalogFragmentClosure1x1x1x3(
    private val reasons: List<Catalog>,
    private val selectedReason: AtomicReference<Int?>,
    private val fragment: VisitDetailFragment,
    private val visitRoute: FVisit.VisitRoute,
    private val nextVisitStatus: VisitStatus
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // A null index throws NullPointerException and an index outside reasons throws
        // IndexOutOfBoundsException; the which argument plays no part.
        fragment.saveAssistanceAction(
            visitRoute,
            nextVisitStatus,
            -1,
            reasons[selectedReason.get()!!]
        )
    }
}
