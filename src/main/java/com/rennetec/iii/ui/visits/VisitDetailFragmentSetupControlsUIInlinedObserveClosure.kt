/*
 * Shows the progress module only when the observed value equals WorkInfo.State.RUNNING and the
 * visit's current status is INITIATED. For example, RUNNING on a visit with any other status hides
 * it.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.utilities.hide
import com.rennetec.iii.utilities.show

class VisitDetailFragmentSetupControlsUIInlinedObserveClosure <T>(
    private val visitRoute: FVisit.VisitRoute,
    private val fragment: VisitDetailFragment
):Observer<T>{

    override fun onChanged(state: T) {
        // Progress is only shown while an initiated visit has its work running
        if (VisitStatus.getVisitStatus(visitRoute.fVisit.visitStatusId) != VisitStatus.INITIATED || state != WorkInfo.State.RUNNING)
            fragment.binding.relativeProgressModule.hide()
        else
            fragment.binding.relativeProgressModule.show()
    }
}
