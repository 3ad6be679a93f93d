/*
 * Declares ten parameterless click callbacks that any implementing class must all provide.
 */
package com.rennetec.iii.ui.visits

interface VisitDetailHandler {
    fun onClickDownloadAttachment()
    fun onClickSeeAttachment()
    fun onClickSeeTickets()
    fun onClickCreateTicket()
    fun onClickAddTask()
    fun onClickReloadFocusTask()
    fun onClickReloadPrecapture()
    fun onClickReschedule()
    fun onClickPause()
    fun onClickCancel()
}
