/*
 * Supplies a PrecaptureService by passing the Retrofit from its provider to
 * AppModule.INSTANCE.providePrecaptureService. The static providePrecaptureService applies the
 * same null check for callers that already have a Retrofit, so neither path returns null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.service.PrecaptureService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidePrecaptureServiceFactory implements Factory<PrecaptureService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidePrecaptureServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrecaptureService get() {
    // Nothing is cached in this class: each call fetches a Retrofit and asks the module for a new
    // service.
    return providePrecaptureService(retrofitProvider.get());
  }

  public static AppModule_ProvidePrecaptureServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidePrecaptureServiceFactory(retrofitProvider);
  }

  public static PrecaptureService providePrecaptureService(Retrofit retrofit) {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.providePrecaptureService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
