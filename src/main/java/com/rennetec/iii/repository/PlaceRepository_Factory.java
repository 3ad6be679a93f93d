/*
 * Supplies PlaceRepository instances that combine a local PlaceDAO with a PlaceRemoteDataSource.
 * Both providers stay unresolved until get(), which fetches the DAO first and the remote source
 * second. It passes them to newInstance, creating one repository per call.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.communication.remote.PlaceRemoteDataSource;
import com.rennetec.iii.db.dao.PlaceDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceRepository_Factory implements Factory<PlaceRepository> {
  private final Provider<PlaceDAO> localDataSourceProvider;

  private final Provider<PlaceRemoteDataSource> remoteDataSourceProvider;

  public PlaceRepository_Factory(Provider<PlaceDAO> localDataSourceProvider,
      Provider<PlaceRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PlaceRepository get() {
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static PlaceRepository_Factory create(Provider<PlaceDAO> localDataSourceProvider,
      Provider<PlaceRemoteDataSource> remoteDataSourceProvider) {
    return new PlaceRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Takes the local DAO before the remote source, the same order in which get() fetches them, and
   * bypasses the providers for callers that already hold both.
   */
  public static PlaceRepository newInstance(PlaceDAO localDataSource,
      PlaceRemoteDataSource remoteDataSource) {
    return new PlaceRepository(localDataSource, remoteDataSource);
  }
}
