/*
 * Supplies UserRemoteDataSource instances to Dagger from two providers, one for UserService and
 * one for UserDataValidationService. get pulls one value from each and passes both to newInstance,
 * which calls the two-argument constructor.
 */
package com.rennetec.iii.communication.remote;

import com.rennetec.iii.communication.service.UserDataValidationService;
import com.rennetec.iii.communication.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRemoteDataSource_Factory implements Factory<UserRemoteDataSource> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UserDataValidationService> userDataValidationServiceProvider;

  public UserRemoteDataSource_Factory(Provider<UserService> userServiceProvider,
      Provider<UserDataValidationService> userDataValidationServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userDataValidationServiceProvider = userDataValidationServiceProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    // Both providers are queried on every call, and the argument order must follow the
    // constructor: the user service first, then the validation service.
    return newInstance(userServiceProvider.get(), userDataValidationServiceProvider.get());
  }

  public static UserRemoteDataSource_Factory create(Provider<UserService> userServiceProvider,
      Provider<UserDataValidationService> userDataValidationServiceProvider) {
    return new UserRemoteDataSource_Factory(userServiceProvider, userDataValidationServiceProvider);
  }

  /**
   * Static, so a data source can be built directly from ready instances without any providers.
   */
  public static UserRemoteDataSource newInstance(UserService userService,
      UserDataValidationService userDataValidationService) {
    return new UserRemoteDataSource(userService, userDataValidationService);
  }
}
