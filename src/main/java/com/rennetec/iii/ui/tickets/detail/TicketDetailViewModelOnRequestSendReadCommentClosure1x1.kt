/*
 * Callback taking a read flag: sets that read state for one ticket's notification at the given
 * date through the repository, and posts the result to currentReadComment.
 */
package com.rennetec.iii.ui.tickets.detail

internal class TicketDetailViewModelOnRequestSendReadCommentClosure1x1(
    private val viewModel: TicketDetailViewModel,
    private val ticketId: Long, private val date: Long
) : (Boolean) -> Unit {
    override fun invoke(isRead: Boolean) {
        viewModel.currentReadComment.postValue(
            viewModel.ticketRepository.setReadNotificationTicket(
                ticketId,
                date,
                isRead
            )
        )
    }
}
