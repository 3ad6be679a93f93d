/*
 * Builds a RecoverPasswordViewModel on request, handing it a UserRepository taken from an injected
 * Provider. The SavedStateHandle passed to create is accepted but never forwarded.
 */
package com.rennetec.iii.ui.recoverPassword;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.UserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RecoverPasswordViewModel_AssistedFactory implements ViewModelAssistedFactory<RecoverPasswordViewModel> {
  private final Provider<UserRepository> repository;

  @Inject
  RecoverPasswordViewModel_AssistedFactory(Provider<UserRepository> repository) {
    this.repository = repository;
  }

  @Override
  public RecoverPasswordViewModel create(SavedStateHandle handle) {
    // The provider is resolved here on each call rather than at construction, so no repository is
    // made until a view model is asked for.
    return new RecoverPasswordViewModel(repository.get());
  }
}
