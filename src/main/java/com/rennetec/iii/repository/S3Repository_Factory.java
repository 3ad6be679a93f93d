/*
 * Creates S3Repository objects from an S3RemoteDataSource provider and an S3TokenDAO provider. get
 * resolves the remote source first, then the DAO, and builds a new S3Repository each time.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.communication.remote.S3RemoteDataSource;
import com.rennetec.iii.db.dao.S3TokenDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class S3Repository_Factory implements Factory<S3Repository> {
  private final Provider<S3RemoteDataSource> s3RemoteDataSourceProvider;

  private final Provider<S3TokenDAO> s3TokenDAOProvider;

  public S3Repository_Factory(Provider<S3RemoteDataSource> s3RemoteDataSourceProvider,
      Provider<S3TokenDAO> s3TokenDAOProvider) {
    this.s3RemoteDataSourceProvider = s3RemoteDataSourceProvider;
    this.s3TokenDAOProvider = s3TokenDAOProvider;
  }

  @Override
  public S3Repository get() {
    return newInstance(s3RemoteDataSourceProvider.get(), s3TokenDAOProvider.get());
  }

  public static S3Repository_Factory create(Provider<S3RemoteDataSource> s3RemoteDataSourceProvider,
      Provider<S3TokenDAO> s3TokenDAOProvider) {
    return new S3Repository_Factory(s3RemoteDataSourceProvider, s3TokenDAOProvider);
  }

  /**
   * Direct path for callers that already hold both dependencies, in the same order as get.
   */
  public static S3Repository newInstance(S3RemoteDataSource s3RemoteDataSource,
      S3TokenDAO s3TokenDAO) {
    return new S3Repository(s3RemoteDataSource, s3TokenDAO);
  }
}
