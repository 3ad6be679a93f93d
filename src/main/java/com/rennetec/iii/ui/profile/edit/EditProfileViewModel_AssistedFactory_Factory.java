/*
 * Produces EditProfileViewModel_AssistedFactory objects for the dependency graph. It holds the
 * seven repository providers. Through get it hands those same providers, unresolved, to
 * newInstance, which calls the factory's constructor. The static create wraps the providers in a
 * new instance of this class, while newInstance builds a factory without one. No repository is
 * resolved here; that waits until the produced factory's own create method runs.
 */
package com.rennetec.iii.ui.profile.edit;

import com.rennetec.iii.repository.CountryRepository;
import com.rennetec.iii.repository.GeocodeGoogleRepository;
import com.rennetec.iii.repository.InvitationRepository;
import com.rennetec.iii.repository.ParameterRepository;
import com.rennetec.iii.repository.UserEmailRepository;
import com.rennetec.iii.repository.UserRepository;
import com.rennetec.iii.repository.UserTelephoneRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_AssistedFactory_Factory implements Factory<EditProfileViewModel_AssistedFactory> {
  /**
   * Each field stores a provider exactly as passed in, with no null check. A null provider would
   * only fail later, when the produced factory calls get on it.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserEmailRepository> userEmailRepositoryProvider;

  private final Provider<UserTelephoneRepository> userPhoneRepositoryProvider;

  private final Provider<InvitationRepository> invitationRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ParameterRepository> parameterRepositoryProvider;

  private final Provider<GeocodeGoogleRepository> geocodeGoogleRepositoryProvider;

  public EditProfileViewModel_AssistedFactory_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserEmailRepository> userEmailRepositoryProvider,
      Provider<UserTelephoneRepository> userPhoneRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<GeocodeGoogleRepository> geocodeGoogleRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userEmailRepositoryProvider = userEmailRepositoryProvider;
    this.userPhoneRepositoryProvider = userPhoneRepositoryProvider;
    this.invitationRepositoryProvider = invitationRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.parameterRepositoryProvider = parameterRepositoryProvider;
    this.geocodeGoogleRepositoryProvider = geocodeGoogleRepositoryProvider;
  }

  /**
   * Each call returns a new factory object, but all of them share these same providers. Whether
   * repositories end up shared therefore depends on how those providers behave.
   */
  @Override
  public EditProfileViewModel_AssistedFactory get() {
    return newInstance(userRepositoryProvider, userEmailRepositoryProvider, userPhoneRepositoryProvider, invitationRepositoryProvider, countryRepositoryProvider, parameterRepositoryProvider, geocodeGoogleRepositoryProvider);
  }

  /**
   * Same effect as the public constructor, taking the seven providers in the same order.
   */
  public static EditProfileViewModel_AssistedFactory_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserEmailRepository> userEmailRepositoryProvider,
      Provider<UserTelephoneRepository> userPhoneRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<GeocodeGoogleRepository> geocodeGoogleRepositoryProvider) {
    return new EditProfileViewModel_AssistedFactory_Factory(userRepositoryProvider, userEmailRepositoryProvider, userPhoneRepositoryProvider, invitationRepositoryProvider, countryRepositoryProvider, parameterRepositoryProvider, geocodeGoogleRepositoryProvider);
  }

  /**
   * Passes the providers straight to the package-private EditProfileViewModel_AssistedFactory
   * constructor. That constructor is reachable here only because both classes sit in the same
   * package.
   */
  public static EditProfileViewModel_AssistedFactory newInstance(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserEmailRepository> userEmailRepositoryProvider,
      Provider<UserTelephoneRepository> userPhoneRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<GeocodeGoogleRepository> geocodeGoogleRepositoryProvider) {
    return new EditProfileViewModel_AssistedFactory(userRepositoryProvider, userEmailRepositoryProvider, userPhoneRepositoryProvider, invitationRepositoryProvider, countryRepositoryProvider, parameterRepositoryProvider, geocodeGoogleRepositoryProvider);
  }
}
