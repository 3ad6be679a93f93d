/*
 * Builds an InvitationViewModel for the lifecycle ViewModel machinery each time create is called,
 * taking its InvitationRepository from an injected Provider.
 */
package com.rennetec.iii.ui.invitation;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.InvitationRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class InvitationViewModel_AssistedFactory implements ViewModelAssistedFactory<InvitationViewModel> {
  private final Provider<InvitationRepository> repository;

  @Inject
  InvitationViewModel_AssistedFactory(Provider<InvitationRepository> repository) {
    this.repository = repository;
  }

  @Override
  public InvitationViewModel create(SavedStateHandle handle) {
    // The repository is resolved on each call, and the SavedStateHandle argument is not used.
    return new InvitationViewModel(repository.get());
  }
}
