/*
 * Holds a single mutable status flag for an associate invitation.
 */
package com.rennetec.iii.ui.invitation

data class AssociateInvitationModel(
    var status: Boolean
)
