/*
 * Handles the finish-focus-task alert. When forcing is on, accepting asks the view model to finish
 * the module. Each time that result delivers, it refreshes the task info, sends the reports, shows
 * a toast and closes the fragment. Declining finishes the activity.
 */
package com.rennetec.iii.ui.visits.capture

import android.widget.Toast

import com.rennetec.iii.R
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler

class CaptureFragmentWaitForConfirmFinishFocusTaskHandlerClosure1x1(
    private val forceFinishCategory :Boolean,
    private val fragment : CaptureFragment,
    private val factModuleReport : FactModuleReport
) : SimpleAlertHandler  {
    override fun onClickPositive() {
        // With forceFinishCategory false, accepting does nothing.
        if(forceFinishCategory) {
            fragment.viewModel.finishFocusTaskModule(factModuleReport).observe(fragment.viewLifecycleOwner) {
                fragment.showInfoTask()
                fragment.sendReports(true)
                Toast.makeText(fragment.requireContext(), R.string.ir_focus_task_finish_title, Toast.LENGTH_LONG).show()
                fragment.closeFragment(true)
            }
        }
    }

    override fun onClickNegative() {
        fragment.requireActivity().finish()
    }
}
