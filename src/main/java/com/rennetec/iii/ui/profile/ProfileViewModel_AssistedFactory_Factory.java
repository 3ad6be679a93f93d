/*
 * Lets Dagger obtain ProfileViewModel_AssistedFactory objects. Five Providers are captured once
 * and passed, unresolved, into each assisted factory this class builds. get calls newInstance,
 * whose public visibility allows construction from outside this package despite the
 * package-private assisted-factory constructor.
 */
package com.rennetec.iii.ui.profile;

import com.rennetec.iii.repository.CountryRepository;
import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.InvitationRepository;
import com.rennetec.iii.repository.UserRepository;
import com.rennetec.iii.repository.UserValidationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No result is cached, so each get call returns a separate assisted factory that shares the same
 * provider references.
 */
public final class ProfileViewModel_AssistedFactory_Factory implements Factory<ProfileViewModel_AssistedFactory> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<InvitationRepository> invitationRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserValidationRepository> validationRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  /**
   * Stores the providers as given, without validation. A null one only surfaces as a
   * NullPointerException when the assisted factory later calls get on it.
   */
  public ProfileViewModel_AssistedFactory_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserValidationRepository> validationRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.invitationRepositoryProvider = invitationRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public ProfileViewModel_AssistedFactory get() {
    return newInstance(userRepositoryProvider, invitationRepositoryProvider, countryRepositoryProvider, validationRepositoryProvider, dataStoreRepositoryProvider);
  }

  /**
   * Static equivalent of the constructor, returning a new Factory on each call.
   */
  public static ProfileViewModel_AssistedFactory_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserValidationRepository> validationRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new ProfileViewModel_AssistedFactory_Factory(userRepositoryProvider, invitationRepositoryProvider, countryRepositoryProvider, validationRepositoryProvider, dataStoreRepositoryProvider);
  }

  /**
   * The single place where the assisted factory is constructed, used by get. The argument order
   * must follow the assisted factory constructor, and the distinct Provider types enforce this.
   */
  public static ProfileViewModel_AssistedFactory newInstance(
      Provider<UserRepository> userRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserValidationRepository> validationRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new ProfileViewModel_AssistedFactory(userRepositoryProvider, invitationRepositoryProvider, countryRepositoryProvider, validationRepositoryProvider, dataStoreRepositoryProvider);
  }
}
