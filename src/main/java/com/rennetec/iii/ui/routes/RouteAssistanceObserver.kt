/*
 * Reacts to the code returned when an assistance action is saved: it logs the code, has the
 * fragment send assistance and reload roles, and then either refreshes the workday or opens the
 * visit detail. The visit's downloads and the Focus task update start only when the next status is
 * INITIATED.
 */
package com.rennetec.iii.ui.routes

import android.util.Log
import androidx.lifecycle.Observer
import com.rennetec.iii.db.model.CapturePlan
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.FVisitRepository

class RouteAssistanceObserver<T>(
    private val fragment: RouteFragment,
    private val fVisit: FVisit.VisitRoute,
    private val visitValidationResult: FVisitRepository.VisitValidationResult,
    private val nextVisitStatus: VisitStatus
) : Observer<T> {
    override fun onChanged(t: T) {
        val code = t as FVisitRepository.AssistanceCode
        Log.e("Assistance", "Code Result $code")
        fragment.sendAssistance()
        fragment.getParentViewModel().loadRoles() //Recargar roles del workday
        // This check reads the constructor's fVisit, while every later step reads the route held
        // in visitValidationResult.
        if (fVisit.fVisit.placeId == -1) { //Es el workday
            fragment.setupObserverCurrentWorkDay()
        } else {
            fragment.openDetail(visitValidationResult.visitRoute)
        }
        //Descarga sujetos de precaptura, exhibiciones pagadas y objetivos si corresponde
        if (nextVisitStatus === VisitStatus.INITIATED) {
            // Visits whose capture plan is CONTINUE_WITH_ONLY_ASSISTANCE skip the three downloads
            // but still get the Focus task update below.
            if (visitValidationResult
                    .visitRoute.fVisit
                    .capturePlanId != CapturePlan.CONTINUE_WITH_ONLY_ASSISTANCE
            ) {
                fragment.downloadHub(visitValidationResult.visitRoute.fVisit.id)
                fragment.downloadPrecapture(visitValidationResult.visitRoute.fVisit.id)
                fragment.checkPaidExhibitions(visitValidationResult.visitRoute.fVisit.uuid)
            }
            //Actualización de tareas Focus
            val project = visitValidationResult.visitRoute.project
            if (project != null) {
                // A route with a project is expected to carry a place as well; a null place throws
                // here.
                val place = visitValidationResult.visitRoute.place!!
                fragment.updateFocusTasks(place.id, project.id)
            }
        }
    }
}
