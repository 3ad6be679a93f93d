/*
 * Supplies HubRepository objects from a HubRemoteDataSource and a HubDetailDAO, both held as
 * Providers. get() resolves each provider per call, and newInstance builds a new repository from
 * the results.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.communication.remote.HubRemoteDataSource;
import com.rennetec.iii.db.dao.HubDetailDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HubRepository_Factory implements Factory<HubRepository> {
  private final Provider<HubRemoteDataSource> hubRemoteDataSourceProvider;

  private final Provider<HubDetailDAO> localDataSourceProvider;

  public HubRepository_Factory(Provider<HubRemoteDataSource> hubRemoteDataSourceProvider,
      Provider<HubDetailDAO> localDataSourceProvider) {
    this.hubRemoteDataSourceProvider = hubRemoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public HubRepository get() {
    // Unlike FormatRepository_Factory, the remote source comes first here and the local DAO
    // second. The two providers are called in that argument order, because Java evaluates
    // arguments left to right.
    return newInstance(hubRemoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static HubRepository_Factory create(
      Provider<HubRemoteDataSource> hubRemoteDataSourceProvider,
      Provider<HubDetailDAO> localDataSourceProvider) {
    return new HubRepository_Factory(hubRemoteDataSourceProvider, localDataSourceProvider);
  }

  public static HubRepository newInstance(HubRemoteDataSource hubRemoteDataSource,
      HubDetailDAO localDataSource) {
    return new HubRepository(hubRemoteDataSource, localDataSource);
  }
}
