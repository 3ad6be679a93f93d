/*
 * Holds the email and code sent for an invitation check, plus a mutable status flag and an
 * optional id.
 */
package com.rennetec.iii.ui.invitation

data class InvitationModel(
    val email: String,
    val code: String,
    var status: Boolean,
    var invitationId: Int? = null
)
