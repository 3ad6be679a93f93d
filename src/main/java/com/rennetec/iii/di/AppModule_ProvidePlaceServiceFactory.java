/*
 * Supplies a PlaceService by taking a Retrofit from its provider and passing it to
 * AppModule.INSTANCE.providePlaceService. The static create and providePlaceService methods let
 * callers build the factory or call the module directly, and a null result is rejected instead of
 * returned.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.service.PlaceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidePlaceServiceFactory implements Factory<PlaceService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidePlaceServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlaceService get() {
    // This factory keeps no instance, so each call asks the provider for a Retrofit and calls the
    // module again.
    return providePlaceService(retrofitProvider.get());
  }

  public static AppModule_ProvidePlaceServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidePlaceServiceFactory(retrofitProvider);
  }

  public static PlaceService providePlaceService(Retrofit retrofit) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.providePlaceService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
