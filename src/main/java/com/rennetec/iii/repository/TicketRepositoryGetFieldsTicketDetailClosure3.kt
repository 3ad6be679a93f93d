/*
 * Click handler that reads both AtomicReferences when invoked, not when built, and passes them to
 * onClickAssignTicket; both must hold non-null values by then, since the !! reads throw otherwise.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.UserRole

import java.util.concurrent.atomic.AtomicReference

internal class TicketRepositoryGetFieldsTicketDetailClosure3(
    private val onClickAssignTicket: (List<UserRole>, Boolean) -> Unit,
    private val roleAssignList: AtomicReference<List<UserRole>?>,
    private val canAssignTicketToHimself: AtomicReference<Boolean?>
) : () -> Unit {
    override fun invoke() {
        this@TicketRepositoryGetFieldsTicketDetailClosure3
            .onClickAssignTicket(
                roleAssignList.get()!!,
                canAssignTicketToHimself.get()!!
            )
    }
}
