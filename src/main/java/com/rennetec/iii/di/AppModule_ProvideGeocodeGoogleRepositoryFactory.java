/*
 * Wraps a GeocodeGoogleRemoteDataSource in a GeocodeGoogleRepository for Dagger through
 * AppModule.INSTANCE.provideGeocodeGoogleRepository. Unlike the database-backed repository
 * factories beside it, its single input is a remote data source. get() resolves that source from
 * the stored provider first, then builds the repository from it.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.GeocodeGoogleRemoteDataSource;
import com.rennetec.iii.repository.GeocodeGoogleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGeocodeGoogleRepositoryFactory implements Factory<GeocodeGoogleRepository> {
  private final Provider<GeocodeGoogleRemoteDataSource> remoteDataSourceProvider;

  public AppModule_ProvideGeocodeGoogleRepositoryFactory(
      Provider<GeocodeGoogleRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public GeocodeGoogleRepository get() {
    return provideGeocodeGoogleRepository(remoteDataSourceProvider.get());
  }

  public static AppModule_ProvideGeocodeGoogleRepositoryFactory create(
      Provider<GeocodeGoogleRemoteDataSource> remoteDataSourceProvider) {
    return new AppModule_ProvideGeocodeGoogleRepositoryFactory(remoteDataSourceProvider);
  }

  public static GeocodeGoogleRepository provideGeocodeGoogleRepository(
      GeocodeGoogleRemoteDataSource remoteDataSource) {
    // Fails with a NullPointerException and this message when the module yields null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideGeocodeGoogleRepository(remoteDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
