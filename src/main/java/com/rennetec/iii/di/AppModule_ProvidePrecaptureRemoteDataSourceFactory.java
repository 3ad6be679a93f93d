/*
 * Produces a PrecaptureRemoteDataSource from a PrecaptureService. The service provider is kept
 * unresolved until get(), which then calls the static providePrecaptureRemoteDataSource. That
 * method delegates to AppModule.INSTANCE and fails on a null result. create only wraps the
 * constructor, so both ways of building the factory behave the same.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.PrecaptureRemoteDataSource;
import com.rennetec.iii.communication.service.PrecaptureService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePrecaptureRemoteDataSourceFactory implements Factory<PrecaptureRemoteDataSource> {
  private final Provider<PrecaptureService> precaptureServiceProvider;

  public AppModule_ProvidePrecaptureRemoteDataSourceFactory(
      Provider<PrecaptureService> precaptureServiceProvider) {
    this.precaptureServiceProvider = precaptureServiceProvider;
  }

  @Override
  public PrecaptureRemoteDataSource get() {
    // Each call fetches the service again and asks the module for a data source, because this
    // class holds no result.
    return providePrecaptureRemoteDataSource(precaptureServiceProvider.get());
  }

  public static AppModule_ProvidePrecaptureRemoteDataSourceFactory create(
      Provider<PrecaptureService> precaptureServiceProvider) {
    return new AppModule_ProvidePrecaptureRemoteDataSourceFactory(precaptureServiceProvider);
  }

  public static PrecaptureRemoteDataSource providePrecaptureRemoteDataSource(
      PrecaptureService precaptureService) {
    // checkNotNull guards the module's return: null leads to a NullPointerException with this
    // message rather than a null data source.
    return Preconditions.checkNotNull(AppModule.INSTANCE.providePrecaptureRemoteDataSource(precaptureService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
