/*
 * Produces ValidationViewModel_AssistedFactory objects from three repository providers. get
 * forwards the stored providers, unresolved, to newInstance, which invokes the factory's
 * constructor. create builds this class from the same providers, in the same order.
 */
package com.rennetec.iii.ui.profile.validation;

import com.rennetec.iii.repository.UserEmailRepository;
import com.rennetec.iii.repository.UserRepository;
import com.rennetec.iii.repository.UserTelephoneRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidationViewModel_AssistedFactory_Factory implements Factory<ValidationViewModel_AssistedFactory> {
  /**
   * Providers are stored as given and never resolved in this class.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserEmailRepository> userEmailRepositoryProvider;

  private final Provider<UserTelephoneRepository> userPhoneRepositoryProvider;

  public ValidationViewModel_AssistedFactory_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserEmailRepository> userEmailRepositoryProvider,
      Provider<UserTelephoneRepository> userPhoneRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userEmailRepositoryProvider = userEmailRepositoryProvider;
    this.userPhoneRepositoryProvider = userPhoneRepositoryProvider;
  }

  /**
   * Returns a fresh factory on each call, all sharing these same three providers.
   */
  @Override
  public ValidationViewModel_AssistedFactory get() {
    return newInstance(userRepositoryProvider, userEmailRepositoryProvider, userPhoneRepositoryProvider);
  }

  /**
   * Same result as calling the public constructor.
   */
  public static ValidationViewModel_AssistedFactory_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserEmailRepository> userEmailRepositoryProvider,
      Provider<UserTelephoneRepository> userPhoneRepositoryProvider) {
    return new ValidationViewModel_AssistedFactory_Factory(userRepositoryProvider, userEmailRepositoryProvider, userPhoneRepositoryProvider);
  }

  /**
   * Static route to the package-private factory constructor, usable without an instance of this
   * class.
   */
  public static ValidationViewModel_AssistedFactory newInstance(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserEmailRepository> userEmailRepositoryProvider,
      Provider<UserTelephoneRepository> userPhoneRepositoryProvider) {
    return new ValidationViewModel_AssistedFactory(userRepositoryProvider, userEmailRepositoryProvider, userPhoneRepositoryProvider);
  }
}
