/*
 * Runs as a coroutine body that asks the ticket repository to turn the Uri into a
 * TicketAttachment, using the given Activity, and hands back the result.
 */
package com.rennetec.iii.ui.tickets.add

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.ticket.TicketAttachment
import kotlinx.coroutines.CoroutineScope

internal class CreateTicketViewModelAddAttachmentFromUriClosure(
    private val result: MutableLiveData<Resource<TicketAttachment>>,
    private val model: CreateTicketViewModel,
    private val uri: Uri,
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // postValue can be called off the main thread; observers receive the Resource on the main
        // thread.
        result.postValue(model.ticketRepository.addAttachmentFromUri(uri, activity))
    }
}
