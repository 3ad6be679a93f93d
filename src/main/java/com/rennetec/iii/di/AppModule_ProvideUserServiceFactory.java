/*
 * Turns the provided Retrofit instance into a UserService by calling
 * AppModule.INSTANCE.provideUserService on each get(). It throws NullPointerException if that
 * method returns null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideUserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // A Retrofit instance is pulled from the provider on every call, so this factory keeps no
    // service of its own between calls.
    return provideUserService(retrofitProvider.get());
  }

  public static AppModule_ProvideUserServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideUserServiceFactory(retrofitProvider);
  }

  public static UserService provideUserService(Retrofit retrofit) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideUserService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
