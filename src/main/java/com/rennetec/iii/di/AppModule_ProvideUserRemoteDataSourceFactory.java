/*
 * Builds a UserRemoteDataSource from two services, a UserService and a UserDataValidationService,
 * resolving both from stored providers on each get() and handing them to
 * AppModule.INSTANCE.provideUserRemoteDataSource. Construction through create() or the constructor
 * resolves nothing, so neither service is requested before the first get().
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.UserRemoteDataSource;
import com.rennetec.iii.communication.service.UserDataValidationService;
import com.rennetec.iii.communication.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserRemoteDataSourceFactory implements Factory<UserRemoteDataSource> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UserDataValidationService> userDataValidationServiceProvider;

  public AppModule_ProvideUserRemoteDataSourceFactory(
      Provider<UserService> userServiceProvider,
      Provider<UserDataValidationService> userDataValidationServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userDataValidationServiceProvider = userDataValidationServiceProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    // The UserService provider is asked first, then the validation service provider, following
    // Java's left-to-right argument order.
    return provideUserRemoteDataSource(userServiceProvider.get(), userDataValidationServiceProvider.get());
  }

  public static AppModule_ProvideUserRemoteDataSourceFactory create(
      Provider<UserService> userServiceProvider,
      Provider<UserDataValidationService> userDataValidationServiceProvider) {
    return new AppModule_ProvideUserRemoteDataSourceFactory(userServiceProvider, userDataValidationServiceProvider);
  }

  public static UserRemoteDataSource provideUserRemoteDataSource(UserService userService,
      UserDataValidationService userDataValidationService) {
    // If the module returns null, this throws NullPointerException with the message instead of
    // passing null on.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideUserRemoteDataSource(userService, userDataValidationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
