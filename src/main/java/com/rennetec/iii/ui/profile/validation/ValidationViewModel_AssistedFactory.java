/*
 * Creates ValidationViewModel instances for the Hilt ViewModel machinery. It stores providers for
 * the user, email and telephone repositories and resolves each one only inside create, once per
 * ViewModel built. The SavedStateHandle it receives is ignored.
 */
package com.rennetec.iii.ui.profile.validation;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.UserEmailRepository;
import com.rennetec.iii.repository.UserRepository;
import com.rennetec.iii.repository.UserTelephoneRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ValidationViewModel_AssistedFactory implements ViewModelAssistedFactory<ValidationViewModel> {
  private final Provider<UserRepository> userRepository;

  private final Provider<UserEmailRepository> userEmailRepository;

  private final Provider<UserTelephoneRepository> userPhoneRepository;

  @Inject
  ValidationViewModel_AssistedFactory(Provider<UserRepository> userRepository,
      Provider<UserEmailRepository> userEmailRepository,
      Provider<UserTelephoneRepository> userPhoneRepository) {
    this.userRepository = userRepository;
    this.userEmailRepository = userEmailRepository;
    this.userPhoneRepository = userPhoneRepository;
  }

  @Override
  public ValidationViewModel create(SavedStateHandle handle) {
    // The providers are passed in the order of the ValidationViewModel constructor's parameters.
    return new ValidationViewModel(userRepository.get(), userEmailRepository.get(), userPhoneRepository.get());
  }
}
