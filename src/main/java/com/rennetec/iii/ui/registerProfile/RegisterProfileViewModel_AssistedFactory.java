/*
 * Builds RegisterProfileViewModel from four providers: a country repository, a user repository,
 * the Application and a geocoding repository. Each one is resolved on every create call. The
 * SavedStateHandle passed in is ignored.
 */
package com.rennetec.iii.ui.registerProfile;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.CountryRepository;
import com.rennetec.iii.repository.GeocodeGoogleRepository;
import com.rennetec.iii.repository.UserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RegisterProfileViewModel_AssistedFactory implements ViewModelAssistedFactory<RegisterProfileViewModel> {
  private final Provider<CountryRepository> countryRepository;

  private final Provider<UserRepository> userRepository;

  /**
   * The Application comes through the same provider mechanism as the repositories.
   */
  private final Provider<Application> app;

  private final Provider<GeocodeGoogleRepository> geocodeGoogleRepository;

  @Inject
  RegisterProfileViewModel_AssistedFactory(Provider<CountryRepository> countryRepository,
      Provider<UserRepository> userRepository, Provider<Application> app,
      Provider<GeocodeGoogleRepository> geocodeGoogleRepository) {
    this.countryRepository = countryRepository;
    this.userRepository = userRepository;
    this.app = app;
    this.geocodeGoogleRepository = geocodeGoogleRepository;
  }

  @Override
  public RegisterProfileViewModel create(SavedStateHandle handle) {
    // The arguments follow the view model's constructor order: country, user, application, then
    // geocode. Each get() may give a shared or a new instance, depending on the binding behind it.
    return new RegisterProfileViewModel(countryRepository.get(), userRepository.get(), app.get(), geocodeGoogleRepository.get());
  }
}
