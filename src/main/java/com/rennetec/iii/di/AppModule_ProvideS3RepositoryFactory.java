/*
 * Supplies an S3Repository from two providers, the S3 remote data source and the S3 token DAO.
 * get() resolves them in that order and forwards them through the static provideS3Repository to
 * AppModule.INSTANCE, which must not return null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.S3RemoteDataSource;
import com.rennetec.iii.db.dao.S3TokenDAO;
import com.rennetec.iii.repository.S3Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideS3RepositoryFactory implements Factory<S3Repository> {
  private final Provider<S3RemoteDataSource> remoteDataSourceProvider;

  private final Provider<S3TokenDAO> s3TokenDAOProvider;

  public AppModule_ProvideS3RepositoryFactory(
      Provider<S3RemoteDataSource> remoteDataSourceProvider,
      Provider<S3TokenDAO> s3TokenDAOProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.s3TokenDAOProvider = s3TokenDAOProvider;
  }

  @Override
  public S3Repository get() {
    // The remote data source is resolved before the DAO; if its provider throws, the DAO provider
    // is never called.
    return provideS3Repository(remoteDataSourceProvider.get(), s3TokenDAOProvider.get());
  }

  public static AppModule_ProvideS3RepositoryFactory create(
      Provider<S3RemoteDataSource> remoteDataSourceProvider,
      Provider<S3TokenDAO> s3TokenDAOProvider) {
    return new AppModule_ProvideS3RepositoryFactory(remoteDataSourceProvider, s3TokenDAOProvider);
  }

  public static S3Repository provideS3Repository(S3RemoteDataSource remoteDataSource,
      S3TokenDAO s3TokenDAO) {
    // A null result from AppModule becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideS3Repository(remoteDataSource, s3TokenDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
