/*
 * Observer of a capture module that may be null. When a module arrives and the shared open flag is
 * not already true, it starts the ticket extra data with no report and then sets the flag. Null
 * emissions are ignored.
 */
package com.rennetec.iii.ui.visits.capture

import android.util.Log
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.rennetec.iii.db.model.CaptureModule
import java.util.concurrent.atomic.AtomicReference

/*
Callback del crear ticket de un capture module data
 */
class CaptureAbstractFragmentOnClickCreateTicketInlinedObserveClosure2<T>(
    private val open: AtomicReference<Boolean?>,
    private val fragment: CaptureAbstractFragment,
    private val menu: MenuItem
) : Observer<T> {
    override fun onChanged(t: T) {
        val captureModuleModel = t as CaptureModule?
        if (captureModuleModel != null) {
            if (open.get() != true) {
                fragment.startTicketExtraData(
                    menu,
                    null,
                    captureModuleModel
                )
                open.set(true)
            }
            // This logs on every non-null emission, including ones skipped because the flag was
            // already set.
            Log.e("startTicketExtraData", "true")
        }
    }
}
