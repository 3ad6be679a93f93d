/*
 * Hilt_InvitationActivity.inject calls this to fill an InvitationActivity's injected fields.
 */
package com.rennetec.iii.ui.invitation;

public interface InvitationActivity_GeneratedInjector {
  void injectInvitationActivity(InvitationActivity invitationActivity);
}
