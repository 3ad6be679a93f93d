/*
 * Runs the same finish-focus-task flow without a force flag. Accepting always requests the module
 * finish, and on each delivered result it refreshes the task info, sends the reports and shows a
 * toast. It then finishes the whole activity instead of only the fragment, and declining finishes
 * the activity as well.
 */
package com.rennetec.iii.ui.visits.capture

import android.widget.Toast

import com.rennetec.iii.R
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler

class CaptureFragmentWaitForConfirmFinishFocusTaskHandlerClosure1x2(
    private val fragment : CaptureFragment,
    private val factModuleReport : FactModuleReport
) : SimpleAlertHandler  {
    override fun onClickPositive() {
        fragment.viewModel.finishFocusTaskModule(factModuleReport).observe(fragment.viewLifecycleOwner) {
            fragment.showInfoTask()
            fragment.sendReports(true)
            Toast.makeText(fragment.requireContext(), R.string.ir_focus_task_finish_title, Toast.LENGTH_LONG).show()
            fragment.requireActivity().finish()
        }
    }

    override fun onClickNegative() {
        fragment.requireActivity().finish()
    }
}
