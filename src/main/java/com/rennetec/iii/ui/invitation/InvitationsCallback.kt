/*
 * Receives the invitation whose accept or reject button was tapped in a list row.
 */
package com.rennetec.iii.ui.invitation

import com.rennetec.iii.db.model.Invitation

interface InvitationsCallback {

    fun acceptInvitation(invitation: Invitation)

    fun rejectInvitation(invitation: Invitation)
}
