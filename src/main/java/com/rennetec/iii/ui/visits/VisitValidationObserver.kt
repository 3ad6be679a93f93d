/*
 * Receives the outcome of the assistance validations and picks the next step. A blocked result
 * shows a location error. A result that needs a photo is stored on the fragment and the camera is
 * opened. Any other result is saved right away with the fragment's selected date. The place id is
 * written onto the result first, so both the photo path and the save path carry it.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.Observer
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.FVisitRepository

class VisitValidationObserver<T>(
    private val placeId: Int,
    private val fragment: VisitDetailFragment,
    private val route: FVisit.VisitRoute,
    private val nextVisitStatus: VisitStatus,
) : Observer<T>{
    override fun onChanged(t: T) {
        (t as FVisitRepository.VisitValidationResult).also { result ->
            if (!result.blockedResult) {
                result.placeId = placeId
                if (result.needPhoto) {
                    // The result and the flag are kept on the fragment because takePhoto receives
                    // only the settings, the location and the status id.
                    fragment.visitValidationResult = result
                    fragment.isCameraByExtraVisit = true
                    // A paused visit that is being started again is resumed instead
                    val nextVisitStatusId: Int =
                        if ((route.fVisit.visitStatusId == VisitStatus.PAUSED.index) && result.nextVisitStatus == VisitStatus.INITIATED) VisitStatus.RESUME.index
                        else result.nextVisitStatus.index
                    // The result must carry camera settings whenever a photo is needed, since the
                    // !! throws when they are null.
                    fragment.takePhoto(result.cameraSettings!!, result.location, nextVisitStatusId)
                } else {
                    // AssistanceCodeObserver observes the save result and calls sendAssistance on
                    // each emission.
                    fragment.viewModel.saveAssistanceAction(
                        result,
                        fragment.selectedDate
                    )
                        .observe(fragment.viewLifecycleOwner, AssistanceCodeObserver(fragment))
                }
            } else {
                // The second argument is true only when the attempted status is INITIATED.
                fragment.showLocationErrorMessage(result, nextVisitStatus == VisitStatus.INITIATED)
            }
        }
    }
}
