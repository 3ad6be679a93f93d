/*
 * Hands Dagger a FormatService made by AppModule.INSTANCE.provideFormatService from a Retrofit
 * instance. The Retrofit provider is read only when get() is called, not when the factory is
 * built.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.service.FormatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideFormatServiceFactory implements Factory<FormatService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideFormatServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FormatService get() {
    return provideFormatService(retrofitProvider.get());
  }

  public static AppModule_ProvideFormatServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideFormatServiceFactory(retrofitProvider);
  }

  public static FormatService provideFormatService(Retrofit retrofit) {
    // The module result passes through a null check that throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFormatService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
