/*
 * Wraps a call to the activity's onAssignClick as a no-argument function value.
 */
package com.rennetec.iii.ui.tickets.add

class CreateTicketActivityGetListRolesToAssignAndFollowersClosure1x3(private val activity: CreateTicketActivity) : (() -> Unit) {
    override fun invoke() {
        activity.onAssignClick()
    }
}
