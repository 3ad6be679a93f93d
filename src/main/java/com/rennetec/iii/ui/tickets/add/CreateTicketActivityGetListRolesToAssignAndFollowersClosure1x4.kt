/*
 * Wraps a call to the activity's onFollowersClick as a no-argument function value.
 */
package com.rennetec.iii.ui.tickets.add

class CreateTicketActivityGetListRolesToAssignAndFollowersClosure1x4(private val activity: CreateTicketActivity): (() -> Unit){
    override fun invoke() {
        activity.onFollowersClick()
    }
}
