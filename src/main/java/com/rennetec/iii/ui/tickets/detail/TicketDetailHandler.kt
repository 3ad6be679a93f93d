package com.rennetec.iii.ui.tickets.detail

/**
 * Clicks of activity_ticket_detail, bound through data binding.
 */
interface TicketDetailHandler {
    /**
     * Renaming any of these breaks the binding expressions that call them.
     */
    fun onClickAddAttachment()
    fun onClickSeeMoreComments()
    fun onClickAddComment()
    fun onClickDisabledLayout()
}
