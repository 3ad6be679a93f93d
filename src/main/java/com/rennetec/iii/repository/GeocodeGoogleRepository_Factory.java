/*
 * Supplies GeocodeGoogleRepository objects that depend only on a GeocodeGoogleRemoteDataSource,
 * with no local DAO. The remote source is held as a Provider and resolved inside get(), which
 * passes it to newInstance to build a new repository per call.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.communication.remote.GeocodeGoogleRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeocodeGoogleRepository_Factory implements Factory<GeocodeGoogleRepository> {
  private final Provider<GeocodeGoogleRemoteDataSource> remoteDataSourceProvider;

  public GeocodeGoogleRepository_Factory(
      Provider<GeocodeGoogleRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public GeocodeGoogleRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor.
   */
  public static GeocodeGoogleRepository_Factory create(
      Provider<GeocodeGoogleRemoteDataSource> remoteDataSourceProvider) {
    return new GeocodeGoogleRepository_Factory(remoteDataSourceProvider);
  }

  public static GeocodeGoogleRepository newInstance(
      GeocodeGoogleRemoteDataSource remoteDataSource) {
    return new GeocodeGoogleRepository(remoteDataSource);
  }
}
