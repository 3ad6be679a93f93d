/*
 * Data class carrying a single mutable boolean status flag.
 */
package com.rennetec.iii.ui.invitation

data class InvitationPendingModel(var status: Boolean)
