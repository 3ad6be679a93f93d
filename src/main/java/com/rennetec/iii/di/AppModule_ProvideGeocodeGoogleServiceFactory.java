/*
 * Supplies a GeocodeGoogleService to Dagger: get() fetches a Retrofit instance from its provider
 * and passes it to AppModule.INSTANCE.provideGeocodeGoogleService. The format and hub service
 * factories take the same kind of Retrofit provider, so all three services rest on the Retrofit
 * binding.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.service.GeocodeGoogleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideGeocodeGoogleServiceFactory implements Factory<GeocodeGoogleService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideGeocodeGoogleServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeocodeGoogleService get() {
    return provideGeocodeGoogleService(retrofitProvider.get());
  }

  public static AppModule_ProvideGeocodeGoogleServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideGeocodeGoogleServiceFactory(retrofitProvider);
  }

  public static GeocodeGoogleService provideGeocodeGoogleService(Retrofit retrofit) {
    // A null result is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideGeocodeGoogleService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
