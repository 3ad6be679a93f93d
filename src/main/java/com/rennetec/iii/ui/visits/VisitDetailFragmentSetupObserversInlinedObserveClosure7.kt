/*
 * Turns a non-empty list of triples into a one-choice dialog through BaseActivity.alertList and
 * acts on the entry the user picks. Each triple holds a label (a string resource id or a String),
 * a visit id and a frequency type code. A pick loads or creates a visit, marks it in the visit
 * selector, rebuilds the controls and, for most types, starts an assistance action. The shared
 * isShow flag stops a second dialog from opening while one is showing. Dismissing the dialog
 * navigates back.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.enums.FrequencyType
import com.rennetec.iii.enums.VisitStatus
import java.util.concurrent.atomic.AtomicReference

class VisitDetailFragmentSetupObserversInlinedObserveClosure7<T> (
    private val isShow: AtomicReference<Boolean?>,
    private val fragment: VisitDetailFragment
):Observer<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(o: T) {

        // The first element is the label, the second is the id passed to getFVistById, and the
        // third is the frequency code.
        val list = o as List<Triple<Any, Int, Int>>
        if(list.isNotEmpty()) {
            // The names keep the list's order, so the index returned by the dialog maps straight
            // back to list[id].
            val names = list.map {
                if(it.first is Int)
                    fragment.getString(it.first as Int)
                else
                    it.first as String

            }
            // A null or false value counts as closed. The flag is set before the dialog opens and
            // cleared in the callback on every outcome, so new emissions while the dialog is open
            // are ignored.
            if (isShow.get() != true) {
                isShow.set(true)
                (fragment.requireActivity() as BaseActivity).alertList(
                    names,
                    fragment.getString(R.string.select_extra_objective),
                    fragment.requireContext(),
                    { id ->
                        isShow.set(false)
                        // A negative index means the list was dismissed without a selection
                        if (id >= 0) {
                            // The chosen entry's third element picks the branch: F_EXTRA, F3 or
                            // F4, or any other type.
                            when (FrequencyType.getFrequencyType(list[id].third)) {
                                FrequencyType.F_EXTRA -> {
                                    // F_EXTRA ignores the entry's id and creates a new
                                    // out-of-route visit from the fragment's selectedDate, roleId
                                    // and placeId.
                                    fragment.viewModel.createOutRoute(
                                        fragment.selectedDate,
                                        fragment.roleId,
                                        fragment.placeId
                                    )
                                        .observe(
                                            fragment.viewLifecycleOwner
                                        ) { visit ->
                                            fragment.selectedFVisitPivotId =
                                                visit.fVisit.fVisitPivotId
                                            // In this branch the visit id is set before the
                                            // selector and controls are updated. In the other
                                            // branches setFVisitId comes after the selector
                                            // update.
                                            fragment.viewModel.setFVisitId(visit.fVisit.id)
                                            (fragment.view?.findViewById<RecyclerView>(R.id.listVisitSelector)?.adapter as VisitSelectorAdapter).setSelectedVisit(
                                                fragment.selectedFVisitPivotId
                                            )
                                            fragment.setupControlsUI(visit)
                                        }
                                }

                                // F3 and F4 load the existing visit by id and start it through
                                // assistanceActionByExtraVisit, which also receives placeId.
                                FrequencyType.F3, FrequencyType.F4 -> {
                                    fragment.viewModel.getFVistById(list[id].second)
                                        .observe(
                                            fragment.viewLifecycleOwner
                                        ) { visit ->
                                            fragment.selectedFVisitPivotId =
                                                visit.fVisit.fVisitPivotId
                                            (fragment.view?.findViewById<RecyclerView>(R.id.listVisitSelector)?.adapter as VisitSelectorAdapter).setSelectedVisit(
                                                fragment.selectedFVisitPivotId
                                            )
                                            fragment.setupControlsUI(visit)
                                            fragment.viewModel.setFVisitId(visit.fVisit.id)
                                            fragment.assistanceActionByExtraVisit(
                                                visit,
                                                VisitStatus.INITIATED,
                                                fragment.placeId
                                            )
                                        }
                                }

                                else -> {
                                    // All other types load the existing visit and call
                                    // assistanceAction without placeId. The visit id is set only
                                    // after that call.
                                    fragment.viewModel.getFVistById(list[id].second)
                                        .observe(
                                            fragment.viewLifecycleOwner
                                        ) { visit ->
                                            fragment.selectedFVisitPivotId =
                                                visit.fVisit.fVisitPivotId
                                            (fragment.view?.findViewById<RecyclerView>(R.id.listVisitSelector)?.adapter as VisitSelectorAdapter).setSelectedVisit(
                                                fragment.selectedFVisitPivotId
                                            )
                                            fragment.setupControlsUI(visit)

                                            fragment.assistanceAction(
                                                visit,
                                                VisitStatus.INITIATED
                                            )
                                            fragment.viewModel.setFVisitId(visit.fVisit.id)
                                        }
                                }
                            }
                        } else {
                            // requireActivity throws when the fragment is detached, so back is
                            // pressed only while an activity is attached.
                            if (fragment.activity != null)
                                fragment.requireActivity().onBackPressed()
                        }
                    }, false, listCancel = true
                )
            }
        }
    }
}
