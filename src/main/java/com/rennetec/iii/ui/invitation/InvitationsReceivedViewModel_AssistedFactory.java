/*
 * Builds InvitationsReceivedViewModel instances for the lifecycle ViewModel machinery from two
 * Providers, one for invitations and one for FVisitRepository. Both are resolved only when create
 * runs, and the SavedStateHandle it receives is ignored.
 */
package com.rennetec.iii.ui.invitation;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.InvitationRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class InvitationsReceivedViewModel_AssistedFactory implements ViewModelAssistedFactory<InvitationsReceivedViewModel> {
  private final Provider<InvitationRepository> invitationRepository;

  private final Provider<FVisitRepository> fVisitRepository;

  @Inject
  InvitationsReceivedViewModel_AssistedFactory(
      Provider<InvitationRepository> invitationRepository,
      Provider<FVisitRepository> fVisitRepository) {
    this.invitationRepository = invitationRepository;
    this.fVisitRepository = fVisitRepository;
  }

  @Override
  public InvitationsReceivedViewModel create(SavedStateHandle handle) {
    // The argument order must match InvitationsReceivedViewModel's constructor: invitation
    // repository first, then FVisitRepository.
    return new InvitationsReceivedViewModel(invitationRepository.get(), fVisitRepository.get());
  }
}
