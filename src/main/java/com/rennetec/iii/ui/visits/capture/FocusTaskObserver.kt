/*
 * Last step of the focus-task path started from the capture module observer. It receives the focus
 * task and, if the shared open flag is not true, starts the ticket extra data with the menu,
 * report, capture module and focus task. It then sets the flag so later emissions do nothing.
 */
package com.rennetec.iii.ui.visits.capture

import android.view.MenuItem
import androidx.lifecycle.Observer
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.db.model.FocusTask
import java.util.concurrent.atomic.AtomicReference

/*
Callback del focus task de un capture module
 */
class FocusTaskObserver<T> (
    private val open: AtomicReference<Boolean?>,
    private val fragment: CaptureAbstractFragment,
    private val menu: MenuItem,
    private val factModuleReport: FactModuleReport,
    private val captureModuleData: CaptureModule
): Observer<T> {
    /*
    @param t: Focus task del reporte
     */
    override fun onChanged(t: T) {
        // The value must be a non-null FocusTask; a null emission fails this cast.
        val focusTask = t as FocusTask
        if (open.get() != true) {
            fragment.startTicketExtraData(
                menu,
                factModuleReport,
                captureModuleData,
                focusTask
            )
            open.set(true)
        }
    }

}
