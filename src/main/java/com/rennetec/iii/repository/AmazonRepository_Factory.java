/*
 * Supplies AmazonRepository instances for Dagger from four providers: a Context, an S3Repository,
 * a DataStoreRepository and a MonitorDataUsageRepository. create stores the providers in a new
 * factory, get() resolves each one and passes the results to newInstance, and newInstance calls
 * the repository constructor directly.
 */
package com.rennetec.iii.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmazonRepository_Factory implements Factory<AmazonRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<S3Repository> s3RepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<MonitorDataUsageRepository> monitorDataUsageRepositoryProvider;

  public AmazonRepository_Factory(Provider<Context> contextProvider,
      Provider<S3Repository> s3RepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<MonitorDataUsageRepository> monitorDataUsageRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.s3RepositoryProvider = s3RepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.monitorDataUsageRepositoryProvider = monitorDataUsageRepositoryProvider;
  }

  @Override
  public AmazonRepository get() {
    // The providers are queried in constructor-argument order, context first; each call resolves
    // all four again and builds a new repository, so nothing is cached here.
    return newInstance(contextProvider.get(), s3RepositoryProvider.get(), dataStoreRepositoryProvider.get(), monitorDataUsageRepositoryProvider.get());
  }

  public static AmazonRepository_Factory create(Provider<Context> contextProvider,
      Provider<S3Repository> s3RepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<MonitorDataUsageRepository> monitorDataUsageRepositoryProvider) {
    return new AmazonRepository_Factory(contextProvider, s3RepositoryProvider, dataStoreRepositoryProvider, monitorDataUsageRepositoryProvider);
  }

  /**
   * Takes dependencies that are already built, so a caller that has them can skip the providers;
   * the argument order matches the repository constructor.
   */
  public static AmazonRepository newInstance(Context context, S3Repository s3Repository,
      DataStoreRepository dataStoreRepository,
      MonitorDataUsageRepository monitorDataUsageRepository) {
    return new AmazonRepository(context, s3Repository, dataStoreRepository, monitorDataUsageRepository);
  }
}
