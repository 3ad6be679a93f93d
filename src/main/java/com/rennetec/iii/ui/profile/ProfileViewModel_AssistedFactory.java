/*
 * Creates ProfileViewModel instances for Hilt's ViewModel factory map from five injected
 * Providers, and resolves each one only when create is called.
 */
package com.rennetec.iii.ui.profile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.CountryRepository;
import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.InvitationRepository;
import com.rennetec.iii.repository.UserRepository;
import com.rennetec.iii.repository.UserValidationRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ProfileViewModel_AssistedFactory implements ViewModelAssistedFactory<ProfileViewModel> {
  /**
   * The Providers are kept unresolved, so constructing this factory creates no repository. Whether
   * get returns a shared or a new instance depends on each type's binding.
   */
  private final Provider<UserRepository> userRepository;

  private final Provider<InvitationRepository> invitationRepository;

  private final Provider<CountryRepository> countryRepository;

  private final Provider<UserValidationRepository> validationRepository;

  private final Provider<DataStoreRepository> dataStoreRepository;

  @Inject
  ProfileViewModel_AssistedFactory(Provider<UserRepository> userRepository,
      Provider<InvitationRepository> invitationRepository,
      Provider<CountryRepository> countryRepository,
      Provider<UserValidationRepository> validationRepository,
      Provider<DataStoreRepository> dataStoreRepository) {
    this.userRepository = userRepository;
    this.invitationRepository = invitationRepository;
    this.countryRepository = countryRepository;
    this.validationRepository = validationRepository;
    this.dataStoreRepository = dataStoreRepository;
  }

  @Override
  public ProfileViewModel create(SavedStateHandle handle) {
    // A new ProfileViewModel is built on each call, and the SavedStateHandle is not forwarded. The
    // argument order matches the constructor, and the compiler checks it because all five types
    // differ.
    return new ProfileViewModel(userRepository.get(), invitationRepository.get(), countryRepository.get(), validationRepository.get(), dataStoreRepository.get());
  }
}
