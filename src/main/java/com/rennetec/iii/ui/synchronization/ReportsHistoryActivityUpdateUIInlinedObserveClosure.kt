/*
 * Shows which report step is running for a visit: a sending or zip-creating label with the visit
 * UUID, plus the place description when the observed route has one.
 */
package com.rennetec.iii.ui.synchronization

import android.widget.TextView
import androidx.lifecycle.Observer
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.workers.ReportWorker

class ReportsHistoryActivityUpdateUIInlinedObserveClosure<T>(
        private val step: ReportWorker.ReportStep,
        private val reportsActivity:
        ReportsHistoryActivity,
        private val visitUUID: String)
    : Observer<T> {

    override fun onChanged(data: T) {
        // Every step other than SendingZip falls to the zip-creating label.
        val msg = if (step == ReportWorker.ReportStep.SendingZip) reportsActivity.resources.getString(R.string.reports_sending) + " : " + visitUUID else reportsActivity.resources.getString(R.string.reports_creating_zip) + " : " + visitUUID + " "

        reportsActivity.findViewById<TextView>(R.id.textVisitSend)?.apply {
            text = msg
        }
        (data as FVisit.VisitRoute?)?.place?.let {
            reportsActivity.findViewById<TextView>(R.id.textVisitStoreSend)?.apply {
                text = it.placeDsc
            }
        }
    }

}
