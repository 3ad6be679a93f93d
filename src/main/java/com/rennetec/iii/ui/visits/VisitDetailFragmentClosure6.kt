/*
 * Shows a single-choice dialog of catalog descriptions for cancelling the current visit or
 * reporting an incident on it, and ignores a null list. Both the title and the resulting status
 * come from the current route's status. The chosen index and the status are held in
 * AtomicReferences that the positive-button listener reads.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rennetec.iii.R
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.enums.VisitStatus
import java.util.concurrent.atomic.AtomicReference

class VisitDetailFragmentClosure6<T>(private val fragment: VisitDetailFragment) : Observer<T> {

    override fun onChanged(value: T) {
        value as List<*>?

        value?.let {
            val list = value as List<Catalog>
            val array = list.map { catalog ->  catalog.catalogDsc }.toTypedArray()
            val checkedItem = AtomicReference<Int?>(0)
            // Defaults to the incident title; only a visit in TO_START status switches it to the
            // cancel title.
            var title = R.string.visit_incident_option_title

            fragment.currentVisitRoute?.let { currentVisitRoute ->
                if(currentVisitRoute.fVisit.visitStatusId == VisitStatus.TO_START.index)
                    title = R.string.visit_cancel_option_title
            }

            // Defaults to cancel-without-start; only an INITIATED visit switches it to
            // incidence-with-started, so a null current route keeps the default.
            val statusVisit = AtomicReference<VisitStatus?>(VisitStatus.CANCELED_WITHOUT_STARTED_VISIT)
            fragment.currentVisitRoute?.let { currentVisitRoute ->
                if(currentVisitRoute.fVisit.visitStatusId == VisitStatus.INITIATED.index)
                    statusVisit.set(VisitStatus.INCIDENCE_WITH_STARTED_VISIT)
            }

            MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(fragment.resources.getString(title))
                .setNeutralButton(fragment.resources.getString(R.string.cancel),
                    VisitDetailFragmentShowCancelCatalogFragmentDialogClosure1x1x1x1x2)
                .setPositiveButton(fragment.resources.getString(R.string.commonAccept),
                    VisitDetailFragmentShowCancelCatalogFragmentDialogClosure1x1x1x1x3(list, checkedItem, fragment, statusVisit))
                .setSingleChoiceItems(array, checkedItem.get() ?: 0,
                    VisitDetailFragmentShowCancelCatalogFragmentDialogClosure1x1x1x1x4(checkedItem))
                .show()
        }
    }


}
