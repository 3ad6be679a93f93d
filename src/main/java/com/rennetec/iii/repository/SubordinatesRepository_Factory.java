/*
 * Builds SubordinatesRepository objects by pulling a SubordinatesDAO and a UserRemoteDataSource
 * from two providers and handing them to the repository constructor. create() and the public
 * constructor both just store the providers. get() resolves them on each call and delegates to
 * newInstance(), which callers that already hold both dependencies can use directly.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.communication.remote.UserRemoteDataSource;
import com.rennetec.iii.db.dao.SubordinatesDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubordinatesRepository_Factory implements Factory<SubordinatesRepository> {
  private final Provider<SubordinatesDAO> localDataSourceProvider;

  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  public SubordinatesRepository_Factory(Provider<SubordinatesDAO> localDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
  }

  @Override
  public SubordinatesRepository get() {
    // Java evaluates arguments left to right, so the DAO provider is asked before the remote one,
    // and each call yields a new repository.
    return newInstance(localDataSourceProvider.get(), userRemoteDataSourceProvider.get());
  }

  public static SubordinatesRepository_Factory create(
      Provider<SubordinatesDAO> localDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider) {
    return new SubordinatesRepository_Factory(localDataSourceProvider, userRemoteDataSourceProvider);
  }

  public static SubordinatesRepository newInstance(SubordinatesDAO localDataSource,
      UserRemoteDataSource userRemoteDataSource) {
    return new SubordinatesRepository(localDataSource, userRemoteDataSource);
  }
}
