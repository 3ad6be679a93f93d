/*
 * Builds FormatRepository objects from a FormatDAO and a FormatRemoteDataSource that are held as
 * javax.inject.Provider handles. The constructor and create() only store the providers. get()
 * resolves both on each call and passes them to newInstance, which invokes the repository
 * constructor, so each get() yields a new repository.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.communication.remote.FormatRemoteDataSource;
import com.rennetec.iii.db.dao.FormatDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormatRepository_Factory implements Factory<FormatRepository> {
  private final Provider<FormatDAO> localDataSourceProvider;

  private final Provider<FormatRemoteDataSource> remoteDataSourceProvider;

  public FormatRepository_Factory(Provider<FormatDAO> localDataSourceProvider,
      Provider<FormatRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public FormatRepository get() {
    // The local DAO is resolved before the remote source, matching the order of the constructor's
    // parameters.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static FormatRepository_Factory create(Provider<FormatDAO> localDataSourceProvider,
      Provider<FormatRemoteDataSource> remoteDataSourceProvider) {
    return new FormatRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static FormatRepository newInstance(FormatDAO localDataSource,
      FormatRemoteDataSource remoteDataSource) {
    return new FormatRepository(localDataSource, remoteDataSource);
  }
}
