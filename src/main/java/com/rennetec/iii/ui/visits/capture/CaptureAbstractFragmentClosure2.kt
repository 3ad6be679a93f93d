/*
 * Observer that receives the report's capture module and starts the ticket extra data for it. For
 * focus-task module types, it first loads the focus task and hands off to FocusTaskObserver, which
 * makes the same start call with the focus task added. The open flag is shared with that observer,
 * so once either of them sets it, later emissions do not start another ticket.
 */
package com.rennetec.iii.ui.visits.capture

import android.view.MenuItem
import androidx.lifecycle.Observer
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.enums.CaptureModuleType
import java.util.concurrent.atomic.AtomicReference

/*
Callback del capture module del reporte; si es de tipo focus task se obtiene el focus task antes de iniciar el ticket
 */
class CaptureAbstractFragmentClosure2<T>(
    private val fragment: CaptureAbstractFragment,
    private val menu: MenuItem,
    private val factModuleReport: FactModuleReport,
    private val open: AtomicReference<Boolean?>
) : Observer<T> {

    /*
    @param t: Capture module del reporte
     */
    override fun onChanged(t: T) {
        val captureModuleData = t as CaptureModule
        // Both FOCUS_TASK and FOCUS_TASK_PREX take the focus-task path.
        if (captureModuleData.captureModuleTypeId == CaptureModuleType.FOCUS_TASK.index || captureModuleData.captureModuleTypeId == CaptureModuleType.FOCUS_TASK_PREX.index) {
            val focusTask = fragment.viewModel.getFocusTask(
                factModuleReport.focusTaskId,
                factModuleReport.projectId
            )

            // Each emission registers a new observer on the focus task, tied to the fragment's
            // view lifecycle.
            focusTask.observe(
                fragment.viewLifecycleOwner,
                FocusTaskObserver(
                    open,
                    fragment,
                    menu,
                    factModuleReport,
                    captureModuleData
                )
            )
        } else {
            // Null and false both count as not yet open.
            if (open.get() != true) {
                fragment.startTicketExtraData(
                    menu,
                    factModuleReport,
                    captureModuleData
                )
                open.set(true)
            }
        }
    }
}
