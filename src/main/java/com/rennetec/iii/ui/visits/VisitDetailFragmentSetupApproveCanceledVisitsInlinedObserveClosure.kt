/*
 * Sets the approve button's visibility, enabled state, label and click action each time the
 * observed flag changes. It combines the flag with the visit's status, its approved value and the
 * fragment's supervision mode. The button shows only for visits that were cancelled or are still
 * TO_START. In supervision mode it acts as a toggle. Otherwise it is a read-only marker that
 * appears only once the visit is approved.
 */
package com.rennetec.iii.ui.visits

import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.enums.VisitStatus

class VisitDetailFragmentSetupApproveCanceledVisitsInlinedObserveClosure<T> (
    private val visitRoute: FVisit.VisitRoute,
    private val fragment: VisitDetailFragment
):Observer<T>{

    override fun onChanged(hasFeature: T) {
        // The observed value is cast to Boolean, so any other type throws here. When the flag is
        // false, or the visit is neither cancelled nor TO_START, the button is hidden.
        if(hasFeature as Boolean && (visitRoute.fVisit.wasCancelledInAnyWay() || visitRoute.fVisit.visitStatusId == VisitStatus.TO_START.index)){
            fragment.view?.findViewById<MaterialButton>(R.id.textApprove)?.visibility = View.VISIBLE
            if(fragment.isSupervisionMode){
                fragment.view?.findViewById<MaterialButton>(R.id.textApprove)?.isEnabled = true
                // An approved value of 1 shows the "no" label to revoke approval, and 0 shows the
                // "yes" label. Any other value leaves the current text unchanged.
                if (visitRoute.fVisit.approved==1) {
                    fragment.view?.findViewById<MaterialButton>(R.id.textApprove)?.setText(
                        if (visitRoute.fVisit.visitStatusId == VisitStatus.TO_START.index) {
                            R.string.approve_visit_to_start_no
                        } else {
                            R.string.approve_visit_canceled_no
                        }
                    )
                }else if (visitRoute.fVisit.approved==0) {
                    fragment.view?.findViewById<MaterialButton>(R.id.textApprove)?.setText(
                        if (visitRoute.fVisit.visitStatusId == VisitStatus.TO_START.index) {
                            R.string.approve_visit_to_start_yes
                        } else {
                            R.string.approve_visit_canceled_yes
                        }
                    )
                }
                // The lambda reads approved when the click happens, not when the listener is set.
                // If approved is 1 it sends 0; any other value, such as 0, sends 1.
                fragment.view?.findViewById<MaterialButton>(R.id.textApprove)?.setOnClickListener { fragment.approveCancelation(visitRoute, if(visitRoute.fVisit.approved==1)0 else 1) }

            }else{
                fragment.view?.findViewById<MaterialButton>(R.id.textApprove)?.isEnabled = false

                // With the button disabled, an approved visit gets the approved text, and any
                // other value hides the button completely.
                if (visitRoute.fVisit.approved==1) {
                    fragment.view?.findViewById<MaterialButton>(R.id.textApprove)?.setText(R.string.approved_visit)
                }else{
                    fragment.view?.findViewById<MaterialButton>(R.id.textApprove)?.visibility = View.GONE
                }
            }
        }else{
            fragment.view?.findViewById<MaterialButton>(R.id.textApprove)?.visibility = View.GONE
        }
    }
}
