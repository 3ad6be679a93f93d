/*
 * Two click callbacks a screen implements: one for the invitation action, one for going back.
 */
package com.rennetec.iii.ui.invitation

interface InvitationHandler {
    fun onInvitationClicked()
    fun onBackClicked()
}
