/*
 * Turns a GeocodeGoogleService into a GeocodeGoogleRemoteDataSource for Dagger by way of
 * AppModule.INSTANCE.provideGeocodeGoogleRemoteDataSource. The service provider passed to the
 * constructor or to create is stored unchanged and read once per get() call. How often a new
 * service is made therefore depends on that provider, not on this class.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.GeocodeGoogleRemoteDataSource;
import com.rennetec.iii.communication.service.GeocodeGoogleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGeocodeGoogleRemoteDataSourceFactory implements Factory<GeocodeGoogleRemoteDataSource> {
  private final Provider<GeocodeGoogleService> geocodeGoogleServiceProvider;

  public AppModule_ProvideGeocodeGoogleRemoteDataSourceFactory(
      Provider<GeocodeGoogleService> geocodeGoogleServiceProvider) {
    this.geocodeGoogleServiceProvider = geocodeGoogleServiceProvider;
  }

  @Override
  public GeocodeGoogleRemoteDataSource get() {
    return provideGeocodeGoogleRemoteDataSource(geocodeGoogleServiceProvider.get());
  }

  public static AppModule_ProvideGeocodeGoogleRemoteDataSourceFactory create(
      Provider<GeocodeGoogleService> geocodeGoogleServiceProvider) {
    return new AppModule_ProvideGeocodeGoogleRemoteDataSourceFactory(geocodeGoogleServiceProvider);
  }

  public static GeocodeGoogleRemoteDataSource provideGeocodeGoogleRemoteDataSource(
      GeocodeGoogleService geocodeGoogleService) {
    // The module's result must be non-null; a null raises a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideGeocodeGoogleRemoteDataSource(geocodeGoogleService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
