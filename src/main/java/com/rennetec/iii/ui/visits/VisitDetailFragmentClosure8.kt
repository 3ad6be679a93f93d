/*
 * Shows a single-choice dialog of catalog descriptions so the user records a delay reason. The
 * selection is shared through an AtomicReference between the item listener and the positive-button
 * listener, which also receives the list and the fragment.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rennetec.iii.R
import com.rennetec.iii.db.model.Catalog
import java.util.concurrent.atomic.AtomicReference

class VisitDetailFragmentClosure8<T>(private val fragment: VisitDetailFragment) : Observer<T>{

    override fun onChanged(value: T) {
        val list = value as List<Catalog>
        val array = list.map { catalog ->  catalog.catalogDsc }.toTypedArray()
        val checkedItem = AtomicReference<Int?>(0)

        // With setCancelable(false), back presses and outside taps do not dismiss the dialog, and
        // no cancel button is offered.
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(fragment.resources.getString(R.string.delay_record_title))
            .setCancelable(false)
            .setSingleChoiceItems(array, checkedItem.get() ?: 0,
                VisitDetailFragmentShowDelayCatalogFragmentClosure1x1x1x1x2(checkedItem))
            .setPositiveButton(fragment.resources.getString(R.string.commonAccept),
                VisitDetailFragmentShowDelayCatalogFragmentClosure1x1x1x1x3(list, checkedItem, fragment))
            .show()

    }

}
