/*
 * Observer of the cancellation catalog list for ticket creation. A null list only re-enables the
 * ticket menu item. A list re-enables the item and builds JSON extra data from the project, the
 * visit route's role, place and capture plan, the capture module, the report, the focus task and
 * the catalogs. It then opens CreateTicketActivity with that data and the role id.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.Intent
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.db.model.FocusTask
import com.rennetec.iii.enums.TicketDescriptionFields
import com.rennetec.iii.ui.tickets.add.CreateTicketActivity

/*
Callback de la verificación de ticket
 */
class CaptureAbstractFragmentClosure6<T>(
    private val fragment: CaptureAbstractFragment,
    private val item: MenuItem,
    private val fVisitRoute: FVisit.VisitRoute,
    private val captureModule: CaptureModule,
    private val factModuleReport: FactModuleReport?,
    private val focusTask: FocusTask?
) : Observer<T> {

    /*
    @param t: Lista de catálogos de cancelación
     */
    override fun onChanged(t: T) {
        @Suppress("UNCHECKED_CAST")
        val list = t as List<Catalog>?
        if (list == null) {
            // The item is re-enabled in both branches, whether or not catalogs arrived.
            fragment.enableTicketMenu(item, true)
        } else {
            fragment.enableTicketMenu(item, true)
            // fVisitRoute.role must be non-null, because the !! throws otherwise. factModuleReport
            // and focusTask may be null and are passed on as they are.
            val extraData = TicketDescriptionFields.createJsonDataExtra(
                fragment.projectId,
                fVisitRoute.role!!.projectDsc,
                fragment.requireContext(),
                fVisitRoute.place,
                fVisitRoute.capturePlan,
                captureModule = captureModule,
                fModuleReport = factModuleReport,
                focusTask = focusTask,
                catalogs = list
            )

            val i = Intent(fragment.requireContext(), CreateTicketActivity::class.java)
            // The JSON goes as text under "extraData", next to "roleId".
            i.putExtra("extraData", extraData.toString())
            i.putExtra(
                "roleId",
                fragment.roleId
            )
            fragment.startActivity(i)
        }
    }
}
