/*
 * Builds EditProfileViewModel instances for the Hilt ViewModel machinery, which passes in a
 * SavedStateHandle. The injected constructor receives a Provider for each of seven repositories
 * and keeps them. They are resolved only when create is called, so each ViewModel gets whatever
 * those providers return at that moment. The handle is accepted but never passed to the ViewModel.
 */
package com.rennetec.iii.ui.profile.edit;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.CountryRepository;
import com.rennetec.iii.repository.GeocodeGoogleRepository;
import com.rennetec.iii.repository.InvitationRepository;
import com.rennetec.iii.repository.ParameterRepository;
import com.rennetec.iii.repository.UserEmailRepository;
import com.rennetec.iii.repository.UserRepository;
import com.rennetec.iii.repository.UserTelephoneRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EditProfileViewModel_AssistedFactory implements ViewModelAssistedFactory<EditProfileViewModel> {
  /**
   * Providers are held instead of repositories, so no repository is obtained until a ViewModel is
   * actually created.
   */
  private final Provider<UserRepository> userRepository;

  private final Provider<UserEmailRepository> userEmailRepository;

  private final Provider<UserTelephoneRepository> userPhoneRepository;

  private final Provider<InvitationRepository> invitationRepository;

  private final Provider<CountryRepository> countryRepository;

  private final Provider<ParameterRepository> parameterRepository;

  private final Provider<GeocodeGoogleRepository> geocodeGoogleRepository;

  @Inject
  EditProfileViewModel_AssistedFactory(Provider<UserRepository> userRepository,
      Provider<UserEmailRepository> userEmailRepository,
      Provider<UserTelephoneRepository> userPhoneRepository,
      Provider<InvitationRepository> invitationRepository,
      Provider<CountryRepository> countryRepository,
      Provider<ParameterRepository> parameterRepository,
      Provider<GeocodeGoogleRepository> geocodeGoogleRepository) {
    this.userRepository = userRepository;
    this.userEmailRepository = userEmailRepository;
    this.userPhoneRepository = userPhoneRepository;
    this.invitationRepository = invitationRepository;
    this.countryRepository = countryRepository;
    this.parameterRepository = parameterRepository;
    this.geocodeGoogleRepository = geocodeGoogleRepository;
  }

  @Override
  public EditProfileViewModel create(SavedStateHandle handle) {
    // Calls get on each provider once per ViewModel, in the order of the EditProfileViewModel
    // constructor's parameters; reordering these arguments would change which repository fills
    // which parameter.
    return new EditProfileViewModel(userRepository.get(), userEmailRepository.get(), userPhoneRepository.get(), invitationRepository.get(), countryRepository.get(), parameterRepository.get(), geocodeGoogleRepository.get());
  }
}
