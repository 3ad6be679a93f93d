/*
 * Declares the method a component uses to inject an InvitationDialogFragment's fields.
 */
package com.rennetec.iii.ui.invitation;

public interface InvitationDialogFragment_GeneratedInjector {
  void injectInvitationDialogFragment(InvitationDialogFragment invitationDialogFragment);
}
