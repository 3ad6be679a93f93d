/*
 * Observes the result of a network call and, on success, hands the reschedule data captured at
 * construction to the view model for saving. Any other result, including null, shows a generic
 * sync error alert on the fragment.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.Observer
import com.rennetec.iii.R
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert

class VisitDetailFragmentClosure<T>(
    private val fragment: VisitDetailFragment,
    private val visitRoute: FVisit.VisitRoute,
    private val assistanceCodeResult: FVisitRepository.AssistanceCodeResult,
    private val date: Int,
    private val catalogId: Int,
    private val catalogDsc: String
) : Observer<T>{

    override fun onChanged(value: T) {
        // The nullable cast keeps a null value, which then falls into the else branch and shows
        // the error alert.
        val error = value as NetworkErrorEnum?

        when(error){
            NetworkErrorEnum.RESPONSE_SUCCESSFUL -> {
                fragment.viewModel.saveRescheduleData(visitRoute, assistanceCodeResult.assistanceCode, date, catalogId, catalogDsc)

            }
            else -> {
                val title = fragment.getString(R.string.common_alert_error)
                val text = fragment.getString(R.string.sync_error)

                val simpleAlert = SimpleAlert(title, text, R.string.common_accept)
                fragment.showAlert(simpleAlert)
            }
        }

    }

}
