/*
 * Turns a Retrofit instance into a TrackingService by handing it to
 * AppModule.INSTANCE.provideTrackingService. get() fetches Retrofit from the stored provider on
 * each call, and the static provideTrackingService lets a caller skip the provider when it already
 * holds a Retrofit.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.service.TrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideTrackingServiceFactory implements Factory<TrackingService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideTrackingServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackingService get() {
    return provideTrackingService(retrofitProvider.get());
  }

  public static AppModule_ProvideTrackingServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideTrackingServiceFactory(retrofitProvider);
  }

  public static TrackingService provideTrackingService(Retrofit retrofit) {
    // Null from the module becomes a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideTrackingService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
