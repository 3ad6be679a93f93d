/*
 * Supplies a CaptureService by reading a Retrofit from its Provider on each get() and passing it
 * to AppModule's provideCaptureService.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.service.CaptureService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideCaptureServiceFactory implements Factory<CaptureService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideCaptureServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CaptureService get() {
    return provideCaptureService(retrofitProvider.get());
  }

  public static AppModule_ProvideCaptureServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideCaptureServiceFactory(retrofitProvider);
  }

  /**
   * Can also be called directly with a resolved Retrofit. A null from AppModule raises a
   * NullPointerException through Preconditions.checkNotNull instead of being returned.
   */
  public static CaptureService provideCaptureService(Retrofit retrofit) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideCaptureService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
