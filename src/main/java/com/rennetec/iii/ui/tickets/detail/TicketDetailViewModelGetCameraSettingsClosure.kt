/*
 * Looks up the camera settings for the current ticket's project through the ticket repository and
 * posts the resulting resource to the supplied LiveData.
 */
package com.rennetec.iii.ui.tickets.detail

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.libraries.camera.CameraSettings
import kotlinx.coroutines.CoroutineScope

internal class TicketDetailViewModelGetCameraSettingsClosure(
        private val result: MutableLiveData<Resource<CameraSettings>>,
        private val model: TicketDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // projectId is read from currentTicket when the closure runs, not when it is built.
        result.postValue(
            model.ticketRepository.getSettingsLibrary(
                model.currentTicket.projectId
            )
        )
    }
}
