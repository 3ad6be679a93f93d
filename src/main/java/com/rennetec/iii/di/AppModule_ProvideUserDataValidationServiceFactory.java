/*
 * Turns a Retrofit instance into a UserDataValidationService through
 * AppModule.INSTANCE.provideUserDataValidationService. get() resolves Retrofit from its provider
 * on each call, and the static method accepts a Retrofit already in hand. The result matches the
 * validation service input that the UserRemoteDataSource factory takes.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.service.UserDataValidationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideUserDataValidationServiceFactory implements Factory<UserDataValidationService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideUserDataValidationServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserDataValidationService get() {
    return provideUserDataValidationService(retrofitProvider.get());
  }

  public static AppModule_ProvideUserDataValidationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideUserDataValidationServiceFactory(retrofitProvider);
  }

  public static UserDataValidationService provideUserDataValidationService(Retrofit retrofit) {
    // Null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideUserDataValidationService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
