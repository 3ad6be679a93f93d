/*
 * Handles the result of validating a visit action. A blocked result only shows a location error.
 * Otherwise the result and the visit are stored on the fragment and the action runs, either
 * through the camera or straight through saveAssistanceAction. RouteAssistanceObserver then
 * handles the result of saveAssistanceAction.
 */
package com.rennetec.iii.ui.routes

import androidx.lifecycle.Observer
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.utilities.Utilities

class RouteFragmentClosure<T>(
    private val placeId: Int,
    private val fragment: RouteFragment,
    private val fVisit: FVisit.VisitRoute,
    private val nextVisitStatus: VisitStatus
) : Observer<T> {
    override fun onChanged(t: T) {
        val visitValidationResult = t as FVisitRepository.VisitValidationResult
        if (!visitValidationResult.blockedResult) {
            visitValidationResult.placeId = placeId
            //Save data
            fragment.visitValidationResult = visitValidationResult
            fragment.fVisitCamera = fVisit
            //Ejecución de acción requerida
            val nextStatus: Int = if (fVisit.fVisit.visitStatusId == VisitStatus.PAUSED.index &&
                visitValidationResult.nextVisitStatus == VisitStatus.INITIATED
            ) VisitStatus.RESUME.index else visitValidationResult.nextVisitStatus.index

            if (visitValidationResult.needPhoto) { //Debe tomar foto
                fragment.takePhoto(
                    visitValidationResult.cameraSettings,
                    visitValidationResult.location,
                    nextStatus
                )
            } else { //No es necesario tomar foto, ejecutamos directamente la acción
                val saveAssistanceAction = fragment.viewModel.saveAssistanceAction(
                    visitValidationResult,
                    Utilities.dateToObjetiveInt(fragment.selectedDate)
                )
                // nextStatus is used only on the photo path; RouteAssistanceObserver gets the
                // constructor's nextVisitStatus instead.
                saveAssistanceAction.observe(
                    fragment.viewLifecycleOwner, RouteAssistanceObserver(
                        fragment, fVisit, visitValidationResult, nextVisitStatus
                    )
                )
            }
        } else {
            fragment.showLocationErrorMessage(visitValidationResult.resultCode)
        }
    }
}
