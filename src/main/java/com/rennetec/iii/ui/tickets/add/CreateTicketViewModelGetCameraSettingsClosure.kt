/*
 * Coroutine body that loads camera settings for the project of the ticket being created and posts
 * the Resource to the given LiveData.
 */
package com.rennetec.iii.ui.tickets.add

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.libraries.camera.CameraSettings
import kotlinx.coroutines.CoroutineScope

internal class CreateTicketViewModelGetCameraSettingsClosure(
    private val result: MutableLiveData<Resource<CameraSettings>>,
    private val model: CreateTicketViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // currentTicket is read when invoke runs, not when the closure is built, so later ticket
        // changes are seen.
        result.postValue(model.ticketRepository.getSettingsLibrary(model.currentTicket.projectId))
    }
}
