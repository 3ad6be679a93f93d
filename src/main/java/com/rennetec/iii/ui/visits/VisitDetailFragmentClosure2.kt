/*
 * Reacts to a flag. When true, it validates first, then sends reports only if there is an internet
 * connection and posts a status pair to the view model. When false, it sends reports without those
 * checks.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.Observer
import com.rennetec.iii.R
import com.rennetec.iii.utilities.Utilities

class VisitDetailFragmentClosure2<T>(
 private val fragment: VisitDetailFragment
) : Observer<T>{

    override fun onChanged(value: T) {
        val sendReports = value as Boolean

        if (sendReports){
            fragment.validateSendReports()

            if (Utilities.hasInternetConnection(fragment.requireContext())) {
                fragment.sendReports(true)

                val status = fragment.viewModel.sendReportsStatus
                // postValue queues the status update onto the main thread.
                status.postValue(Pair(0, "Iniciando el envío de reportes"))
            }else{
                val status = fragment.viewModel.sendReportsStatus
                val message = fragment.getString(R.string.need_internet)
                status.postValue(Pair(5, message))
            }
        }else{
            fragment.sendReports(true)
        }
    }

}
