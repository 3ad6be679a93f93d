/*
 * Creates RegisterViewModel instances from three injected providers. Each create call resolves a
 * UserRepository, an InvitationRepository and a DataStoreRepository and passes them to the
 * constructor in that order. The SavedStateHandle argument is not used.
 */
package com.rennetec.iii.ui.register;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.InvitationRepository;
import com.rennetec.iii.repository.UserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RegisterViewModel_AssistedFactory implements ViewModelAssistedFactory<RegisterViewModel> {
  private final Provider<UserRepository> repository;

  private final Provider<InvitationRepository> invitationRepository;

  private final Provider<DataStoreRepository> dataStoreRepository;

  @Inject
  RegisterViewModel_AssistedFactory(Provider<UserRepository> repository,
      Provider<InvitationRepository> invitationRepository,
      Provider<DataStoreRepository> dataStoreRepository) {
    this.repository = repository;
    this.invitationRepository = invitationRepository;
    this.dataStoreRepository = dataStoreRepository;
  }

  @Override
  public RegisterViewModel create(SavedStateHandle handle) {
    // The providers are resolved only here, not when this factory is built. Each view model
    // therefore gets whatever instances the bindings give at the moment it is created, whether
    // shared or new.
    return new RegisterViewModel(repository.get(), invitationRepository.get(), dataStoreRepository.get());
  }
}
