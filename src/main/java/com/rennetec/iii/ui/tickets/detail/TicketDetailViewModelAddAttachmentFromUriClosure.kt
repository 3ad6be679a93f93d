/*
 * Adds an attachment to the ticket repository from a URI, using the given activity, and posts the
 * repository's resource to a LiveData observer.
 */
package com.rennetec.iii.ui.tickets.detail

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.ticket.TicketAttachment
import kotlinx.coroutines.CoroutineScope

internal class TicketDetailViewModelAddAttachmentFromUriClosure(
    private val result: MutableLiveData<Resource<TicketAttachment>>,
    private val model: TicketDetailViewModel,
    private val uri: Uri,
    private val activity: Activity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * postValue hands the value over to the main thread, so this can run on a background
     * dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        result.postValue(model.ticketRepository.addAttachmentFromUri(uri, activity))
}
