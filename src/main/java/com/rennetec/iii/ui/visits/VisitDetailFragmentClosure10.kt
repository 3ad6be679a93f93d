/*
 * When a catalog list arrives, shows a single-choice dialog of catalog descriptions so the user
 * can pick an early-close reason for the visit. The selected index lives in an AtomicReference
 * shared between the item-click listener and the positive-button listener. The positive-button
 * listener also receives the list, the fragment, the route and the next status.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rennetec.iii.R
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.enums.VisitStatus
import java.util.concurrent.atomic.AtomicReference

class VisitDetailFragmentClosure10<T>(
    private val fragment: VisitDetailFragment,
    private val visitRoute: FVisit.VisitRoute,
    private val nextVisitStatus: VisitStatus
) : Observer<T> {

    override fun onChanged(value: T) {
        value as List<*>
        val list = value as List<Catalog>

        val array = list.map { it.catalogDsc }.toTypedArray()
        // Starts at 0, so the first item is preselected in the dialog.
        val checkedItem = AtomicReference<Int?>(0)

        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(fragment.resources.getString(R.string.early_close_reason))
            .setCancelable(true)
            .setSingleChoiceItems(array, checkedItem.get() ?: 0,
                VisitDetailFragmentShowEarlyCloseCatalogFragmentClosure1x1x1x2(checkedItem))
            .setPositiveButton(fragment.resources.getString(R.string.commonAccept),
                VisitDetailFragmentShowEarlyCloseCatalogFragmentClosure1x1x1x3(list, checkedItem, fragment, visitRoute, nextVisitStatus))
            .setNegativeButton(R.string.common_cancel, VisitDetailFragmentShowEarlyCloseCatalogFragmentClosure1x1x1x4)
            .show()
    }

}
