/*
 * Gives Dagger a way to build RegisterProfileViewModel_AssistedFactory. The constructor or the
 * static create captures four providers for the country, user and geocoding repositories and the
 * Application. get forwards them unchanged to newInstance, which builds the assisted factory.
 * Nothing is resolved here; the providers are only called later, when that assisted factory
 * creates a view model.
 */
package com.rennetec.iii.ui.registerProfile;

import android.app.Application;

import com.rennetec.iii.repository.CountryRepository;
import com.rennetec.iii.repository.GeocodeGoogleRepository;
import com.rennetec.iii.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterProfileViewModel_AssistedFactory_Factory implements Factory<RegisterProfileViewModel_AssistedFactory> {
  /**
   * The four provider fields are set once at construction and reused on every get call.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> appProvider;

  private final Provider<GeocodeGoogleRepository> geocodeGoogleRepositoryProvider;

  public RegisterProfileViewModel_AssistedFactory_Factory(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Application> appProvider,
      Provider<GeocodeGoogleRepository> geocodeGoogleRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appProvider = appProvider;
    this.geocodeGoogleRepositoryProvider = geocodeGoogleRepositoryProvider;
  }

  @Override
  public RegisterProfileViewModel_AssistedFactory get() {
    // Every call returns a new assisted factory holding the same four providers. The order is
    // country, user, application, then geocode, matching newInstance and the assisted factory's
    // constructor. Because the type arguments differ, a swapped argument will not compile.
    return newInstance(countryRepositoryProvider, userRepositoryProvider, appProvider, geocodeGoogleRepositoryProvider);
  }

  /**
   * A static entry point that builds this factory from the four providers in the same order as the
   * constructor.
   */
  public static RegisterProfileViewModel_AssistedFactory_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Application> appProvider,
      Provider<GeocodeGoogleRepository> geocodeGoogleRepositoryProvider) {
    return new RegisterProfileViewModel_AssistedFactory_Factory(countryRepositoryProvider, userRepositoryProvider, appProvider, geocodeGoogleRepositoryProvider);
  }

  /**
   * A static builder that lets a caller holding the providers make the assisted factory without
   * first making this factory. get delegates here, so both paths build the same object.
   */
  public static RegisterProfileViewModel_AssistedFactory newInstance(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Application> appProvider,
      Provider<GeocodeGoogleRepository> geocodeGoogleRepositoryProvider) {
    return new RegisterProfileViewModel_AssistedFactory(countryRepositoryProvider, userRepositoryProvider, appProvider, geocodeGoogleRepositoryProvider);
  }
}
